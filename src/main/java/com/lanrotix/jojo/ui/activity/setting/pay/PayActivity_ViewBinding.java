/*
 * Binds the payment screen's views into a PayActivity and releases them again. The constructor
 * finds each required view under the source root and assigns it to the activity's field. It also
 * attaches debounced listeners that send clicks on the back image and the pay text to
 * onViewClicked. unbind clears the target first, then nulls every field and detaches both
 * listeners, so it may run only once.
 */
package com.lanrotix.jojo.ui.activity.setting.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PayActivity target;

  private View imgBackClickView;

  /**
   * Kept only so unbind can remove the pay view's listener.
   */
  private View tvPayClickView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view is the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws, and the description string names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvCountDownTime = Utils.findRequiredViewAsType(source, R.id.tvCountDownTime, "field 'tvCountDownTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvStoreinfo = Utils.findRequiredViewAsType(source, R.id.tvStoreinfo, "field 'tvStoreinfo'", TextView.class);
    target.rcyPay = Utils.findRequiredViewAsType(source, R.id.rcyPay, "field 'rcyPay'", RecyclerView.class);
    // tvPay needs both a typed field and a listener, so it is looked up once and then cast rather
    // than fetched twice.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A repeated unbind fails here because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvCountDownTime = null;
    target.tvMoney = null;
    target.tvStoreinfo = null;
    target.rcyPay = null;
    target.tvPay = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}
