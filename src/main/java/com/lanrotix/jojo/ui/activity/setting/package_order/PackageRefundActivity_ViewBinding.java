/*
 * Wires the refund screen's views into a PackageRefundActivity with ButterKnife helpers and later
 * releases them. The constructor looks up each required view under the source root and stores it
 * in the activity's field. It also routes clicks on the back image and the OK text to the
 * activity's onViewClicked. unbind undoes both in one pass. The constructor needs the activity's
 * layout to be set already, since every lookup is required, and unbind may run only once.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class PackageRefundActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as already cleared.
   */
  private PackageRefundActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View imgBackClickView;

  private View tvOkClickView;

  @UiThread
  public PackageRefundActivity_ViewBinding(PackageRefundActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageRefundActivity_ViewBinding(final PackageRefundActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener filters rapid repeat taps, so a burst on back yields a single
    // onViewClicked call.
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
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvRefundFee = Utils.findRequiredViewAsType(source, R.id.tvRefundFee, "field 'tvRefundFee'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.rcyReason = Utils.findRequiredViewAsType(source, R.id.rcyReason, "field 'rcyReason'", RecyclerView.class);
    // tvOk needs both a typed field and a click listener, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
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
    PackageRefundActivity target = this.target;
    // A second unbind fails here because the first call nulled the target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvType = null;
    target.tvRefundFee = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.rcyReason = null;
    target.tvOk = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
