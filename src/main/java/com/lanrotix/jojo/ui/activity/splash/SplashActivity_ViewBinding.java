/*
 * Connects SplashActivity's annotated fields to the views of its layout and routes clicks on the
 * next image to onViewClicked. The constructor needs the layout already set, and unbind clears
 * every reference once, throwing if it is called a second time.
 */
package com.lanrotix.jojo.ui.activity.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View splashIvNextView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no explicit root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.splashIv = Utils.findRequiredViewAsType(source, R.id.splashIv, "field 'splashIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.splashIvNext, "field 'splashIvNext' and method 'onViewClicked'");
    target.splashIvNext = Utils.castView(view, R.id.splashIvNext, "field 'splashIvNext'", ImageView.class);
    splashIvNextView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap opens login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.relOut = Utils.findRequiredViewAsType(source, R.id.rel_out, "field 'relOut'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashIv = null;
    target.splashIvNext = null;
    target.relOut = null;

    // The kept view reference lets the listener be removed, so the view no longer holds the
    // activity.
    splashIvNextView.setOnClickListener(null);
    splashIvNextView = null;
  }
}
