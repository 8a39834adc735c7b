/*
 * Binds the six views of the login help detail screen into LoginProblemDetailActivity's fields and
 * nulls them again on unbind. It sets no click listeners; the back arrow's click is wired in the
 * activity itself.
 */
package com.lanrotix.jojo.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class LoginProblemDetailActivity_ViewBinding implements Unbinder {
  private LoginProblemDetailActivity target;

  @UiThread
  public LoginProblemDetailActivity_ViewBinding(LoginProblemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginProblemDetailActivity_ViewBinding(LoginProblemDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // class, so the layout must contain all six views.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvProblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_problem_title, "field 'tvProblemTitle'", TextView.class);
    target.tvProblemContent = Utils.findRequiredViewAsType(source, R.id.tv_problem_content, "field 'tvProblemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginProblemDetailActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.tvProblemTitle = null;
    target.tvProblemContent = null;
  }
}
