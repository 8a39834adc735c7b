/*
 * Connects MorePackageActivity's annotated fields to views in its layout and routes back-button
 * taps to onViewClicked. unbind clears those fields and the listener again.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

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

public class MorePackageActivity_ViewBinding implements Unbinder {
    private MorePackageActivity target;

    private View imgBackView;

    @UiThread
    public MorePackageActivity_ViewBinding(MorePackageActivity activity) {
        // Looks views up in the activity's whole decor view, so the content view must already be
        // set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MorePackageActivity_ViewBinding(MorePackageActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws, with a message naming the field, if the id is absent or the view has
        // a different type.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        // Kept so unbind can remove the click listener from this view.
        imgBackView = view;
        // The debouncing listener drops repeated taps in quick succession, so onViewClicked is not
        // run twice for one double tap.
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
        MorePackageActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtLeft = null;
        target.tvTitle = null;
        target.txtRight = null;
        target.imgRight = null;
        target.rlHead = null;
        target.mDropDownMenu = null;

        // Removing the listener stops the view from holding a reference back to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
