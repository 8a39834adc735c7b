package com.lanrotix.jojo.view.FlowTag;

/**
 * Implemented by a FlowTagLayout adapter to say which tags start selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
