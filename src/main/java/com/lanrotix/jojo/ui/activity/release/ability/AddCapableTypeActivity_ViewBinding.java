/*
 * Binds the add-ability form's views to its activity. The constructor finds each required id under
 * the source view, casts it and stores it in the activity's field. Five of the views (back, type,
 * money, remark and add) get a debounced click listener. Each forwards the clicked view to the
 * activity's single onViewClicked, which routes by id. unbind can run once: it nulls every field
 * and detaches all five listeners, and a later call throws.
 */
package com.lanrotix.jojo.ui.activity.release.ability;

import android.view.View;
import android.widget.Button;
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

public class AddCapableTypeActivity_ViewBinding implements Unbinder {
  private AddCapableTypeActivity target;

  /**
   * Each clickable view is held here as well as in the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View imgBackView;

  private View rlAbilityTypeView;

  private View rlAbilityMoneyView;

  private View rlAbilityRemarkView;

  private View tvAddView;

  @UiThread
  public AddCapableTypeActivity_ViewBinding(AddCapableTypeActivity target) {
    // Uses the decor view as the lookup root, so all ids must already be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCapableTypeActivity_ViewBinding(final AddCapableTypeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, which identifies them if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that the activity's switch can tell which row was
        // tapped.
        target.onViewClicked(clicked);
      }
    });
    // These header views get no listener, so they need no extra reference for unbind.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlAbilityType, "field 'rlAbilityType' and method 'onViewClicked'");
    target.rlAbilityType = Utils.castView(view, R.id.rlAbilityType, "field 'rlAbilityType'", ItemLinearLayout.class);
    rlAbilityTypeView = view;
    // Debouncing drops extra taps before the first one is handled, so a quick double tap opens the
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAbilityMoney, "field 'rlAbilityMoney' and method 'onViewClicked'");
    target.rlAbilityMoney = Utils.castView(view, R.id.rlAbilityMoney, "field 'rlAbilityMoney'", ItemLinearLayout.class);
    rlAbilityMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAbilityRemark, "field 'rlAbilityRemark' and method 'onViewClicked'");
    target.rlAbilityRemark = Utils.castView(view, R.id.rlAbilityRemark, "field 'rlAbilityRemark'", ItemLinearLayout.class);
    rlAbilityRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clicks on Add go through the same forwarder, so submission is decided only in the activity's
    // switch.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", Button.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCapableTypeActivity target = this.target;
    // A null target means bindings were already cleared; the second call fails instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity; any use of them afterwards
    // will hit null.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.rlAbilityType = null;
    target.rlAbilityMoney = null;
    target.rlAbilityRemark = null;
    target.tvAdd = null;

    // Every listener captures the activity, so removing them all ends those references.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlAbilityTypeView.setOnClickListener(null);
    rlAbilityTypeView = null;
    rlAbilityMoneyView.setOnClickListener(null);
    rlAbilityMoneyView = null;
    rlAbilityRemarkView.setOnClickListener(null);
    rlAbilityRemarkView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
