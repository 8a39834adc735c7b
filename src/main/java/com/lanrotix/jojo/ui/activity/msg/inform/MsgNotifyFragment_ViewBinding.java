/*
 * Binds a MsgNotifyFragment's refresh container and list by id in the constructor, and nulls both
 * in unbind. No listeners are set, so there is nothing more to undo.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and clicks of a MsgNotifyFragment, as ButterKnife's processor generates it.
 */
public class MsgNotifyFragment_ViewBinding implements Unbinder {
  private MsgNotifyFragment target;

  @UiThread
  public MsgNotifyFragment_ViewBinding(final MsgNotifyFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so an absent id or a view of the wrong class
    // throws during binding. The two lookups are independent, so their order does not matter.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgNotifyFragment target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
