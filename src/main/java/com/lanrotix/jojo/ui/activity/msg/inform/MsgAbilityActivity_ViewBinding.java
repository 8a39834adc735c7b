/*
 * Finds the header, list and refresh views in a MsgAbilityActivity's layout, stores them in that
 * activity's fields, and sends clicks on the back image and the right-hand text to its
 * onViewClicked. The constructor does all of the binding at once, and unbind reverses it. The
 * target and the two clickable views are kept as fields so that unbind can detach their listeners.
 * Binding has to run after the layout is in place, because each lookup is required and fails if
 * its view is absent.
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

public class MsgAbilityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private MsgAbilityActivity target;

  private View imgBackView;

  private View txtRightView;

  @UiThread
  public MsgAbilityActivity_ViewBinding(MsgAbilityActivity target) {
    // Searches from the window's decor view, so every view of the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgAbilityActivity_ViewBinding(final MsgAbilityActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a repeat click that lands before the first one is handled, so
    // one tap reaches onViewClicked once.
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
    MsgAbilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Clearing the listeners means the two views no longer reach the activity through their click
    // callbacks.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
