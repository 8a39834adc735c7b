/*
 * Binds ExchageGoodsActivity's fields to the views in its layout, and routes clicks on the back
 * image and the exchange view to the activity's click handler. The constructor looks up each
 * required view under a root view, casts it to the field's type and stores it in the activity.
 * unbind reverses this by nulling the fields and removing the two listeners. unbind can run only
 * once per binding.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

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

public class ExchageGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as cleared.
   */
  private ExchageGoodsActivity target;

  /**
   * Kept only so unbind can detach the listener set on the back image; tvExChangeView plays the
   * same role for the exchange view.
   */
  private View imgBackView;

  private View tvExChangeView;

  @UiThread
  public ExchageGoodsActivity_ViewBinding(ExchageGoodsActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchageGoodsActivity_ViewBinding(final ExchageGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails
    // here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Both listeners pass the clicked view to the same onViewClicked method, and the debouncing
    // listener ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExChange, "field 'tvExChange' and method 'onViewClicked'");
    target.tvExChange = Utils.castView(view, R.id.tvExChange, "field 'tvExChange'", TextView.class);
    tvExChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchageGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind hits the exception above instead of
    // clearing twice.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.line2 = null;
    target.tvDetail = null;
    target.line3 = null;
    target.tvExChange = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvExChangeView.setOnClickListener(null);
    tvExChangeView = null;
  }
}
