/*
 * Butter Knife binding for HomePackage: the constructor looks up inputSearch and mDropDownMenu by
 * id in the source view, failing if either is missing or of the wrong type, and unbind clears both
 * fields again.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.DropDownMenu;

public class HomePackage_ViewBinding implements Unbinder {
  private HomePackage target;

  @UiThread
  public HomePackage_ViewBinding(HomePackage target, View source) {
    this.target = target;

    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", AutoCompleteTextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePackage target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputSearch = null;
    target.mDropDownMenu = null;
  }
}
