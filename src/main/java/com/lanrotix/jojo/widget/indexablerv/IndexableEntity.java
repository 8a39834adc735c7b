package com.lanrotix.jojo.widget.indexablerv;

/**
 * Implemented by the items of an IndexableAdapter: the text (a name) the list is indexed by.
 */
public interface IndexableEntity {
    String getFieldIndexBy();
}
