/*
 * Binds ExchangeSuccessActivity's header and action views by id, attaches click listeners to the
 * back, home, detail and buy views, and undoes all of it in unbind. All four listeners call the
 * same onViewClicked with the tapped view, and that method picks the action by the view's id. The
 * one-argument constructor searches the activity's decor view. The required-view lookups fail at
 * once when an id is absent or the view has the wrong type.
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

public class ExchangeSuccessActivity_ViewBinding implements Unbinder {
  private ExchangeSuccessActivity target;

  /**
   * The four clickable views are kept in fields so that unbind can remove their listeners.
   */
  private View imgBackView;

  private View tvGoDetailView;

  private View tvGoHomeView;

  private View tvBuyView;

  @UiThread
  public ExchangeSuccessActivity_ViewBinding(ExchangeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccessActivity_ViewBinding(final ExchangeSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debouncing drops rapid repeat taps, so a double tap cannot start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; passing it on lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // Uses the same pattern as the back view: it finds the view, casts it, keeps it for unbind,
    // and routes its click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvGoHome, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = Utils.castView(view, R.id.tvGoHome, "field 'tvGoHome'", TextView.class);
    tvGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoDetail, "field 'tvGoDetail' and method 'onViewClicked'");
    target.tvGoDetail = Utils.castView(view, R.id.tvGoDetail, "field 'tvGoDetail'", TextView.class);
    tvGoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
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
    ExchangeSuccessActivity target = this.target;
    // A second unbind throws instead of being ignored, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as used even if a later step
    // fails.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvGoHome = null;
    target.tvGoDetail = null;
    target.tvBuy = null;

    // Removing each listener drops that anonymous instance's hold on the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
    tvGoDetailView.setOnClickListener(null);
    tvGoDetailView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
