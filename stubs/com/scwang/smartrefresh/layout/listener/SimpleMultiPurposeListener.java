// Stand-in for the 1.x SmartRefreshLayout API (com.scwang.smartrefresh.layout), not served by the registry;
// it hands on to the served 2.x kernel (com.scwang.smart.refresh.layout).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Refresh, load-more and header-drag callbacks, each doing nothing unless overridden; given to
 * SmartRefreshLayout.setOnMultiPurposeListener.
 */
public class SimpleMultiPurposeListener {
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }
}
