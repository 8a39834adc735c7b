/*
 * Looks up the official activity detail screen's views under one root, stores each in the target's
 * field and gives nine of them debounced click listeners that all call target.onViewClicked with
 * the tapped view. The clickable views are also kept in this object so unbind can detach their
 * listeners. The constructor needs the layout already in place, because every lookup is required;
 * unbind can run once and clears both the fields and the listeners.
 */
package com.lanrotix.jojo.ui.activity.active;

import android.view.View;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binds the official activity detail's views and routes the clicks of its buttons to onViewClicked.
 */
public class ActivityOfficialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings are gone, which a
   * second unbind checks.
   */
  private ActivityOfficialDetailActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; ivCall has no field
   * on the target, so this is its only reference.
   */
  private View viewivCall;
  private View viewivBack;
  private View viewivMore;
  private View viewtvStoreName;
  private View viewivAddressNext;
  private View viewllApply;
  private View viewrlApply;
  private View viewrlSendMsg;
  private View viewrlSendInvite;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set, or
   * the required lookups throw.
   */
  @UiThread
  public ActivityOfficialDetailActivity_ViewBinding(ActivityOfficialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search source; they run in a fixed order and the first id that is absent, or whose
   * view has the wrong type, throws and leaves the remaining fields unset.
   */
  @UiThread
  public ActivityOfficialDetailActivity_ViewBinding(final ActivityOfficialDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the field in that exception's message.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // Found as a plain View first so the same object can both take the listener and be cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName' and method 'onViewClicked'");
    // castView checks the type here; a view under tvStoreName that isn't a TextView fails with the
    // same labelled error.
    target.tvStoreName = Utils.castView(view, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    viewtvStoreName = view;
    // A debouncing listener ignores further taps until the first one has been handled and
    // re-enabled on a later main-thread pass, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked has to tell all nine clickable views apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tvActivityTime, "field 'tvActivityTime'", TextView.class);
    target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tvActivityAddress, "field 'tvActivityAddress'", TextView.class);
    // Same find, cast, store and listen steps as for tvStoreName, repeated for each clickable view
    // below.
    view = Utils.findRequiredView(source, R.id.ivAddressNext, "field 'ivAddressNext' and method 'onViewClicked'");
    target.ivAddressNext = Utils.castView(view, R.id.ivAddressNext, "field 'ivAddressNext'", ImageView.class);
    viewivAddressNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivitySum = Utils.findRequiredViewAsType(source, R.id.tvActivitySum, "field 'tvActivitySum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // llApply and rlApply both call onViewClicked; only their ids separate them there.
    view = Utils.findRequiredView(source, R.id.llApply, "field 'llApply' and method 'onViewClicked'");
    target.llApply = Utils.castView(view, R.id.llApply, "field 'llApply'", LinearLayout.class);
    viewllApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActivityTime = Utils.findRequiredViewAsType(source, R.id.llActivityTime, "field 'llActivityTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlApply, "field 'rlApply' and method 'onViewClicked'");
    target.rlApply = Utils.castView(view, R.id.rlApply, "field 'rlApply'", RelativeLayout.class);
    viewrlApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActivityAddress = Utils.findRequiredViewAsType(source, R.id.llActivityAddress, "field 'llActivityAddress'", LinearLayout.class);
    target.llActivitySum = Utils.findRequiredViewAsType(source, R.id.llActivitySum, "field 'llActivitySum'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    // The back and more buttons in the header also go through onViewClicked rather than their own
    // handlers.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    viewivMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
    // Only the RecyclerView itself is bound; its adapter and rows are left to the activity.
    target.rcyApply = Utils.findRequiredViewAsType(source, R.id.rcyApply, "field 'rcyApply'", RecyclerView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvSendInvite = Utils.findRequiredViewAsType(source, R.id.tvSendInvite, "field 'tvSendInvite'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.tvSendMsg, "field 'tvSendMsg'", TextView.class);
    // rlSendInvite is clickable, while tvSendInvite, found above, is bound only as a field.
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    viewrlSendInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // Bound with View.class, so any view type under this id passes the type check.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // rlSendMsg is the clickable one; tvSendMsg is only a field.
    view = Utils.findRequiredView(source, R.id.rlSendMsg, "field 'rlSendMsg' and method 'onViewClicked'");
    target.rlSendMsg = Utils.castView(view, R.id.rlSendMsg, "field 'rlSendMsg'", RelativeLayout.class);
    viewrlSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached; the label names the method alone since no target field takes
    // this view.
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'onViewClicked'");
    viewivCall = view;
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
    ActivityOfficialDetailActivity target = this.target;
    // A second call throws because the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity no longer holds its views after unbind; any
    // later access to them throws NullPointerException.
    target.tvActivityTitle = null;
    target.tvStoreName = null;
    target.tvActivityTime = null;
    target.tvActivityAddress = null;
    target.ivAddressNext = null;
    target.tvActivitySum = null;
    target.tvRemark = null;
    target.llApply = null;
    target.llActivityTime = null;
    target.rlApply = null;
    target.llActivityAddress = null;
    target.llActivitySum = null;
    target.ivHead = null;
    target.ivBack = null;
    target.ivMore = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.rcyApply = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.scrollView = null;
    target.tvSendInvite = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.llBottom = null;
    target.tvSendMsg = null;
    target.rlSendInvite = null;
    target.clHead = null;
    target.tips = null;
    target.line = null;
    target.rlTitle = null;
    target.rlSendMsg = null;

    // Each listener captured target, so it is removed before the reference is dropped; otherwise
    // the views would keep the activity reachable.
    viewivCall.setOnClickListener(null);
    viewivCall = null;
    viewivBack.setOnClickListener(null);
    viewivBack = null;
    viewivMore.setOnClickListener(null);
    viewivMore = null;
    viewtvStoreName.setOnClickListener(null);
    viewtvStoreName = null;
    viewivAddressNext.setOnClickListener(null);
    viewivAddressNext = null;
    viewllApply.setOnClickListener(null);
    viewllApply = null;
    viewrlApply.setOnClickListener(null);
    viewrlApply = null;
    viewrlSendMsg.setOnClickListener(null);
    viewrlSendMsg = null;
    viewrlSendInvite.setOnClickListener(null);
    viewrlSendInvite = null;
  }
}
