/*
 * Binds BuyBarDetailActivity's annotated fields to views in its layout and routes clicks on the
 * back, balance-toggle and pay views to onViewClicked. The constructor finds each view by id and
 * fails if a required one is missing or of the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind clears every field and listener and may run once per
 * binding.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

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

public class BuyBarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind. Null afterwards marks the binding as cleared.
   */
  private BuyBarDetailActivity target;

  /**
   * Kept together with the two fields below only so unbind can remove the click listener.
   */
  private View imgBackClickView;

  private View selectStateImgClickView;

  private View tvPayClickView;

  @UiThread
  public BuyBarDetailActivity_ViewBinding(BuyBarDetailActivity target) {
    // Searches the activity's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyBarDetailActivity_ViewBinding(final BuyBarDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely and
    // forwards the rest to onViewClicked, which tells the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDing = Utils.findRequiredViewAsType(source, R.id.tvDing, "field 'tvDing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectStateImg, "field 'selectStateImg' and method 'onViewClicked'");
    target.selectStateImg = Utils.castView(view, R.id.selectStateImg, "field 'selectStateImg'", ImageView.class);
    selectStateImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tvFan, "field 'tvFan'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tvUse, "field 'tvUse'", TextView.class);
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
    BuyBarDetailActivity target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the check above.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvName = null;
    target.recyclerView = null;
    target.tvDing = null;
    target.selectStateImg = null;
    target.tvFan = null;
    target.tvTotalMoney = null;
    target.tvUse = null;
    target.tvPay = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    selectStateImgClickView.setOnClickListener(null);
    selectStateImgClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}
