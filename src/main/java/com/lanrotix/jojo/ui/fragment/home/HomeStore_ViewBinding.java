/*
 * Links HomeStore's two @BindView fields to views found by id in the given root view, and fails if
 * a view is missing or of the wrong type. unbind sets them back to null and can run only once.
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

public class HomeStore_ViewBinding implements Unbinder {
  private HomeStore target;

  @UiThread
  public HomeStore_ViewBinding(HomeStore target, View source) {
    this.target = target;

    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", AutoCompleteTextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStore target = this.target;
    // A second unbind throws here because target was already cleared, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputSearch = null;
    target.mDropDownMenu = null;
  }
}
