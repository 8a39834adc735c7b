/*
 * Connects RecommendGroupActivity's annotated fields and click handler to its inflated views. The
 * constructor finds every required id in the source view, casts it and assigns it on the activity.
 * img_back and rl_search get debouncing click listeners that call onViewClicked. img_right is
 * bound as a plain field with no listener. unbind clears the fields and detaches both listeners,
 * and may be called only once.
 */
package com.lanrotix.jojo.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendGroupActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and checked at its start, so a second unbind is rejected.
     */
    private RecommendGroupActivity target;

    /**
     * These hold the two clickable views separately so their listeners can be removed in unbind
     * after the activity's own fields are set to null.
     */
    private View imgBackView;
    private View rlSearchView;

    @UiThread
    public RecommendGroupActivity_ViewBinding(RecommendGroupActivity target) {
        // Uses the window's decor view as the root to search, which requires the layout to be
        // inflated before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendGroupActivity_ViewBinding(final RecommendGroupActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field and method names if the layout has no img_back, so a
        // missing view surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // A tap that repeats before the previous one has been handled is ignored, and others are
        // passed on to the activity's onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        // Bound without a click listener, because this activity's @OnClick does not include
        // img_right.
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        // The search bar is located as a plain view and then cast to RelativeLayout, because it
        // needs both a field and a click listener.
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
        target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecommendGroupActivity target = this.target;
        // Rejects a second unbind instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.ivSearch = null;
        target.rlSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing both listeners drops their references to the activity held through target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
