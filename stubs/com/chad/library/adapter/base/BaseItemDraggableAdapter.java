// Stand-in for the 2.x BaseRecyclerViewAdapterHelper API (com.chad.library), not served by the registry.
package com.chad.library.adapter.base;

import java.util.List;

/**
 * A quick adapter whose rows may be dragged; the only caller builds it from a layout and a list.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
