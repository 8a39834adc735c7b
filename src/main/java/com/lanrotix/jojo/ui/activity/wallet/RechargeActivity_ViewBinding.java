/*
 * Connects RechargeActivity's view fields to the inflated layout by id and routes clicks on the
 * back image and the withdraw button to onViewClicked. Every lookup is required and throws, naming
 * the field, if the id is missing. unbind nulls the fields, removes both listeners and may run
 * only once.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View imgBackClick;
  private View btWithdrawClick;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // Debounced, so rapid repeat taps do not each reach onViewClicked; the clicked view is passed
    // on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the view is missing or is not of the given type; the quoted text only feeds that
    // error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.etPayMoney, "field 'etPayMoney'", EditText.class);
    target.rcyPay = Utils.findRequiredViewAsType(source, R.id.rcyPay, "field 'rcyPay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btWithdraw, "field 'btWithdraw' and method 'onViewClicked'");
    target.btWithdraw = Utils.castView(view, R.id.btWithdraw, "field 'btWithdraw'", Button.class);
    btWithdrawClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.etPayMoney = null;
    target.rcyPay = null;
    target.btWithdraw = null;
    target.tvAgree = null;

    // The anonymous listeners capture the activity, so detaching them drops those references along
    // with the fields.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    btWithdrawClick.setOnClickListener(null);
    btWithdrawClick = null;
  }
}
