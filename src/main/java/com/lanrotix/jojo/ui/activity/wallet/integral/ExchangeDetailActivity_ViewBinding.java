/*
 * Binds ExchangeDetailActivity's fields to the views in its layout, and routes clicks on the back
 * image, adviser name, chat button, right action and clHead to the activity's onViewClicked, which
 * tells them apart by view id. The constructor finds each required view under a root, casts it to
 * its field type and stores it. For clickable views it also keeps the view in a private field and
 * attaches a debouncing listener. unbind nulls every bound field, then detaches each listener, and
 * can run only once per binding.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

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

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to reject a second call.
   */
  private ExchangeDetailActivity target;

  /**
   * These five view fields exist only so that unbind can remove the listeners set in the
   * constructor.
   */
  private View imgBackView;

  private View tvAdviserNameView;

  private View tvGoChatView;

  private View tvRightView;

  private View clHeadView;

  @UiThread
  public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target) {
    // Looks views up from the window's decor view, so the ids can be anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDetailActivity_ViewBinding(final ExchangeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, and castView throws when the view is not of
    // the requested type, so a mismatched layout fails during binding.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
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
    // Views without a click handler are found and cast in one step by findRequiredViewAsType.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvCountDownTime = Utils.findRequiredViewAsType(source, R.id.tvCountDownTime, "field 'tvCountDownTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tvPackageName, "field 'tvPackageName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivPackageDetail = Utils.findRequiredViewAsType(source, R.id.ivPackageDetail, "field 'ivPackageDetail'", ImageView.class);
    target.tvYuYueBarName = Utils.findRequiredViewAsType(source, R.id.tvYuYueBarName, "field 'tvYuYueBarName'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tvArrivalTime, "field 'tvArrivalTime'", TextView.class);
    // Each clickable view is looked up as a plain View first, so the same reference can receive
    // the listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.tvAdviserName, "field 'tvAdviserName' and method 'onViewClicked'");
    target.tvAdviserName = Utils.castView(view, R.id.tvAdviserName, "field 'tvAdviserName'", TextView.class);
    tvAdviserNameView = view;
    // Every listener forwards to the one onViewClicked, which switches on the clicked view's id;
    // the debouncing base class ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoChat, "field 'tvGoChat' and method 'onViewClicked'");
    target.tvGoChat = Utils.castView(view, R.id.tvGoChat, "field 'tvGoChat'", TextView.class);
    tvGoChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYuYue = Utils.findRequiredViewAsType(source, R.id.llYuYue, "field 'llYuYue'", LinearLayout.class);
    target.tvUseIntegral = Utils.findRequiredViewAsType(source, R.id.tvUseIntegral, "field 'tvUseIntegral'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvBarName = Utils.findRequiredViewAsType(source, R.id.tvBarName, "field 'tvBarName'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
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
    // clHead has no matching field in the activity, so it is looked up only to attach the click
    // listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.clHead, "method 'onViewClicked'");
    clHeadView = view;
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
    ExchangeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so an unbind repeated after this point throws instead
    // of running again.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivState = null;
    target.tvState = null;
    target.tvCountDownTime = null;
    target.ivPic = null;
    target.tvPackageName = null;
    target.tvPrice = null;
    target.ivPackageDetail = null;
    target.tvYuYueBarName = null;
    target.tvArrivalTime = null;
    target.tvAdviserName = null;
    target.tvGoChat = null;
    target.llYuYue = null;
    target.tvUseIntegral = null;
    target.tvTime = null;
    target.tvBarName = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llBottom = null;

    // Removing the listeners matters because each one captures the activity; leaving them set
    // would keep it reachable from the views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAdviserNameView.setOnClickListener(null);
    tvAdviserNameView = null;
    tvGoChatView.setOnClickListener(null);
    tvGoChatView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    clHeadView.setOnClickListener(null);
    clHeadView = null;
  }
}
