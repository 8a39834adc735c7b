/*
 * Wires OrderBarActivity's annotated fields to views inside a given root and attaches its
 * back-button click. The one-argument constructor uses the activity window's decor view as the
 * root. Every lookup is required, so a missing id or a wrong view type fails during construction.
 * unbind reverses this work: it clears each field, detaches the click listener and forgets the
 * target, so a second call throws.
 */
package com.lanrotix.jojo.ui.activity.store.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class OrderBarActivity_ViewBinding implements Unbinder {
  private OrderBarActivity target;

  /**
   * Keeps the back-button view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f0901f3;

  @UiThread
  public OrderBarActivity_ViewBinding(OrderBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBarActivity_ViewBinding(final OrderBarActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup reports what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    // DebouncingOnClickListener forwards to doClick, which calls onViewClicked on the target
    // captured at bind time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.bannerHead = Utils.findRequiredViewAsType(source, R.id.banner_head, "field 'bannerHead'", ConvenientBanner.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", SViewPager.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvStoreRemark = Utils.findRequiredViewAsType(source, R.id.tvStoreRemark, "field 'tvStoreRemark'", TextView.class);
    target.itemDetailContainer = Utils.findRequiredViewAsType(source, R.id.item_detail_container, "field 'itemDetailContainer'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBarActivity target = this.target;
    // A null target means unbind already ran; throwing here stops the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.bannerHead = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.tvStoreRemark = null;
    target.itemDetailContainer = null;

    // The listener is removed through the saved view reference, which stays set after
    // target.imgBack has been nulled.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
  }
}
