/*
 * Looks up the dropDownMenu view in the given root and stores it in the fragment's field, failing
 * if it is missing or of another type. unbind sets that field back to null.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.DropDownMenu;

public class ActivityV3Fragment_ViewBinding implements Unbinder {
  private ActivityV3Fragment target;

  @UiThread
  public ActivityV3Fragment_ViewBinding(ActivityV3Fragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityV3Fragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
