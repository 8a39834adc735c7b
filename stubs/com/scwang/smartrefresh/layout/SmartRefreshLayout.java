// Stand-in for the 1.x SmartRefreshLayout API (com.scwang.smartrefresh.layout), not served by the registry;
// it hands on to the served 2.x kernel (com.scwang.smart.refresh.layout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * The 1.x refresh layout: the 2.x kernel's layout, seen through the 1.x interfaces.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        // 1.x layouts pull with a default header and footer when the layout names none.
        setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Refresh, load-more and header-drag events go to the 1.x listener, with this layout as its RefreshLayout. */
    public RefreshLayout setOnMultiPurposeListener(final SimpleMultiPurposeListener listener) {
        OnMultiListener multi = listener == null ? null : new SimpleMultiListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onLoadMore(SmartRefreshLayout.this);
            }

            @Override
            public void onHeaderMoving(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean isDragging,
                                       float percent, int offset, int headerHeight, int maxDragHeight) {
                // A 2.x header that is not a 1.x one is not handed on (the callers read only the numbers).
                listener.onHeaderMoving(header instanceof RefreshHeader ? (RefreshHeader) header : null,
                        isDragging, percent, offset, headerHeight, maxDragHeight);
            }
        };
        setOnMultiListener(multi);
        return this;
    }
}
