/*
 * Binds the eight views of a DistributionOrderSuccessActivity into its fields with Butter Knife
 * and routes clicks on the back image, tvGoHome and tvGoDetail to the activity's
 * onViewClicked(View), which switches on the passed view's id. Lookups run by id under the source
 * view and fail on a missing or mistyped view. unbind clears the fields, then detaches the three
 * listeners, and throws if run twice.
 */
package com.lanrotix.jojo.ui.activity.distribution;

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

public class DistributionOrderSuccessActivity_ViewBinding implements Unbinder {
  private DistributionOrderSuccessActivity target;

  /**
   * The three click-target views are held here so that unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View imgBackView;

  private View tvGoHomeView;

  private View tvGoDetailView;

  @UiThread
  public DistributionOrderSuccessActivity_ViewBinding(DistributionOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionOrderSuccessActivity_ViewBinding(final DistributionOrderSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once, cast into the typed field and reused as the listener target, so
    // the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity tell the three buttons apart by id.
        target.onViewClicked(v);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGoHome, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = Utils.castView(view, R.id.tvGoHome, "field 'tvGoHome'", TextView.class);
    tvGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoDetail, "field 'tvGoDetail' and method 'onViewClicked'");
    target.tvGoDetail = Utils.castView(view, R.id.tvGoDetail, "field 'tvGoDetail'", TextView.class);
    tvGoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionOrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a repeat call fail at the check
    // above.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvGoHome = null;
    target.tvGoDetail = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // these anonymous classes.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
    tvGoDetailView.setOnClickListener(null);
    tvGoDetailView = null;
  }
}
