/*
 * Binds LoginProblemListActivity's eight view fields and attaches debounced click listeners to
 * five of them, each one calling the activity's onViewClicked(View). The views that get listeners
 * are kept in fields so that unbind() can detach them after nulling the activity's references.
 * Every lookup is required, so binding can only happen once the activity's layout is in place.
 */
package com.lanrotix.jojo.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class LoginProblemListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private LoginProblemListActivity target;

  /**
   * Views given a click listener, held so unbind can remove each one.
   */
  private View imgBackView;

  private View llLoginFailView;

  private View llCodeReceiveFailView;

  private View llModifyPhoneView;

  private View llOverseasPhoneView;

  @UiThread
  public LoginProblemListActivity_ViewBinding(LoginProblemListActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginProblemListActivity_ViewBinding(final LoginProblemListActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing id reports which binding
    // failed; castView then requires an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The listener captures target, so every tap calls onViewClicked on this exact activity, and
    // the debouncing base class ignores a repeat tap that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so they are only looked up and cast, and no local
    // reference is kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_fail, "field 'llLoginFail' and method 'onViewClicked'");
    target.llLoginFail = Utils.castView(view, R.id.ll_login_fail, "field 'llLoginFail'", LinearLayout.class);
    llLoginFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_receive_fail, "field 'llCodeReceiveFail' and method 'onViewClicked'");
    target.llCodeReceiveFail = Utils.castView(view, R.id.ll_code_receive_fail, "field 'llCodeReceiveFail'", LinearLayout.class);
    llCodeReceiveFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_phone, "field 'llModifyPhone' and method 'onViewClicked'");
    target.llModifyPhone = Utils.castView(view, R.id.ll_modify_phone, "field 'llModifyPhone'", LinearLayout.class);
    llModifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_overseas_phone, "field 'llOverseasPhone' and method 'onViewClicked'");
    target.llOverseasPhone = Utils.castView(view, R.id.ll_overseas_phone, "field 'llOverseasPhone'", LinearLayout.class);
    llOverseasPhoneView = view;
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
    LoginProblemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated call fails at the check above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.llLoginFail = null;
    target.llCodeReceiveFail = null;
    target.llModifyPhone = null;
    target.llOverseasPhone = null;

    // Removing the listeners breaks the link from each view back to the activity; the fields are
    // then nulled so this binding keeps no views either.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llLoginFailView.setOnClickListener(null);
    llLoginFailView = null;
    llCodeReceiveFailView.setOnClickListener(null);
    llCodeReceiveFailView = null;
    llModifyPhoneView.setOnClickListener(null);
    llModifyPhoneView = null;
    llOverseasPhoneView.setOnClickListener(null);
    llOverseasPhoneView = null;
  }
}
