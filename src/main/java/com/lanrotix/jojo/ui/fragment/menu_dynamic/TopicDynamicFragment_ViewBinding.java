/*
 * Looks up the recyclerView and refreshLayout views under a root view and writes them into the
 * fragment's fields. unbind nulls both fields again and may run only once per binding.
 */
package com.lanrotix.jojo.ui.fragment.menu_dynamic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds TopicDynamicFragment's topic post grid to views found under the fragment's root view.
 */
public class TopicDynamicFragment_ViewBinding implements Unbinder {
  private TopicDynamicFragment target;

  @UiThread
  public TopicDynamicFragment_ViewBinding(TopicDynamicFragment target, View source) {
    this.target = target;

    // Throws, with a message naming the field, if the id is absent under source or the view found
    // there is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDynamicFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
