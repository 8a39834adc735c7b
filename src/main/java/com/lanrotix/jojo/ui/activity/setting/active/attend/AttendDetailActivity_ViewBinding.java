/*
 * Binds the attend-detail screen's views into the fields of an AttendDetailActivity and sends
 * clicks on six views to its single onViewClicked method. The constructor looks up each id under a
 * root view and casts it to the field's type. For clickable ids it also installs a debouncing
 * listener and keeps the view in one of the ClickView fields. unbind must run once, after binding,
 * to null the activity's fields and detach those listeners; a second call throws.
 */
package com.lanrotix.jojo.ui.activity.setting.active.attend;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttendDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AttendDetailActivity target;

  /**
   * Views that hold a click listener are kept so unbind can detach it; rlDetailClickView has no
   * matching activity field.
   */
  private View imgBackClickView;

  private View ivHeadClickView;

  private View tvAddressClickView;

  private View tvLeftClickView;

  private View tvRightClickView;

  private View rlDetailClickView;

  @UiThread
  public AttendDetailActivity_ViewBinding(AttendDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window. Call this only after the content view is set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendDetailActivity_ViewBinding(final AttendDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView checks
    // the type. The raw view is stored in imgBackClickView before its listener is set so unbind
    // can later clear it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run, so a fast double tap calls onViewClicked once. All six listeners share that handler,
    // which receives the clicked view and can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", NiceImageView.class);
    ivHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAAMoney = Utils.findRequiredViewAsType(source, R.id.tvAAMoney, "field 'tvAAMoney'", TextView.class);
    target.tvText6 = Utils.findRequiredViewAsType(source, R.id.tvText6, "field 'tvText6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvText7 = Utils.findRequiredViewAsType(source, R.id.tvText7, "field 'tvText7'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", NiceImageView.class);
    target.rlUpdateTime = Utils.findRequiredViewAsType(source, R.id.rlUpdateTime, "field 'rlUpdateTime'", RelativeLayout.class);
    target.tvText8 = Utils.findRequiredViewAsType(source, R.id.tvText8, "field 'tvText8'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rlDetail is looked up only for its click; no activity field receives it, so the activity can
    // reach it only through the clicked view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlDetail, "method 'onViewClicked'");
    rlDetailClickView = view;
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
    AttendDetailActivity target = this.target;
    // A second unbind fails here instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity no longer holds these views after unbind; any
    // later use of them sees null.
    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivState = null;
    target.tvState = null;
    target.tvHint = null;
    target.ivHead = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvReward = null;
    target.tvTime = null;
    target.tvAAMoney = null;
    target.tvText6 = null;
    target.tvAddress = null;
    target.tvText7 = null;
    target.tvApplyTime = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llBottom = null;
    target.tvName = null;
    target.ivPic = null;
    target.rlUpdateTime = null;
    target.tvText8 = null;
    target.tvInfo = null;
    target.tvInfo2 = null;
    target.tvUpdateTime = null;
    target.refreshLayout = null;

    // Each anonymous listener captures the target activity, so removing the listeners stops the
    // views from keeping it reachable.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    rlDetailClickView.setOnClickListener(null);
    rlDetailClickView = null;
  }
}
