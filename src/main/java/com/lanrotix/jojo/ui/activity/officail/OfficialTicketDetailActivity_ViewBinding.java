/*
 * Binds the ticket detail activity's layout views to its fields and sends clicks on eight of them
 * to the activity's single onViewClicked handler. unbind later undoes all of this. The constructor
 * looks up every id under a source view and casts each one to the field's type. Butter Knife
 * throws at bind time if a required id is missing. The eight clickable views are also kept in
 * private fields of this class so that unbind can detach their listeners. The object supports one
 * bind followed by one unbind; a second unbind call throws.
 */
package com.lanrotix.jojo.ui.activity.officail;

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

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class OfficialTicketDetailActivity_ViewBinding implements Unbinder {
  private OfficialTicketDetailActivity target;

  /**
   * This and the seven View fields below each hold a clickable view found in the constructor. They
   * are kept only so unbind can clear that view's click listener, and they stay set until unbind
   * nulls them.
   */
  private View llActivitySumView;

  private View llActivityTimeView;

  private View llActivityAddressView;

  private View ivHeadView;

  private View ivBackView;

  private View rlShareView;

  private View rlWantToSeeView;

  private View rlSendInviteView;

  /**
   * Binds against the window's decor view. The activity's content layout must already be set, or
   * every required lookup fails.
   */
  @UiThread
  public OfficialTicketDetailActivity_ViewBinding(OfficialTicketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialTicketDetailActivity_ViewBinding(final OfficialTicketDetailActivity target,
      View source) {
    // The target is stored so unbind can later clear its fields and detect a repeated call.
    this.target = target;

    // Temporary reused for each clickable view. It is found once as a plain View and then cast, so
    // the same instance both fills the activity field and receives the listener.
    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.line0 = Utils.findRequiredViewAsType(source, R.id.line0, "field 'line0'", LinearLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.tvNote0 = Utils.findRequiredViewAsType(source, R.id.tvNote0, "field 'tvNote0'", TextView.class);
    target.tvNote1 = Utils.findRequiredViewAsType(source, R.id.tvNote1, "field 'tvNote1'", TextView.class);
    target.tvNote2 = Utils.findRequiredViewAsType(source, R.id.tvNote2, "field 'tvNote2'", TextView.class);
    target.tvNote3 = Utils.findRequiredViewAsType(source, R.id.tvNote3, "field 'tvNote3'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The description names both the field and the method, so a missing-id error reports both
    // bindings that depend on this view.
    view = Utils.findRequiredView(source, R.id.llActivitySum, "field 'llActivitySum' and method 'onViewClicked'");
    target.llActivitySum = Utils.castView(view, R.id.llActivitySum, "field 'llActivitySum'", LinearLayout.class);
    llActivitySumView = view;
    // The debouncing wrapper suppresses a rapid repeat click, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call this same handler. The activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tvActivityTime, "field 'tvActivityTime'", TextView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llActivityTime, "field 'llActivityTime' and method 'onViewClicked'");
    target.llActivityTime = Utils.castView(view, R.id.llActivityTime, "field 'llActivityTime'", LinearLayout.class);
    llActivityTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tvActivityAddress, "field 'tvActivityAddress'", TextView.class);
    target.tvActivityAddressNote = Utils.findRequiredViewAsType(source, R.id.tvActivityAddressNote, "field 'tvActivityAddressNote'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llActivityAddress, "field 'llActivityAddress' and method 'onViewClicked'");
    target.llActivityAddress = Utils.castView(view, R.id.llActivityAddress, "field 'llActivityAddress'", LinearLayout.class);
    llActivityAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These are project widget classes. castView throws if the layout declares a different class
    // at these ids.
    target.officialTicketIndicator = Utils.findRequiredViewAsType(source, R.id.official_ticket_indicator, "field 'officialTicketIndicator'", FixedIndicatorView.class);
    target.officialTicketViewPager = Utils.findRequiredViewAsType(source, R.id.official_ticket_viewPager, "field 'officialTicketViewPager'", SViewPager.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.contentLinear = Utils.findRequiredViewAsType(source, R.id.contentLinear, "field 'contentLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlShare, "field 'rlShare' and method 'onViewClicked'");
    // rlShare and rlWantToSee are cast to LinearLayout, while rlSendInvite below is cast to
    // RelativeLayout. The layout element at each id must match, or the cast throws.
    target.rlShare = Utils.castView(view, R.id.rlShare, "field 'rlShare'", LinearLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivWantToSee = Utils.findRequiredViewAsType(source, R.id.ivWantToSee, "field 'ivWantToSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlWantToSee, "field 'rlWantToSee' and method 'onViewClicked'");
    target.rlWantToSee = Utils.castView(view, R.id.rlWantToSee, "field 'rlWantToSee'", LinearLayout.class);
    rlWantToSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSendInvite = Utils.findRequiredViewAsType(source, R.id.tvSendInvite, "field 'tvSendInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    rlSendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialTicketDetailActivity target = this.target;
    // Guards against a second unbind, because every field below has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the guard above instead of touching
    // the nulled fields.
    this.target = null;

    // Nulling the activity's fields keeps it from holding views of a layout it no longer shows.
    target.tvActivityTitle = null;
    target.line0 = null;
    target.line1 = null;
    target.tvNote0 = null;
    target.tvNote1 = null;
    target.tvNote2 = null;
    target.tvNote3 = null;
    target.textView25 = null;
    target.imageView2 = null;
    target.llActivitySum = null;
    target.tvActivityTime = null;
    target.textView26 = null;
    target.imageView4 = null;
    target.llActivityTime = null;
    target.tvActivityAddress = null;
    target.tvActivityAddressNote = null;
    target.imageView5 = null;
    target.tvDistance = null;
    target.llActivityAddress = null;
    target.officialTicketIndicator = null;
    target.officialTicketViewPager = null;
    target.tvRemark = null;
    target.contentLinear = null;
    target.ivHead = null;
    target.tvPrice = null;
    target.clHead = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.scrollView = null;
    target.imageView6 = null;
    target.textView28 = null;
    target.rlShare = null;
    target.ivWantToSee = null;
    target.rlWantToSee = null;
    target.tvSendInvite = null;
    target.rlSendInvite = null;
    target.llBottom = null;

    // Each listener references the activity through the anonymous class. Removing it stops the
    // view from keeping the activity reachable after unbind.
    llActivitySumView.setOnClickListener(null);
    llActivitySumView = null;
    llActivityTimeView.setOnClickListener(null);
    llActivityTimeView = null;
    llActivityAddressView.setOnClickListener(null);
    llActivityAddressView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlWantToSeeView.setOnClickListener(null);
    rlWantToSeeView = null;
    rlSendInviteView.setOnClickListener(null);
    rlSendInviteView = null;
  }
}
