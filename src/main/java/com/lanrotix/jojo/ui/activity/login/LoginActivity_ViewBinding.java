/*
 * Binds the login screen's views into LoginActivity's fields and sends clicks on seven views to
 * the activity's single onClick(View) method, which must tell them apart by view id. The
 * two-argument constructor does every lookup against one root view. unbind() later nulls the
 * activity's fields and removes each listener this binding attached. The seven clickable views are
 * also held here because two of them, ivCancle and ll_user_agreement, have no field on the
 * activity, and unbind still needs them to remove their listeners.
 */
package com.lanrotix.jojo.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private LoginActivity target;

  /**
   * Each of these seven View fields holds a view that was given a click listener, kept only so
   * unbind() can clear that listener.
   */
  private View loginProblemView;

  private View pwdControlView;

  private View loginBtnView;

  private View switchWayView;

  private View wxLoginView;

  private View cancleView;

  private View userAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent; castView then checks that the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_login_problem, "field 'tvLoginProblem' and method 'onClick'");
    target.tvLoginProblem = Utils.castView(view, R.id.tv_login_problem, "field 'tvLoginProblem'", TextView.class);
    loginProblemView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat tap that arrives before the
    // previous click has been handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call, and no local
    // reference is kept for them.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlCodeLogin = Utils.findRequiredViewAsType(source, R.id.rl_code_login, "field 'rlCodeLogin'", RelativeLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_control, "field 'ivPwdControl' and method 'onClick'");
    target.ivPwdControl = Utils.castView(view, R.id.iv_pwd_control, "field 'ivPwdControl'", ImageView.class);
    pwdControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvAccountPwdError = Utils.findRequiredViewAsType(source, R.id.tv_account_pwd_error, "field 'tvAccountPwdError'", TextView.class);
    target.rlPwdLogin = Utils.findRequiredViewAsType(source, R.id.rl_pwd_login, "field 'rlPwdLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_way, "field 'tvSwitchWay' and method 'onClick'");
    target.tvSwitchWay = Utils.castView(view, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
    switchWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtUserAgreement = Utils.findRequiredViewAsType(source, R.id.txt_user_agreement, "field 'txtUserAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onClick'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // ivCancle and ll_user_agreement get a listener but no activity field, so this binding's own
    // field is the only handle kept for each.
    view = Utils.findRequiredView(source, R.id.ivCancle, "method 'onClick'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before anything else, so a repeated call throws here instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginProblem = null;
    target.etPhone = null;
    target.rlCodeLogin = null;
    target.etAccount = null;
    target.ivPwdControl = null;
    target.etPwd = null;
    target.tvAccountPwdError = null;
    target.rlPwdLogin = null;
    target.btnLogin = null;
    target.tvSwitchWay = null;
    target.txtUserAgreement = null;
    target.ivWxLogin = null;
    target.ivLogo = null;

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures the activity and would keep it reachable from its view.
    loginProblemView.setOnClickListener(null);
    loginProblemView = null;
    pwdControlView.setOnClickListener(null);
    pwdControlView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    switchWayView.setOnClickListener(null);
    switchWayView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
  }
}
