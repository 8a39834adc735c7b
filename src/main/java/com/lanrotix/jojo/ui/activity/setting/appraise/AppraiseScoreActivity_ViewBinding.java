/*
 * Binds AppraiseScoreActivity's view fields by resource id and sends clicks on the back, change
 * and submit views to its onViewClicked. The constructor looks up every required view and casts it
 * to the field's type, and for the three clickable views it also attaches a click listener and
 * keeps a reference to the view. unbind undoes this by clearing the target's fields and detaching
 * those listeners. It must run once, after the bindings are made, and a second call throws.
 */
package com.lanrotix.jojo.ui.activity.setting.appraise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AppraiseScoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private AppraiseScoreActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View imgBackView;
  private View tvChangeView;
  private View tvSubmitView;

  @UiThread
  public AppraiseScoreActivity_ViewBinding(AppraiseScoreActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseScoreActivity_ViewBinding(final AppraiseScoreActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is not found, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a click made while an earlier one is still pending, so a
    // double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.flTag, "field 'flTag'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flTag1 = Utils.findRequiredViewAsType(source, R.id.flTag1, "field 'flTag1'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.llScore, "field 'llScore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseScoreActivity target = this.target;
    // Calling unbind twice fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.flTag = null;
    target.tvChange = null;
    target.flTag1 = null;
    target.tvSubmit = null;
    target.libraryTintedWideRatingbar = null;
    target.llScore = null;

    // Detaching the listeners stops them from holding the activity after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
