/*
 * Binds the views of OrderBarSuccessActivity's layout to its fields by id, and sends clicks on
 * five of them to its onViewClicked method. The constructor looks each view up under a root view
 * and fails if a required one is absent. The clicked views are kept in fields so unbind can detach
 * their listeners. unbind may run only once: it drops the target, nulls every bound field and
 * removes the five listeners.
 */
package com.lanrotix.jojo.ui.activity.store.order;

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

public class OrderBarSuccessActivity_ViewBinding implements Unbinder {
  private OrderBarSuccessActivity target;

  /**
   * Clickable views are kept only for unbind, which clears their listeners and then releases them.
   */
  private View tvGoHomeClickView;

  private View imgBackClickView;

  private View tvBuyClickView;

  private View tvGoDetailClickView;

  private View tvReleaseClickView;

  @UiThread
  public OrderBarSuccessActivity_ViewBinding(OrderBarSuccessActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so the layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBarSuccessActivity_ViewBinding(final OrderBarSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.ivPic1, "field 'ivPic1'", ImageView.class);
    // Each clickable view is found once, cast into its field, kept for unbind, and given a
    // listener. The quoted text names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tvGoDetail, "field 'tvGoDetail' and method 'onViewClicked'");
    target.tvGoDetail = Utils.castView(view, R.id.tvGoDetail, "field 'tvGoDetail'", TextView.class);
    tvGoDetailClickView = view;
    // DebouncingOnClickListener drops repeat clicks that come before the previous one is handled.
    // All five views call the same onViewClicked with the clicked view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoHome, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = Utils.castView(view, R.id.tvGoHome, "field 'tvGoHome'", TextView.class);
    tvGoHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRelease, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tvRelease, "field 'tvRelease'", TextView.class);
    tvReleaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow is found by the id img_back but stored in the imgBack field; the error text
    // names the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBarSuccessActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbind.
    target.ivPic = null;
    target.ivPic1 = null;
    target.tvGoDetail = null;
    target.tvBuy = null;
    target.tvGoHome = null;
    target.tvRelease = null;
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;

    // Listeners are removed so these views no longer call back into the activity.
    tvGoHomeClickView.setOnClickListener(null);
    tvGoHomeClickView = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;

    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;

    tvGoDetailClickView.setOnClickListener(null);
    tvGoDetailClickView = null;

    tvReleaseClickView.setOnClickListener(null);
    tvReleaseClickView = null;
  }
}
