/*
 * Binds the views of a DistributionActivity into its fields with Butter Knife and sends clicks on
 * the choose-address text and the more icon to the activity's onViewClicked(View), passing the
 * tapped view. The constructor looks up each view by id under a source view and fails on any
 * missing or wrongly typed view, naming the field in the error. unbind later clears those fields
 * and detaches both click listeners, and it may run only once.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.DropDownMenu;

public class DistributionActivity_ViewBinding implements Unbinder {
  private DistributionActivity target;

  private View tvChooseAddressView;

  private View ivMoreView;

  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target) {
    // Without an explicit source, lookups run against the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionActivity_ViewBinding(final DistributionActivity target, View source) {
    this.target = target;

    View view;
    // The view is also stored as a plain View so that unbind can still reach it to remove the
    // listener after the typed field has been cleared.
    view = Utils.findRequiredView(source, R.id.tvChooseAddress, "field 'tvChooseAddress' and method 'onViewClicked'");
    target.tvChooseAddress = Utils.castView(view, R.id.tvChooseAddress, "field 'tvChooseAddress'", TextView.class);
    tvChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", AutoCompleteTextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.ivMore, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionActivity target = this.target;
    // Clearing this.target before the fields makes a second unbind throw instead of working on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseAddress = null;
    target.inputSearch = null;
    target.mDropDownMenu = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvMore = null;
    target.mRlTitle = null;
    target.mToolbar = null;

    tvChooseAddressView.setOnClickListener(null);
    tvChooseAddressView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
