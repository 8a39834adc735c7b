/*
 * Connects MyIntegralActivity's view fields to its layout and sends clicks to its onViewClicked
 * method. The constructor finds each view under a root view, checks its type and stores it on the
 * activity. Three views (img_back, txt_right and tvTixian) also get a click listener and are kept
 * in fields of this binding. unbind clears every view field on the activity and removes those
 * three listeners, and it can run only once.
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

public class MyIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind call is detected.
   */
  private MyIntegralActivity target;

  /**
   * Views that were given click listeners are kept so unbind can remove the listeners later.
   */
  private View imgBackClickable;
  private View txtRightClickable;
  private View tvTixianClickable;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // The search covers the window's decor view, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind removes the listener. The debouncing base ignores further clicks until
    // it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // txt_right also gets a listener that sends its clicks into the same onViewClicked switch.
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
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tvTixian, "field 'tvTixian'", TextView.class);
    tvTixianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line2 and line1 must be TextViews in the layout, or castView fails.
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    // This guard makes unbind single-use: a second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvText = null;
    target.tvIntegral = null;
    target.tvTixian = null;
    target.line2 = null;
    target.line1 = null;

    // Removing each listener frees the anonymous listener that holds the activity, so a view that
    // lives longer no longer keeps the activity reachable.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    txtRightClickable.setOnClickListener(null);
    txtRightClickable = null;
    tvTixianClickable.setOnClickListener(null);
    tvTixianClickable = null;
  }
}
