package com.lanrotix.jojo.view.FlowTag;

import java.util.List;

/**
 * Told the positions of all selected tags after each change.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
