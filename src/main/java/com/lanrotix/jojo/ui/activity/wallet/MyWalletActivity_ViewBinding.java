/*
 * Connects MyWalletActivity's view fields to its layout and sends clicks to its onViewClicked
 * method. The constructor finds each view under a root view, checks its type and stores it on the
 * activity. img_back, txt_right and btWithdraw also get a click listener and are kept in fields of
 * this binding. unbind clears the activity's view fields and removes those three listeners, and it
 * can run only once per binding.
 */
package com.lanrotix.jojo.ui.activity.wallet;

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

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyWalletActivity target;

  /**
   * Views that were given click listeners are kept here so unbind can remove the listeners after
   * clearing the activity's fields.
   */
  private View imgBackClickable;
  private View txtRightClickable;
  private View btWithdrawClickable;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The search covers the window's decor view, so the content view must already be set, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind runs. The debouncing base ignores further clicks until it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tvShow, "field 'tvShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btWithdraw, "field 'btWithdraw' and method 'onViewClicked'");
    // btWithdraw must be a TextView in the layout. castView fails, quoting the field description,
    // if it is not.
    target.btWithdraw = Utils.castView(view, R.id.btWithdraw, "field 'btWithdraw'", TextView.class);
    btWithdrawClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // This guard makes unbind single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvText = null;
    target.tvShow = null;
    target.btWithdraw = null;
    target.line2 = null;

    // Removing each listener frees the anonymous listener that holds the activity, so a view that
    // lives longer no longer keeps it reachable.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    txtRightClickable.setOnClickListener(null);
    txtRightClickable = null;
    btWithdrawClickable.setOnClickListener(null);
    btWithdrawClickable = null;
  }
}
