/*
 * Butter Knife binding for CancelStoreOrderActivity. It fills every annotated view field from the
 * source view, and for img_back and tvOk it installs debouncing click listeners that call
 * onViewClicked. unbind nulls the fields and removes both listeners, and it can run only once.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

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

public class CancelStoreOrderActivity_ViewBinding implements Unbinder {
  private CancelStoreOrderActivity target;

  private View view2131296755;

  private View view2131297775;

  @UiThread
  public CancelStoreOrderActivity_ViewBinding(CancelStoreOrderActivity target) {
    // Uses the decor view as the lookup root, which requires the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelStoreOrderActivity_ViewBinding(final CancelStoreOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes this throw, with the message naming field imgBack and
    // method onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvRefundFee = Utils.findRequiredViewAsType(source, R.id.tvRefundFee, "field 'tvRefundFee'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.rcyReason = Utils.findRequiredViewAsType(source, R.id.rcyReason, "field 'rcyReason'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    view2131297775 = view;
    // Debouncing stops a quick double tap on tvOk from sending cancelOrder twice.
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
    CancelStoreOrderActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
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

    // Removing the listeners releases the anonymous classes that hold the activity.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
  }
}
