/*
 * Assigns the list and refresh layout of an AddGroupFragment from its inflated view, and nulls
 * them on unbind so the fragment drops its view references.
 */
package com.lanrotix.jojo.ui.fragment.add_friend;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and clicks of a AddGroupFragment, as ButterKnife's processor generates it.
 */
public class AddGroupFragment_ViewBinding implements Unbinder {
  private AddGroupFragment target;

  @UiThread
  public AddGroupFragment_ViewBinding(final AddGroupFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // shows up here instead of as a later null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call throws at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
