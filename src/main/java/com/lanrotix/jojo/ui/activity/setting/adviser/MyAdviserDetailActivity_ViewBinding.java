/*
 * Binds the views of MyAdviserDetailActivity's layout to the activity's fields and routes clicks
 * on five of them to its onViewClicked(View). The constructor looks up every view by id, casts it
 * to the field's type and, for clickable ones, installs a listener and keeps the view in a field
 * here. unbind() reverses this: it nulls the activity's view fields, then detaches and forgets
 * each stored listener view. It must run at most once per instance, after the constructor.
 */
package com.lanrotix.jojo.ui.activity.setting.adviser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class MyAdviserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind is detected.
   */
  private MyAdviserDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same applies to the other four *Click
   * fields.
   */
  private View imgBackClick;

  private View tvBarNameClick;

  private View tvOrderTelClick;

  private View tvLeftClick;

  private View tvRightClick;

  @UiThread
  public MyAdviserDetailActivity_ViewBinding(MyAdviserDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAdviserDetailActivity_ViewBinding(final MyAdviserDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description string in the message,
    // so a layout missing this view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // Debouncing drops clicks that arrive in quick succession; every clickable view here calls the
    // same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that get no listener.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rlBar, "field 'rlBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBarName, "field 'tvBarName' and method 'onViewClicked'");
    target.tvBarName = Utils.castView(view, R.id.tvBarName, "field 'tvBarName'", TextView.class);
    tvBarNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tvArriveTime, "field 'tvArriveTime'", TextView.class);
    target.tvBarInfo = Utils.findRequiredViewAsType(source, R.id.tvBarInfo, "field 'tvBarInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderTel, "field 'tvOrderTel' and method 'onViewClicked'");
    target.tvOrderTel = Utils.castView(view, R.id.tvOrderTel, "field 'tvOrderTel'", TextView.class);
    tvOrderTelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdviserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; touching them
    // afterwards gives a NullPointerException.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivState = null;
    target.tvState = null;
    target.rlBar = null;
    target.tvBarName = null;
    target.tvArriveTime = null;
    target.tvBarInfo = null;
    target.tvName = null;
    target.tvOrderTel = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llBottom = null;

    // Removing the listeners drops the anonymous classes' captured reference to the target
    // activity.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    tvBarNameClick.setOnClickListener(null);
    tvBarNameClick = null;
    tvOrderTelClick.setOnClickListener(null);
    tvOrderTelClick = null;
    tvLeftClick.setOnClickListener(null);
    tvLeftClick = null;
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
  }
}
