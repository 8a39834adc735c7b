/*
 * Binds StoreVideoPicActivity's annotated views and its back-button click, and releases them again
 * in unbind.
 */
package com.lanrotix.jojo.ui.activity.store.people;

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

public class StoreVideoPicActivity_ViewBinding implements Unbinder {
  private StoreVideoPicActivity target;

  private View imgBackView;

  @UiThread
  public StoreVideoPicActivity_ViewBinding(StoreVideoPicActivity target) {
    // When no root is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreVideoPicActivity_ViewBinding(final StoreVideoPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when img_back is missing from the
    // layout, rather than leaving imgBack null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    imgBackView = view;
    // The debouncing listener drops further clicks until the current one has been processed, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'mainIndicator'", FixedIndicatorView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreVideoPicActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.mainIndicator = null;
    target.rlHead = null;
    target.mainViewPager = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
