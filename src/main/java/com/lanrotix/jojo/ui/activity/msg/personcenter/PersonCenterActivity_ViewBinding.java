/*
 * Links a PersonCenterActivity to its layout. The constructor looks up twenty-one views by id and
 * puts debounced click listeners on four of them: the back and more icons and the two send rows.
 * All four forward to one onViewClicked. The clickable views are kept in view_ fields so that
 * unbind, called once after construction, can remove their listeners after nulling every field.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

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
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

/**
 * Binds the views and clicks of a PersonCenterActivity, as ButterKnife's processor generates it.
 */
public class PersonCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind. A null here makes any later unbind
   * call throw.
   */
  private PersonCenterActivity target;

  /**
   * view_ivBack, view_ivMore, view_rlSendInvite and view_rlSendMsg hold the four clickable views
   * for unbind.
   */
  private View view_ivBack;

  private View view_ivMore;

  private View view_rlSendInvite;

  private View view_rlSendMsg;

  /**
   * Must run on the UI thread. Each lookup is required, so a layout without one of these ids, or
   * using a different view class for one, throws an IllegalStateException during binding instead
   * of leaving a null field.
   */
  @UiThread
  public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped, cast for the field, then stored and given a listener.
    // The description mentions the method too, so an absent id is reported against both bindings.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view_ivBack = view;
    // The debounced listener ignores further clicks until a task it posts to the main thread has
    // run, so a second tap inside that window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler, so onViewClicked must branch on the view it is
        // passed.
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view_ivMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSendMsg, "field 'rlSendMsg' and method 'onViewClicked'");
    target.rlSendMsg = Utils.castView(view, R.id.rlSendMsg, "field 'rlSendMsg'", RelativeLayout.class);
    view_rlSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLeft and tvRight, like the other non-clickable views below, get no listener; only their
    // fields are set.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    view_rlSendInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.itemDetailContainer = Utils.findRequiredViewAsType(source, R.id.item_detail_container, "field 'itemDetailContainer'", NestedScrollView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Several field and id names differ, such as main_indicator and main_viewPager here and
    // app_bar, toolbar_layout and banner_head nearby. Renaming a layout id means editing the
    // matching line.
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'fragmentTabmainViewPager'", SViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.bannerHead = Utils.findRequiredViewAsType(source, R.id.banner_head, "field 'bannerHead'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterActivity target = this.target;
    // Reading target and then nulling it first turns a second unbind into an exception rather than
    // a repeated cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer points at views of its layout after unbinding.
    target.ivBack = null;
    target.rlTitle = null;
    target.ivMore = null;
    target.rlSendMsg = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rlSendInvite = null;
    target.llBottom = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvId = null;
    target.tvDistance = null;
    target.itemDetailContainer = null;
    target.clHead = null;
    target.appBar = null;
    target.tvTitle = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.bannerHead = null;

    // Removing each listener drops the captured target reference from the view, and then the saved
    // view itself is released.
    view_ivBack.setOnClickListener(null);
    view_ivBack = null;

    view_ivMore.setOnClickListener(null);
    view_ivMore = null;

    view_rlSendInvite.setOnClickListener(null);
    view_rlSendInvite = null;

    view_rlSendMsg.setOnClickListener(null);
    view_rlSendMsg = null;
  }
}
