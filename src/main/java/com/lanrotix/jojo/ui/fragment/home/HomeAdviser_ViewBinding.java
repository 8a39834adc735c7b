/*
 * Connects HomeAdviser's search box and drop-down menu fields to the views with ids input_search
 * and dropDownMenu, and clears both on unbind.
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

public class HomeAdviser_ViewBinding implements Unbinder {
  private HomeAdviser target;

  @UiThread
  public HomeAdviser_ViewBinding(HomeAdviser target, View source) {
    this.target = target;

    // Both views must be present in source with the given types; the quoted names identify the
    // field in the failure message.
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", AutoCompleteTextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdviser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields again.
    this.target = null;

    target.inputSearch = null;
    target.mDropDownMenu = null;
  }
}
