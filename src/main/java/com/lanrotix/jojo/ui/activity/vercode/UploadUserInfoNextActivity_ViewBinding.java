/*
 * Wires UploadUserInfoNextActivity's view fields and click handling to a layout, and undoes that
 * wiring on unbind. The constructor looks up each bound id under the source view, casts it to the
 * field's type and stores it on the target. The four clickable views also get a listener that
 * forwards to target.onViewClicked, and they are kept in fields here. unbind may run only once: it
 * clears the target's fields, removes those four listeners and drops every reference.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class UploadUserInfoNextActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null state is how a second unbind call is
   * detected.
   */
  private UploadUserInfoNextActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for the three view
   * fields below.
   */
  private View imgBackView;

  private View rlBirthdayView;

  private View rlSignatureView;

  private View btnOkView;

  @UiThread
  public UploadUserInfoNextActivity_ViewBinding(UploadUserInfoNextActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadUserInfoNextActivity_ViewBinding(final UploadUserInfoNextActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // bound id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // reaches onViewClicked once. All four listeners call the same handler, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step and need no field of their own
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_signature, "field 'rlSignature' and method 'onViewClicked'");
    target.rlSignature = Utils.castView(view, R.id.rl_signature, "field 'rlSignature'", RelativeLayout.class);
    rlSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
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
    UploadUserInfoNextActivity target = this.target;
    // A second call throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.birthday = null;
    target.ivRight = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.signature = null;
    target.ivRight2 = null;
    target.tvSignature = null;
    target.rlSignature = null;
    target.tvPrompt = null;
    target.btnOk = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlSignatureView.setOnClickListener(null);
    rlSignatureView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
