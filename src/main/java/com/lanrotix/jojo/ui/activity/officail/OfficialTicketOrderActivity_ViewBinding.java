/*
 * Binds the ticket order screen's views to the fields of an OfficialTicketOrderActivity and routes
 * eight clickable views to its one onViewClicked handler. The constructor looks up each id under a
 * root view and casts it to the field's type. For each clickable view it also keeps a reference in
 * one of the view7f… fields. unbind later nulls the activity's fields and then uses those
 * references to detach the listeners. Binding must come first, and unbind may run only once.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;
import com.google.android.material.appbar.AppBarLayout;

public class OfficialTicketOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as cleared, which is what unbind
   * checks for.
   */
  private OfficialTicketOrderActivity target;

  /**
   * This field and the seven like it keep a clicked view only so that unbind can remove its
   * listener after the target's fields have been nulled.
   */
  private View view7f090211;

  private View view7f090086;

  private View view7f09007b;

  private View view7f090216;

  private View view7f0900e3;

  private View view7f0900e9;

  private View view7f0903f5;

  private View view7f090409;

  @UiThread
  public OfficialTicketOrderActivity_ViewBinding(OfficialTicketOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // the content layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialTicketOrderActivity_ViewBinding(final OfficialTicketOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // view is assigned inside the call, so the one view found is both cast into target.ivBack and
    // saved below for listener removal; the description string only feeds the exception message
    // thrown when the id is absent.
    target.ivBack = Utils.castView(
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'"),
        R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f090211 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onViewClicked(View), so the activity has to tell them
        // apart by the view passed in, such as by its id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType throws both when the id is not found under source and when the view
    // found is not of the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.timeRcy = Utils.findRequiredViewAsType(source, R.id.timeRcy, "field 'timeRcy'", RecyclerView.class);
    target.ticketLayout = Utils.findRequiredViewAsType(source, R.id.ticketLayout, "field 'ticketLayout'", FlowTagLayout.class);
    target.tvLimitNum = Utils.findRequiredViewAsType(source, R.id.tvLimitNum, "field 'tvLimitNum'", TextView.class);
    target.btnSub = Utils.castView(
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'"),
        R.id.btnSub, "field 'btnSub'", TextView.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editNum is cast as a TextView here, so the layout may hold any TextView subclass for this
    // id.
    target.editNum = Utils.findRequiredViewAsType(source, R.id.editNum, "field 'editNum'", TextView.class);
    target.btnAdd = Utils.castView(
        view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'"),
        R.id.btnAdd, "field 'btnAdd'", TextView.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentLinear = Utils.findRequiredViewAsType(source, R.id.contentLinear, "field 'contentLinear'", LinearLayout.class);
    target.contentCons = Utils.findRequiredViewAsType(source, R.id.contentCons, "field 'contentCons'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivCancle = Utils.castView(
        view = Utils.findRequiredView(source, R.id.ivCancle, "field 'ivCancle' and method 'onViewClicked'"),
        R.id.ivCancle, "field 'ivCancle'", ImageView.class);
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tvTicketName, "field 'tvTicketName'", TextView.class);
    target.tvTicketTotalNum = Utils.findRequiredViewAsType(source, R.id.tvTicketTotalNum, "field 'tvTicketTotalNum'", TextView.class);
    target.tvTicketTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTicketTotalPrice, "field 'tvTicketTotalPrice'", TextView.class);
    target.conDesc = Utils.findRequiredViewAsType(source, R.id.conDesc, "field 'conDesc'", LinearLayout.class);
    // tvName and tvPhone must be EditText (or subclasses) in the layout; a plain TextView with
    // these ids makes the cast throw.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", EditText.class);
    target.ivAlipaySelect = Utils.findRequiredViewAsType(source, R.id.ivAlipaySelect, "field 'ivAlipaySelect'", ImageView.class);
    // The whole conAlipay row takes the click, not ivAlipaySelect inside it; conWxpay below
    // follows the same pattern.
    target.conAlipay = Utils.castView(
        view = Utils.findRequiredView(source, R.id.conAlipay, "field 'conAlipay' and method 'onViewClicked'"),
        R.id.conAlipay, "field 'conAlipay'", LinearLayout.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWxpaySelect = Utils.findRequiredViewAsType(source, R.id.ivWxpaySelect, "field 'ivWxpaySelect'", ImageView.class);
    target.conWxpay = Utils.castView(
        view = Utils.findRequiredView(source, R.id.conWxpay, "field 'conWxpay' and method 'onViewClicked'"),
        R.id.conWxpay, "field 'conWxpay'", LinearLayout.class);
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.conDetail = Utils.findRequiredViewAsType(source, R.id.conDetail, "field 'conDetail'", LinearLayout.class);
    // rlDetail is cast to LinearLayout despite its name, so the layout view for this id must be a
    // LinearLayout.
    target.rlDetail = Utils.castView(
        view = Utils.findRequiredView(source, R.id.rlDetail, "field 'rlDetail' and method 'onViewClicked'"),
        R.id.rlDetail, "field 'rlDetail'", LinearLayout.class);
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSendInvite = Utils.findRequiredViewAsType(source, R.id.tvSendInvite, "field 'tvSendInvite'", TextView.class);
    target.rlSendInvite = Utils.castView(
        view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'"),
        R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then clearing the field means a second unbind meets null and throws
    // instead of silently clearing again.
    OfficialTicketOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references; any later use of them from
    // the activity gets a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.appBar = null;
    target.tvActivityTitle = null;
    target.tvStoreName = null;
    target.timeRcy = null;
    target.ticketLayout = null;
    target.tvLimitNum = null;
    target.btnSub = null;
    target.editNum = null;
    target.btnAdd = null;
    target.contentLinear = null;
    target.contentCons = null;
    target.scrollView = null;
    target.ivCancle = null;
    target.tvTicketName = null;
    target.tvTicketTotalNum = null;
    target.tvTicketTotalPrice = null;
    target.conDesc = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivAlipaySelect = null;
    target.conAlipay = null;
    target.ivWxpaySelect = null;
    target.conWxpay = null;
    target.tvNotice = null;
    target.conDetail = null;
    target.rlDetail = null;
    target.tvPrice = null;
    target.tvSendInvite = null;
    target.rlSendInvite = null;
    target.llBottom = null;

    // Each anonymous listener captures target, so clearing it stops the views from keeping the
    // activity reachable; the saved fields are non-null here because the constructor assigns all
    // eight or throws.
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
  }
}
