/*
 * Wires the activity's layout views into its fields and routes clicks on five of them to
 * onViewClicked. The one-argument constructor binds against the window's decor view, so the
 * content view must already be set. Each lookup fails when the id is missing from the layout or
 * the view has the wrong type. The clickable views are also held here so that unbind can detach
 * their listeners, and unbind then clears every bound field on the activity.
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
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class ReserveExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ReserveExchangeActivity target;

  /**
   * These five references are kept only so unbind can remove the listeners set in the constructor.
   */
  private View imgBackClickView;
  private View rlStoreNameClickView;
  private View rlActivityTimeClickView;
  private View rlAdviserUserClickView;
  private View tvSubmitClickView;

  @UiThread
  public ReserveExchangeActivity_ViewBinding(ReserveExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveExchangeActivity_ViewBinding(final ReserveExchangeActivity target, View source) {
    this.target = target;

    View view;
    // The same looked-up view fills the field and receives the listener, so the field and the
    // click handler always refer to one instance.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // cannot, for example, submit the reservation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlStoreName, "field 'rlStoreName' and method 'onViewClicked'");
    target.rlStoreName = Utils.castView(view, R.id.rlStoreName, "field 'rlStoreName'", ItemLinearLayout.class);
    rlStoreNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityTime, "field 'rlActivityTime' and method 'onViewClicked'");
    target.rlActivityTime = Utils.castView(view, R.id.rlActivityTime, "field 'rlActivityTime'", ItemLinearLayout.class);
    rlActivityTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAdviserUser, "field 'rlAdviserUser' and method 'onViewClicked'");
    target.rlAdviserUser = Utils.castView(view, R.id.rlAdviserUser, "field 'rlAdviserUser'", ItemLinearLayout.class);
    rlAdviserUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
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
    ReserveExchangeActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.rlStoreName = null;
    target.rlActivityTime = null;
    target.rlAdviserUser = null;
    target.tvSubmit = null;

    // Removing the listeners drops the activity reference that the anonymous listener classes hold
    // through the final target parameter.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rlStoreNameClickView.setOnClickListener(null);
    rlStoreNameClickView = null;
    rlActivityTimeClickView.setOnClickListener(null);
    rlActivityTimeClickView = null;
    rlAdviserUserClickView.setOnClickListener(null);
    rlAdviserUserClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
