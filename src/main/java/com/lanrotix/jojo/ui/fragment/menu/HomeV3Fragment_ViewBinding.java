/*
 * Binds HomeV3Fragment's annotated fields to views in the inflated layout, and sends clicks on the
 * city label and the QR icon to onViewClicked. The constructor looks up each required view. unbind
 * clears the fragment's fields and both click listeners, and it can succeed only once.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

public class HomeV3Fragment_ViewBinding implements Unbinder {
  private HomeV3Fragment target;

  /**
   * Holds the city label view so unbind can detach its click listener.
   */
  private View view7f090567;

  /**
   * Holds the QR icon view for the same reason.
   */
  private View view7f090233;

  @UiThread
  public HomeV3Fragment_ViewBinding(HomeV3Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tvChooseAddress, "field 'tvChooseAddress' and method 'onViewClicked'");
    target.tvChooseAddress = Utils.castView(view, R.id.tvChooseAddress, "field 'tvChooseAddress'", TextView.class);
    view7f090567 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.upIndicator = Utils.findRequiredViewAsType(source, R.id.up_indicator, "field 'upIndicator'", FixedIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV3Fragment target = this.target;
    // Because target is set to null below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseAddress = null;
    target.upIndicator = null;
    target.ivQrCode = null;
    target.toolbar = null;
    target.mainViewPager = null;

    // Detaching the listeners stops both views from keeping the fragment reachable through the
    // click callbacks.
    view7f090567.setOnClickListener(null);
    view7f090567 = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
  }
}
