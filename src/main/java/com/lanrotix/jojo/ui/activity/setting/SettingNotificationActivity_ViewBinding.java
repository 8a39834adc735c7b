/*
 * Binds the notification settings header views and its two switches to the activity's fields. It
 * routes back-image clicks to onViewClicked and passes along the view that was clicked. Lookups go
 * through Butter Knife's required-view helpers, which throw if an id is absent or has the wrong
 * type. unbind nulls each field, detaches the listener and drops the activity. Calling it a second
 * time throws IllegalStateException.
 */
package com.lanrotix.jojo.ui.activity.setting;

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
import com.lanrotix.jojo.view.switchbutton.SwitchButton;

public class SettingNotificationActivity_ViewBinding implements Unbinder {
    private SettingNotificationActivity target;

    private View imgBackView;

    @UiThread
    public SettingNotificationActivity_ViewBinding(SettingNotificationActivity activity) {
        // Uses the decor view as the search root, so the layout must already be inflated into the
        // window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SettingNotificationActivity_ViewBinding(final SettingNotificationActivity target, View source) {
        this.target = target;
        View backView = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(backView, R.id.img_back, "field 'imgBack'",
                ImageView.class);
        this.imgBackView = backView;
        // Debouncing drops quick repeat taps, so onBackPressed is not triggered twice by one
        // double tap.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on because the activity's handler switches on its id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        target.sbMessage = Utils.findRequiredViewAsType(source, R.id.sbMessage, "field 'sbMessage'", SwitchButton.class);
        // These are the last lookups, so any missing id above throws before the activity sees
        // half-bound fields used.
        target.sbDynamic = Utils.findRequiredViewAsType(source, R.id.sbDynamic, "field 'sbDynamic'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingNotificationActivity target = this.target;
        // A null target means unbind already ran. Calling it again is treated as an error, not
        // ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgBack = null;
            target.tvTitle = null;
            target.txtRight = null;
            target.imgRight = null;
            target.rlHead = null;
            target.sbMessage = null;
            target.sbDynamic = null;
            // Detaching the listener releases its captured reference to the activity.
            this.imgBackView.setOnClickListener(null);
            this.imgBackView = null;
        }
    }
}
