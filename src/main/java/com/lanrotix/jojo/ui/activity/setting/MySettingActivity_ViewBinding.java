/*
 * Connects MySettingActivity's annotated view fields to views found by id and routes clicks on
 * twelve of them to onViewClicked. The constructor looks up each view and fails if a required one
 * is missing or has the wrong type. It stores the view in the activity's field and, for each
 * clickable view, keeps its own reference so the listener can be removed later. unbind reverses
 * all this once: it clears the activity's fields, detaches every listener and drops the kept
 * references. A second call throws.
 */
package com.lanrotix.jojo.ui.activity.setting;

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

public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MySettingActivity target;

  /**
   * One kept reference per clickable view. unbind nulls the activity's fields first, so these are
   * what let it still reach the views to detach their listeners.
   */
  private View imgBackView;

  private View ilLoginPswView;

  private View ilMoneyPswView;

  private View ilBindPhoneView;

  private View ilBindAliView;

  private View ilAuthenticationView;

  private View ilMsgNotificationView;

  private View ilPrivateView;

  private View ilAboutJOJOView;

  private View ilHelpView;

  private View ilCleanCacheView;

  private View tvLoginOutView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Binds against the activity's window decor view, so ids are searched in everything the
    // activity has set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not run onViewClicked twice. Every view shares
    // onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and header views get no listener, so they need no kept reference; unbind only nulls
    // their fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // Each settings row repeats the same four steps: find, cast to ItemLinearLayout, keep the
    // view, and attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ilLoginPsw, "field 'ilLoginPsw' and method 'onViewClicked'");
    target.ilLoginPsw = Utils.castView(view, R.id.ilLoginPsw, "field 'ilLoginPsw'", ItemLinearLayout.class);
    ilLoginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMoneyPsw, "field 'ilMoneyPsw' and method 'onViewClicked'");
    target.ilMoneyPsw = Utils.castView(view, R.id.ilMoneyPsw, "field 'ilMoneyPsw'", ItemLinearLayout.class);
    ilMoneyPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilBindPhone, "field 'ilBindPhone' and method 'onViewClicked'");
    target.ilBindPhone = Utils.castView(view, R.id.ilBindPhone, "field 'ilBindPhone'", ItemLinearLayout.class);
    ilBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilBindAli, "field 'ilBindAli' and method 'onViewClicked'");
    target.ilBindAli = Utils.castView(view, R.id.ilBindAli, "field 'ilBindAli'", ItemLinearLayout.class);
    ilBindAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilAuthentication, "field 'ilAuthentication' and method 'onViewClicked'");
    target.ilAuthentication = Utils.castView(view, R.id.ilAuthentication, "field 'ilAuthentication'", ItemLinearLayout.class);
    ilAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilMsgNotification, "field 'ilMsgNotification' and method 'onViewClicked'");
    target.ilMsgNotification = Utils.castView(view, R.id.ilMsgNotification, "field 'ilMsgNotification'", ItemLinearLayout.class);
    ilMsgNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilPrivate, "field 'ilPrivate' and method 'onViewClicked'");
    target.ilPrivate = Utils.castView(view, R.id.ilPrivate, "field 'ilPrivate'", ItemLinearLayout.class);
    ilPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ilAboutJOJO, "field 'ilAboutJOJO' and method 'onViewClicked'");
    target.ilAboutJOJO = Utils.castView(view, R.id.ilAboutJOJO, "field 'ilAboutJOJO'", ItemLinearLayout.class);
    ilAboutJOJOView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilHelp, "field 'ilHelp' and method 'onViewClicked'");
    target.ilHelp = Utils.castView(view, R.id.ilHelp, "field 'ilHelp'", ItemLinearLayout.class);
    ilHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilCleanCache, "field 'ilCleanCache' and method 'onViewClicked'");
    target.ilCleanCache = Utils.castView(view, R.id.ilCleanCache, "field 'ilCleanCache'", ItemLinearLayout.class);
    ilCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout text is bound as a TextView but goes through the same click handler as the rows.
    view = Utils.findRequiredView(source, R.id.tvLoginOut, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tvLoginOut, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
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
    MySettingActivity target = this.target;
    // Reads and clears target before anything else, so a second call throws IllegalStateException
    // instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the views after unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ilLoginPsw = null;
    target.ilMoneyPsw = null;
    target.ilBindPhone = null;
    target.ilBindAli = null;
    target.ilAuthentication = null;
    target.ilMsgNotification = null;
    target.ilPrivate = null;
    target.ilAboutJOJO = null;
    target.ilHelp = null;
    target.ilCleanCache = null;
    target.tvLoginOut = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from the views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ilLoginPswView.setOnClickListener(null);
    ilLoginPswView = null;
    ilMoneyPswView.setOnClickListener(null);
    ilMoneyPswView = null;
    ilBindPhoneView.setOnClickListener(null);
    ilBindPhoneView = null;
    ilBindAliView.setOnClickListener(null);
    ilBindAliView = null;
    ilAuthenticationView.setOnClickListener(null);
    ilAuthenticationView = null;
    ilMsgNotificationView.setOnClickListener(null);
    ilMsgNotificationView = null;
    ilPrivateView.setOnClickListener(null);
    ilPrivateView = null;
    ilAboutJOJOView.setOnClickListener(null);
    ilAboutJOJOView = null;
    ilHelpView.setOnClickListener(null);
    ilHelpView = null;
    ilCleanCacheView.setOnClickListener(null);
    ilCleanCacheView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
  }
}
