/*
 * Connects MyPackageDetailActivity's fields to the views in its layout and wires its click
 * handling. The constructor looks up each view by id under a root view, casts it to the field's
 * type and stores it on the activity. Six of the views also get a click listener that forwards to
 * the activity's single onViewClicked. unbind undoes all of it: it clears every field, detaches
 * the listeners and marks the binding as cleared, so it can run only once. The layout must already
 * be in place before construction, because each lookup is required and fails when its id is
 * absent.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class MyPackageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set to null by unbind, and a null value here
   * means the bindings are already cleared.
   */
  private MyPackageDetailActivity target;

  /**
   * The six clickable views are kept in their own fields so unbind can detach their listeners
   * after the activity's fields have been nulled.
   */
  private View imgBackView;

  private View clPackageDetailView;

  private View tvAdviserNameView;

  private View tvGoChatView;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public MyPackageDetailActivity_ViewBinding(MyPackageDetailActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run already or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPackageDetailActivity_ViewBinding(final MyPackageDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is only used in the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the activity has to branch on v.getId()
        // to tell the views apart.
        target.onViewClicked(v);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvCountDownTime = Utils.findRequiredViewAsType(source, R.id.tvCountDownTime, "field 'tvCountDownTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tvPackageName, "field 'tvPackageName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivPackageDetail = Utils.findRequiredViewAsType(source, R.id.ivPackageDetail, "field 'ivPackageDetail'", ImageView.class);
    // Same pattern as img_back: look up once, cast into the field, remember the raw view, then
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.clPackageDetail, "field 'clPackageDetail' and method 'onViewClicked'");
    target.clPackageDetail = Utils.castView(view, R.id.clPackageDetail, "field 'clPackageDetail'", ConstraintLayout.class);
    clPackageDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBarName = Utils.findRequiredViewAsType(source, R.id.tvBarName, "field 'tvBarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdviserName, "field 'tvAdviserName' and method 'onViewClicked'");
    target.tvAdviserName = Utils.castView(view, R.id.tvAdviserName, "field 'tvAdviserName'", TextView.class);
    tvAdviserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoChat, "field 'tvGoChat' and method 'onViewClicked'");
    target.tvGoChat = Utils.castView(view, R.id.tvGoChat, "field 'tvGoChat'", TextView.class);
    tvGoChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderJianPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderJianPrice, "field 'tvOrderJianPrice'", TextView.class);
    target.tvOrderRealPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderRealPrice, "field 'tvOrderRealPrice'", TextView.class);
    target.clOrderInfo = Utils.findRequiredViewAsType(source, R.id.clOrderInfo, "field 'clOrderInfo'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    // tvLeft and tvRight are the last two clickable views, bound the same way as the others.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llArrivalTime = Utils.findRequiredViewAsType(source, R.id.llArrivalTime, "field 'llArrivalTime'", LinearLayout.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tvArrivalTime, "field 'tvArrivalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPackageDetailActivity target = this.target;
    // A second call to unbind ends up here and throws, since the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind fails fast at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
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
    target.clPackageDetail = null;
    target.tvBarName = null;
    target.tvAdviserName = null;
    target.tvGoChat = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvOrderJianPrice = null;
    target.tvOrderRealPrice = null;
    target.clOrderInfo = null;
    target.line = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llBottom = null;
    target.llArrivalTime = null;
    target.tvArrivalTime = null;

    // Removing each listener matters because the anonymous listener captures target; after this
    // the views no longer reach the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    clPackageDetailView.setOnClickListener(null);
    clPackageDetailView = null;
    tvAdviserNameView.setOnClickListener(null);
    tvAdviserNameView = null;
    tvGoChatView.setOnClickListener(null);
    tvGoChatView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
