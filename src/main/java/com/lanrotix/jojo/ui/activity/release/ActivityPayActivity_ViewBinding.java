/*
 * Connects the pay screen's view fields to views found under a source view, and sends clicks on
 * the back image and on the pay text to the activity's single onViewClicked handler through
 * debouncing listeners. The one-argument constructor searches the window's decor view, so it can
 * only run after the activity has set its content view. unbind undoes the binding once: it nulls
 * every field it filled and removes both click listeners. A second call to unbind throws.
 */
package com.lanrotix.jojo.ui.activity.release;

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

public class ActivityPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its null value also marks the binding as already
   * cleared.
   */
  private ActivityPayActivity target;

  /**
   * Kept separately from target.imgBack so that unbind can still reach the view and remove its
   * listener after the target's fields have been nulled.
   */
  private View imgBackView;

  private View tvPayView;

  @UiThread
  public ActivityPayActivity_ViewBinding(ActivityPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPayActivity_ViewBinding(final ActivityPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if the layout has no
    // img_back. A missing view therefore fails at bind time instead of as a later null access.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so the plain typed lookup is enough and no extra reference is
    // kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tvActivityType, "field 'tvActivityType'", TextView.class);
    target.tvActivitySum = Utils.findRequiredViewAsType(source, R.id.tvActivitySum, "field 'tvActivitySum'", TextView.class);
    target.tvActivityAward = Utils.findRequiredViewAsType(source, R.id.tvActivityAward, "field 'tvActivityAward'", TextView.class);
    target.tvActivitySumAward = Utils.findRequiredViewAsType(source, R.id.tvActivitySumAward, "field 'tvActivitySumAward'", TextView.class);
    target.rcyPay = Utils.findRequiredViewAsType(source, R.id.rcyPay, "field 'rcyPay'", RecyclerView.class);
    target.tvAboutMoney = Utils.findRequiredViewAsType(source, R.id.tvAboutMoney, "field 'tvAboutMoney'", TextView.class);
    // tvPay shares onViewClicked with the back image, so that handler must tell the two apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSendInvite = Utils.findRequiredViewAsType(source, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPayActivity target = this.target;
    // Guards against a double unbind. Without it, the second call would fail later on the
    // already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvActivityType = null;
    target.tvActivitySum = null;
    target.tvActivityAward = null;
    target.tvActivitySumAward = null;
    target.rcyPay = null;
    target.tvAboutMoney = null;
    target.tvPay = null;
    target.rlSendInvite = null;

    // Removing the listeners drops the anonymous classes that capture target. The views then no
    // longer keep the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
