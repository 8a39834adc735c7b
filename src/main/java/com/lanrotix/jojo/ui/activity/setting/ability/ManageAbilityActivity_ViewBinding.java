/*
 * Connects ManageAbilityActivity's annotated fields to views found by id and forwards clicks on
 * six of them to onViewClicked. The constructor looks up each view in the source view and checks
 * that it exists and has the field's type. For clickable views it also keeps the view and attaches
 * a debouncing listener. unbind may be called only once: it clears every field on the activity,
 * removes the listeners and drops the references held here.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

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
import com.lanrotix.jojo.widget.NiceImageView;

public class ManageAbilityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ManageAbilityActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners after the activity's
   * own fields are cleared.
   */
  private View imgBackView;
  private View ivHeadView;
  private View tvAddressView;
  private View rlChatView;
  private View tvLeftView;
  private View tvRightView;

  @UiThread
  public ManageAbilityActivity_ViewBinding(ManageAbilityActivity target) {
    // Without an explicit source, lookups search the activity window's decor view, so the layout
    // must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAbilityActivity_ViewBinding(final ManageAbilityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The quoted description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the view is not the expected class, for example an iv_head that is not a
    // NiceImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The listener forwards the clicked view so that onViewClicked can switch on its id.
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which combines the lookup and the
    // type check and keeps no extra reference.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", NiceImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvAbilityType = Utils.findRequiredViewAsType(source, R.id.tvAbilityType, "field 'tvAbilityType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvText6 = Utils.findRequiredViewAsType(source, R.id.tvText6, "field 'tvText6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.llYueHuiRenXinXi = Utils.findRequiredViewAsType(source, R.id.llYueHuiRenXinXi, "field 'llYueHuiRenXinXi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlChat, "field 'rlChat' and method 'onViewClicked'");
    target.rlChat = Utils.castView(view, R.id.rlChat, "field 'rlChat'", RelativeLayout.class);
    rlChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAbilityActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as unbound even if a later step throws.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivState = null;
    target.tvState = null;
    target.tvHint = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAbilityType = null;
    target.tvTime = null;
    target.tvText6 = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.tvPayMoney = null;
    target.llYueHuiRenXinXi = null;
    target.rlChat = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llBottom = null;

    // The anonymous listeners capture target, so they are detached from the views before the
    // stored references are dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    rlChatView.setOnClickListener(null);
    rlChatView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
