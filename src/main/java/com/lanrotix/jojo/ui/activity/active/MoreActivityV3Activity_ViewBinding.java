/*
 * Connects MoreActivityV3Activity's bound fields to views found by ID and sends clicks on the back
 * and right images to its onViewClicked. It keeps those two views so that unbind can detach their
 * listeners and null every bound field.
 */
package com.lanrotix.jojo.ui.activity.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

public class MoreActivityV3Activity_ViewBinding implements Unbinder {
  private MoreActivityV3Activity target;

  private View imgBackView;

  private View imgRightView;

  @UiThread
  public MoreActivityV3Activity_ViewBinding(MoreActivityV3Activity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivityV3Activity_ViewBinding(final MoreActivityV3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the ID is
    // absent, so a layout without img_back fails at binding time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Both images get debounced listeners that call the same handler, which then switches on the
    // clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'mainIndicator'", FixedIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivityV3Activity target = this.target;
    // Bindings can be cleared only once; a second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.mainIndicator = null;
    target.imgRight = null;
    target.rlHead = null;
    target.mainViewPager = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
  }
}
