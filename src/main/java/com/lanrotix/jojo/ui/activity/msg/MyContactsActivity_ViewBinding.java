/*
 * Connects the views in the contacts screen's layout to the activity's fields and forwards back
 * and add button clicks to onViewClicked. Construction does all the lookups at once. unbind
 * reverses them and may run only once per binding.
 */
package com.lanrotix.jojo.ui.activity.msg;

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

public class MyContactsActivity_ViewBinding implements Unbinder {
    private MyContactsActivity target;

    /**
     * These keep the two clickable views so unbind can detach their click listeners later.
     */
    private View view2131296755;
    private View view2131296760;

    /**
     * Uses the window's decor view as the root to search, so the activity's content view must
     * already be set.
     */
    @UiThread
    public MyContactsActivity_ViewBinding(MyContactsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyContactsActivity_ViewBinding(final MyContactsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the id is missing from the layout, instead of leaving
        // a null field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296755 = view;
        // The debouncing listener folds rapid repeated taps into one, so a double tap on the back
        // button does not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
        target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
        view2131296760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
        target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'fragmentTabmainViewPager'", SViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyContactsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.fragmentTabmainIndicator = null;
        target.fragmentTabmainViewPager = null;

        // Detaching the listeners drops their references to the activity, so the held views no
        // longer keep it reachable.
        view2131296755.setOnClickListener(null);
        view2131296755 = null;
        view2131296760.setOnClickListener(null);
        view2131296760 = null;
    }
}
