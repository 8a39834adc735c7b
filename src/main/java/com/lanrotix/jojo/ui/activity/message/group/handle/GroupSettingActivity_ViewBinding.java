/*
 * Connects GroupSettingActivity's annotated fields and its click handler to views in a layout. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it to
 * the activity. The eight clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept in private fields. unbind reverses this by clearing the
 * activity's fields and those listeners, and it may run only once.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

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

public class GroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GroupSettingActivity target;

  /**
   * The clickable views are held separately so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View imgBackClickView;
  private View ilEditGroupClickView;
  private View ilSettingMsgClickView;
  private View rlSendInviteClickView;
  private View rlReportClickView;
  private View ilDeleteClickView;
  private View tvCancelAttendClickView;
  private View tvRemoveFansClickView;

  @UiThread
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    // Without an explicit source, views are searched in the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Marked for the UI thread because it reads views and sets listeners on them.
   */
  @UiThread
  public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from the layout,
    // so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive again in quick succession, so a fast
    // double tap does not open two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five header views are only bound, with no listener, so they have no click view field.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ilEditGroup, "field 'ilEditGroup' and method 'onViewClicked'");
    target.ilEditGroup = Utils.castView(view, R.id.ilEditGroup, "field 'ilEditGroup'", ItemLinearLayout.class);
    ilEditGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilSettingMsg, "field 'ilSettingMsg' and method 'onViewClicked'");
    target.ilSettingMsg = Utils.castView(view, R.id.ilSettingMsg, "field 'ilSettingMsg'", ItemLinearLayout.class);
    ilSettingMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", ItemLinearLayout.class);
    rlSendInviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReport, "field 'rlReport' and method 'onViewClicked'");
    target.rlReport = Utils.castView(view, R.id.rlReport, "field 'rlReport'", ItemLinearLayout.class);
    rlReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilDelete, "field 'ilDelete' and method 'onViewClicked'");
    target.ilDelete = Utils.castView(view, R.id.ilDelete, "field 'ilDelete'", ItemLinearLayout.class);
    ilDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelAttend, "field 'tvCancelAttend' and method 'onViewClicked'");
    target.tvCancelAttend = Utils.castView(view, R.id.tvCancelAttend, "field 'tvCancelAttend'", TextView.class);
    tvCancelAttendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemoveFans, "field 'tvRemoveFans' and method 'onViewClicked'");
    target.tvRemoveFans = Utils.castView(view, R.id.tvRemoveFans, "field 'tvRemoveFans'", TextView.class);
    tvRemoveFansClickView = view;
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
    // Takes a local copy so the field can be nulled at once while the old target is still cleared
    // below.
    GroupSettingActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ilEditGroup = null;
    target.ilSettingMsg = null;
    target.rlSendInvite = null;
    target.rlReport = null;
    target.ilDelete = null;
    target.tvCancelAttend = null;
    target.tvRemoveFans = null;

    // Each anonymous listener captures the activity, so removing it drops the views' reference
    // back to the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    ilEditGroupClickView.setOnClickListener(null);
    ilEditGroupClickView = null;
    ilSettingMsgClickView.setOnClickListener(null);
    ilSettingMsgClickView = null;
    rlSendInviteClickView.setOnClickListener(null);
    rlSendInviteClickView = null;
    rlReportClickView.setOnClickListener(null);
    rlReportClickView = null;
    ilDeleteClickView.setOnClickListener(null);
    ilDeleteClickView = null;
    tvCancelAttendClickView.setOnClickListener(null);
    tvCancelAttendClickView = null;
    tvRemoveFansClickView.setOnClickListener(null);
    tvRemoveFansClickView = null;
  }
}
