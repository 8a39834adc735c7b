/*
 * Binds the fragment's views with ButterKnife. The constructor finds the dropDownMenu view in
 * source and stores it in the target's field, and the lookup fails if the view is missing. unbind
 * drops both references, and it throws if it is called a second time.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.DropDownMenu;

public class ActivityV32Fragment_ViewBinding implements Unbinder {
    private ActivityV32Fragment target;

    @UiThread
    public ActivityV32Fragment_ViewBinding(ActivityV32Fragment target, View source) {
        this.target = target;

        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityV32Fragment target = this.target;
        // The target is set to null on the first unbind, so a second call ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDropDownMenu = null;
    }
}
