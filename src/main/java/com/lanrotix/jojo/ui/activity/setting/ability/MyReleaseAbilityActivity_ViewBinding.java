/*
 * Binds MyReleaseAbilityActivity's header views, tab indicator and pager to its fields, and routes
 * clicks on img_back to onViewClicked. The constructor looks up each view under source and assigns
 * it. unbind reverses this by nulling the fields and detaching the click listener, and it can
 * succeed only once per binding.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

public class MyReleaseAbilityActivity_ViewBinding implements Unbinder {
  private MyReleaseAbilityActivity target;

  private View imgBackView;

  @UiThread
  public MyReleaseAbilityActivity_ViewBinding(MyReleaseAbilityActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseAbilityActivity_ViewBinding(final MyReleaseAbilityActivity target, View source) {
    this.target = target;

    View view;
    // img_back needs both a field and a click listener, so it is found once, cast, and kept in
    // imgBackView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at once rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'fragmentTabmainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseAbilityActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
