/*
 * Copies three views from an inflated fragment layout into an AskedAboutFragment's fields, and
 * unbind clears them again. The constructor does every lookup at once, so a missing or mistyped
 * view fails at bind time rather than later. unbind may run once per binding; after it, the fields
 * stay null until a new binding is made.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds mTablayout, recyclerView, refreshLayout from the inflated layout into the fragment.
 */
public class AskedAboutFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also serves as the flag that makes a second unbind throw.
   */
  private AskedAboutFragment target;

  @UiThread
  public AskedAboutFragment_ViewBinding(AskedAboutFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has a different class, naming the
    // field in the message.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTablayout'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskedAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
