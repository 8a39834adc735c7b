/*
 * Binds the views of UpdateBindPhoneActivity. The constructor finds each required view by id under
 * source, casts it, and assigns it to the matching field of target. It also attaches debouncing
 * click listeners to img_back and rlUpdate, and both forward to onViewClicked. unbind reverses
 * this: it clears the fields and listeners and drops target, so it can run only once per binding.
 */
package com.lanrotix.jojo.ui.activity.setting.phone;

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

public class UpdateBindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, and that null is how a second unbind call is detected.
     */
    private UpdateBindPhoneActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners after the
     * activity fields are cleared.
     */
    private View backView;
    private View updateView;

    @UiThread
    public UpdateBindPhoneActivity_ViewBinding(UpdateBindPhoneActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs, or the required lookups will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateBindPhoneActivity_ViewBinding(final UpdateBindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw when the id is absent. The description string
        // names the field and method in that error.
        backView = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(backView, R.id.img_back, "field 'imgBack'", ImageView.class);
        // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlUpdate, "field 'rlUpdate' and method 'onViewClicked'");
        target.rlUpdate = Utils.castView(view, R.id.rlUpdate, "field 'rlUpdate'", RelativeLayout.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateBindPhoneActivity target = this.target;
        // A second unbind on the same binding throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.ivNext = null;
        target.tvPhone = null;
        target.rlUpdate = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        backView.setOnClickListener(null);
        backView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
