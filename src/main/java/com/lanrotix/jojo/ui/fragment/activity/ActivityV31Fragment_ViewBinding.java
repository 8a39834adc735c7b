/*
 * Connects the fragment's mDropDownMenu field to the view with id dropDownMenu inside the given
 * root view, and fails if that view is missing or has another type. unbind nulls the field and
 * drops the target.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.DropDownMenu;

public class ActivityV31Fragment_ViewBinding implements Unbinder {
  private ActivityV31Fragment target;

  @UiThread
  public ActivityV31Fragment_ViewBinding(ActivityV31Fragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityV31Fragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
