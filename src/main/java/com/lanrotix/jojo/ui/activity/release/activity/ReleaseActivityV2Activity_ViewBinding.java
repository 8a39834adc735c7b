/*
 * Connects ReleaseActivityV2Activity's view fields to the views in its layout, and sends clicks on
 * five of those views to the activity's onViewClicked(View). The constructor looks up each
 * required view by id, casts it and assigns it to the activity. Each clickable view is also kept
 * in a field of this object, so unbind can later remove its listener. unbind may run only once; it
 * clears both the activity's fields and the views kept here.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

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
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class ReleaseActivityV2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ReleaseActivityV2Activity target;

  /**
   * This field and the next four are kept only so unbind can detach their click listeners; the
   * activity holds its own typed references to the same views.
   */
  private View viewImgBack;

  private View viewRlActivityMain;

  private View viewRlActivitySum;

  private View viewRlActivityRemark;

  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the search root, so every id only needs to appear somewhere in
   * the activity's window content.
   */
  @UiThread
  public ReleaseActivityV2Activity_ViewBinding(ReleaseActivityV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each lookup throws when its id is absent, and the quoted
   * description (field, plus method for clickable views) names what was missing in that failure.
   */
  @UiThread
  public ReleaseActivityV2Activity_ViewBinding(final ReleaseActivityV2Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debounced listener filters rapid repeat clicks. All five clickable views call the same
    // onViewClicked(View), so the activity tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only fields are looked up and cast in one step, with no listener and so no reference
    // kept here.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.rlActivityBarName = Utils.findRequiredViewAsType(source, R.id.rlActivityBarName, "field 'rlActivityBarName'", ItemLinearLayout.class);
    target.rlActivityTime = Utils.findRequiredViewAsType(source, R.id.rlActivityTime, "field 'rlActivityTime'", ItemLinearLayout.class);
    target.rlActivityLocation = Utils.findRequiredViewAsType(source, R.id.rlActivityLocation, "field 'rlActivityLocation'", ItemLinearLayout.class);
    target.rlActivityLocationDetail = Utils.findRequiredViewAsType(source, R.id.rlActivityLocationDetail, "field 'rlActivityLocationDetail'", ItemLinearLayout.class);
    // Same pattern as the back button: look up, cast to ItemLinearLayout, keep the view, then
    // attach a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlActivityMain, "field 'rlActivityMain' and method 'onViewClicked'");
    target.rlActivityMain = Utils.castView(view, R.id.rlActivityMain, "field 'rlActivityMain'", ItemLinearLayout.class);
    viewRlActivityMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivitySum, "field 'rlActivitySum' and method 'onViewClicked'");
    target.rlActivitySum = Utils.castView(view, R.id.rlActivitySum, "field 'rlActivitySum'", ItemLinearLayout.class);
    viewRlActivitySum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityRemark, "field 'rlActivityRemark' and method 'onViewClicked'");
    target.rlActivityRemark = Utils.castView(view, R.id.rlActivityRemark, "field 'rlActivityRemark'", ItemLinearLayout.class);
    viewRlActivityRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAgree is display-only, while tvSubmit right after it is clickable and follows the
    // kept-view pattern.
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is cleared before anything else, so a repeat call throws instead of reaching the view
   * fields that the first call already nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivityV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned on the activity.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.rlActivityBarName = null;
    target.rlActivityTime = null;
    target.rlActivityLocation = null;
    target.rlActivityLocationDetail = null;
    target.rlActivityMain = null;
    target.rlActivitySum = null;
    target.rlActivityRemark = null;
    target.tvAgree = null;
    target.tvSubmit = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, which captured target.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlActivityMain.setOnClickListener(null);
    viewRlActivityMain = null;
    viewRlActivitySum.setOnClickListener(null);
    viewRlActivitySum = null;
    viewRlActivityRemark.setOnClickListener(null);
    viewRlActivityRemark = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
