// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a {@link com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter}:
 * finds the row's views by id (cached) and carries the item holder that fills it.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private RecyclerViewHolder itemHolder;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public RecyclerViewHolder getItemHolder() {
        return itemHolder;
    }

    public void setItemHolder(RecyclerViewHolder itemHolder) {
        this.itemHolder = itemHolder;
    }
}
