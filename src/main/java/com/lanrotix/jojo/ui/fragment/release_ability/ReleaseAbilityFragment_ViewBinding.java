/*
 * Wires ReleaseAbilityFragment's refreshLayout and recyclerView fields to the views carrying those
 * ids under the root. unbind undoes that wiring exactly once.
 */
package com.lanrotix.jojo.ui.fragment.release_ability;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds refreshLayout, recyclerView from the inflated layout into the fragment.
 */
public class ReleaseAbilityFragment_ViewBinding implements Unbinder {
  private ReleaseAbilityFragment target;

  @UiThread
  public ReleaseAbilityFragment_ViewBinding(ReleaseAbilityFragment target, View source) {
    this.target = target;

    // The view under refreshLayout must be a SmartRefreshLayout; any other type, or a missing id,
    // aborts the constructor with an exception.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseAbilityFragment target = this.target;
    // Rejects a repeated unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
