/*
 * Wires BindLoginPhoneActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id under a root view, which defaults to the activity's decor view, and
 * stores it in the activity. It also routes clicks on the back image and the login button to
 * onViewClicked. unbind reverses all of this and may run only once; afterwards the activity's view
 * fields are null.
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

public class BindLoginPhoneActivity_ViewBinding implements Unbinder {
  private BindLoginPhoneActivity target;

  /**
   * Kept in this object so unbind can still detach the click listeners after the activity's fields
   * are cleared.
   */
  private View imgBackView;
  private View btnLoginView;

  @UiThread
  public BindLoginPhoneActivity_ViewBinding(BindLoginPhoneActivity target) {
    // Searching the whole window finds ids anywhere in the activity's layout, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindLoginPhoneActivity_ViewBinding(final BindLoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent, so a layout that
    // drops this view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a second tap delivered in the same main-thread pass as the
    // first, before forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // line1 is bound as a plain View because no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.rlCodeLogin = Utils.findRequiredViewAsType(source, R.id.rl_code_login, "field 'rlCodeLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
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
    BindLoginPhoneActivity target = this.target;
    // A second unbind throws instead of passing silently; clearing target first is what makes that
    // check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.etPhone = null;
    target.line1 = null;
    target.rlCodeLogin = null;
    target.btnLogin = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
