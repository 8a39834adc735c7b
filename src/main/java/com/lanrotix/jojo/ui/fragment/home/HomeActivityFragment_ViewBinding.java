/*
 * Connects the fragment's RecyclerView field to the view with id rcy and clears that field again
 * on unbind.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class HomeActivityFragment_ViewBinding implements Unbinder {
  private HomeActivityFragment target;

  @UiThread
  public HomeActivityFragment_ViewBinding(HomeActivityFragment target, View source) {
    this.target = target;

    // The rcy view must be present in source as a RecyclerView.
    target.rcyActivity = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcyActivity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws the exception above instead of
    // running again.
    this.target = null;

    target.rcyActivity = null;
  }
}
