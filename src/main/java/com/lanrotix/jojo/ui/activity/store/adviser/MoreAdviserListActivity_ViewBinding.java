/*
 * Connects MoreAdviserListActivity's annotated fields to views found by id and routes taps on the
 * back image to onViewClicked. The constructor looks up each required view under a root view and
 * assigns it to the activity. unbind reverses this by nulling those fields and detaching the click
 * listener, and it can succeed only once per binding.
 */
package com.lanrotix.jojo.ui.activity.store.adviser;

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
import com.lanrotix.jojo.widget.DropDownMenu;

public class MoreAdviserListActivity_ViewBinding implements Unbinder {
    private MoreAdviserListActivity target;
    /**
     * Kept so that unbind can remove the click listener from the back image.
     */
    private View view2131296755;

    @UiThread
    public MoreAdviserListActivity_ViewBinding(MoreAdviserListActivity target) {
        // Without an explicit root, lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreAdviserListActivity_ViewBinding(final MoreAdviserListActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, so a missing view fails with a
        // message saying which binding needed it.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296755 = view;
        // The debouncing listener ignores a rapid second tap, so a quick double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreAdviserListActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.mDropDownMenu = null;

        view2131296755.setOnClickListener(null);
        view2131296755 = null;
    }
}
