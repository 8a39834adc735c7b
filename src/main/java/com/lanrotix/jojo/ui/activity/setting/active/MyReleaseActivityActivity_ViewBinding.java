/*
 * Binds MyReleaseActivityActivity's fields to views in its layout and routes clicks on the back
 * and right icons to onViewClicked. The constructors look up each view by id and store it in the
 * target. The two clickable views are also kept here, so unbind can detach their listeners. unbind
 * sets every bound field to null and may run only once.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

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

public class MyReleaseActivityActivity_ViewBinding implements Unbinder {
  private MyReleaseActivityActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View backClickView;
  private View rightClickView;

  @UiThread
  public MyReleaseActivityActivity_ViewBinding(MyReleaseActivityActivity target) {
    // When no root view is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseActivityActivity_ViewBinding(final MyReleaseActivityActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error raised
    // when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks. It then forwards the clicked
    // view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'fragmentTabmainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseActivityActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;

    // Detaching the listeners releases the anonymous listener classes, which capture target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
