// Stand-in for the 2.x BaseRecyclerViewAdapterHelper API (com.chad.library), not served by the registry.
package com.chad.library.adapter.base.entity;

/**
 * A list item that tells a multi-item adapter which of its row kinds it is.
 */
public interface MultiItemEntity {
    int getItemType();
}
