/*
 * Binds MyAllOrderActivity's header and tab views to its fields and routes back-arrow clicks to
 * onViewClicked. unbind later drops all of these references.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

public class MyAllOrderActivity_ViewBinding implements Unbinder {
    private MyAllOrderActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View imgBackView;

    @UiThread
    public MyAllOrderActivity_ViewBinding(MyAllOrderActivity target) {
        // With no explicit root view, the ids are searched for in the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAllOrderActivity_ViewBinding(final MyAllOrderActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw with the quoted description when an id is missing from the
        // layout, so a layout change fails at bind time.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // then calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
        target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'fragmentTabmainViewPager'", SViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAllOrderActivity target = this.target;
        // A second call to unbind fails here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and the listener releases the views, so the binding no longer holds
        // them after unbinding.
        target.imgBack = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.fragmentTabmainIndicator = null;
        target.fragmentTabmainViewPager = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;

    }
}
