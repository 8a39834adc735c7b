/*
 * Connects DynamicVideoActivity's annotated fields to views found under a root view, and sends
 * clicks on the back and more buttons to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls the fields and removes the click listeners. A
 * second unbind throws IllegalStateException, because the first call clears target.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicVideoActivity_ViewBinding implements Unbinder {
  private DynamicVideoActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View ivMoreView;

  private View ivBackView;

  @UiThread
  public DynamicVideoActivity_ViewBinding(DynamicVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicVideoActivity_ViewBinding(final DynamicVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.ivMore = null;
    target.rlTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
