/*
 * Looks up each annotated view of OfficialTicketActivity by id in a source view and assigns it to
 * the matching field, and routes clicks on ivBack and ivMore to onViewClicked. The two clickable
 * views are also kept in their own fields so unbind can detach their listeners. unbind then nulls
 * the target reference and every view field; a second call throws.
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

public class OfficialTicketActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  private OfficialTicketActivity target;

  /**
   * Holds the ivBack view so unbind can remove its click listener.
   */
  private View view7f090211;

  /**
   * Holds the ivMore view so unbind can remove its click listener.
   */
  private View view7f090229;

  @UiThread
  public OfficialTicketActivity_ViewBinding(OfficialTicketActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout; ButterKnife.bind(activity) reaches this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialTicketActivity_ViewBinding(final OfficialTicketActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in the message. A layout lacking any of these ids
    // therefore fails at binding time, not at first use.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.line0 = Utils.findRequiredViewAsType(source, R.id.line0, "field 'line0'", LinearLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.tvNote0 = Utils.findRequiredViewAsType(source, R.id.tvNote0, "field 'tvNote0'", TextView.class);
    target.tvNote1 = Utils.findRequiredViewAsType(source, R.id.tvNote1, "field 'tvNote1'", TextView.class);
    target.tvNote2 = Utils.findRequiredViewAsType(source, R.id.tvNote2, "field 'tvNote2'", TextView.class);
    target.tvNote3 = Utils.findRequiredViewAsType(source, R.id.tvNote3, "field 'tvNote3'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.llActivitySum = Utils.findRequiredViewAsType(source, R.id.llActivitySum, "field 'llActivitySum'", LinearLayout.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tvActivityTime, "field 'tvActivityTime'", TextView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.llActivityTime = Utils.findRequiredViewAsType(source, R.id.llActivityTime, "field 'llActivityTime'", LinearLayout.class);
    target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tvActivityAddress, "field 'tvActivityAddress'", TextView.class);
    target.tvActivityAddressNote = Utils.findRequiredViewAsType(source, R.id.tvActivityAddressNote, "field 'tvActivityAddressNote'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.llActivityAddress = Utils.findRequiredViewAsType(source, R.id.llActivityAddress, "field 'llActivityAddress'", LinearLayout.class);
    target.contentLinear = Utils.findRequiredViewAsType(source, R.id.contentLinear, "field 'contentLinear'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
    // Found and cast in two steps because the raw view is also stored for unbinding; the
    // description names both the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f090211 = view;
    // The debouncing listener drops a click that follows another before that one has been handled,
    // so a quick double tap on back does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view7f090229 = view;
    // Same pattern as ivBack; both handlers pass the clicked view itself, so onViewClicked can
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // The activity registers its offset listener on this view in initData and onResume, so it must
    // be bound before either runs.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'mainIndicator'", FixedIndicatorView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", SViewPager.class);
    target.itemDetailContainer = Utils.findRequiredViewAsType(source, R.id.item_detail_container, "field 'itemDetailContainer'", NestedScrollView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.rlSendMsg = Utils.findRequiredViewAsType(source, R.id.rlSendMsg, "field 'rlSendMsg'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.rlSendInvite = Utils.findRequiredViewAsType(source, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  /**
   * Works only once: the target is copied to a local and the field is nulled before anything else,
   * so a repeat call hits the null check and throws IllegalStateException. Overrides must call
   * this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    OfficialTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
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
    target.mainIndicator = null;
    target.mainViewPager = null;
    target.itemDetailContainer = null;
    target.tvLeft = null;
    target.rlSendMsg = null;
    target.tvRight = null;
    target.rlSendInvite = null;
    target.llBottom = null;

    // Both anonymous listeners capture target, so clearing them removes the views' references back
    // to the activity.
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}
