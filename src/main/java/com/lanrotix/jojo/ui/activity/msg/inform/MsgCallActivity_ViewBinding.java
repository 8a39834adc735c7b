/*
 * Finds the header, list and refresh views in a MsgCallActivity's layout, writes them into its
 * fields, and routes back-image and right-text clicks to its onViewClicked. The constructor binds
 * everything in one pass, and unbind clears it again. The target and both clickable views are kept
 * so that unbind can null the fields and remove the listeners. Binding needs the layout already
 * set, because each lookup is required and fails without its view.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MsgCallActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a later unbind sees null and throws.
   */
  private MsgCallActivity target;

  private View imgBackView;

  private View txtRightView;

  @UiThread
  public MsgCallActivity_ViewBinding(MsgCallActivity target) {
    // Looks views up from the window's decor view, so the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgCallActivity_ViewBinding(final MsgCallActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, with the quoted text naming the field and method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing wrapper drops a click that arrives while an earlier one is still pending, so
    // each tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners keeps the views from calling a released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
