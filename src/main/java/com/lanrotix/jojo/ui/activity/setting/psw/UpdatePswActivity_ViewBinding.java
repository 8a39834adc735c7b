/*
 * Connects UpdatePswActivity to its layout. The constructor looks up each view by id and stores it
 * in the activity's matching field. For nine of those views it also sets a click listener that
 * forwards the clicked view to onViewClicked. The clickable views are kept here too, so unbind can
 * detach their listeners. unbind clears every activity field and listener once; a second call
 * throws. Construction needs the activity's layout already in place, since each required lookup
 * fails otherwise.
 */
package com.lanrotix.jojo.ui.activity.setting.psw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class UpdatePswActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private UpdatePswActivity target;

  /**
   * Each ...ClickView field holds a view that got a listener, so unbind can remove it without
   * looking the view up again.
   */
  private View imgBackClickView;

  private View cleanOldPasswordClickView;

  private View ivOldShowPwdClickView;

  private View cleanNewPasswordClickView;

  private View ivNewShowPwdClickView;

  private View cleanRePasswordClickView;

  private View ivReShowPwdClickView;

  private View btnSaveClickView;

  private View tvForgetPswClickView;

  @UiThread
  public UpdatePswActivity_ViewBinding(UpdatePswActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePswActivity_ViewBinding(final UpdatePswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent. A
    // layout missing any of these ids therefore breaks binding at once rather than leaving a null
    // field. The view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener ignores clicks that arrive too soon after a previous one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and need no ...ClickView
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_old_password, "field 'cleanOldPassword' and method 'onViewClicked'");
    target.cleanOldPassword = Utils.castView(view, R.id.clean_old_password, "field 'cleanOldPassword'", ImageView.class);
    cleanOldPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_old_show_pwd, "field 'ivOldShowPwd' and method 'onViewClicked'");
    target.ivOldShowPwd = Utils.castView(view, R.id.iv_old_show_pwd, "field 'ivOldShowPwd'", ImageView.class);
    ivOldShowPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_new_password, "field 'cleanNewPassword' and method 'onViewClicked'");
    target.cleanNewPassword = Utils.castView(view, R.id.clean_new_password, "field 'cleanNewPassword'", ImageView.class);
    cleanNewPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_show_pwd, "field 'ivNewShowPwd' and method 'onViewClicked'");
    target.ivNewShowPwd = Utils.castView(view, R.id.iv_new_show_pwd, "field 'ivNewShowPwd'", ImageView.class);
    ivNewShowPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tvLine1, "field 'tvLine1'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
    target.etRePassword = Utils.findRequiredViewAsType(source, R.id.et_re_password, "field 'etRePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_re_password, "field 'cleanRePassword' and method 'onViewClicked'");
    target.cleanRePassword = Utils.castView(view, R.id.clean_re_password, "field 'cleanRePassword'", ImageView.class);
    cleanRePasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_re_show_pwd, "field 'ivReShowPwd' and method 'onViewClicked'");
    target.ivReShowPwd = Utils.castView(view, R.id.iv_re_show_pwd, "field 'ivReShowPwd'", ImageView.class);
    ivReShowPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    // Bound like the other clickable views; how it looks is set separately by the activity's
    // checkBtn.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPsw, "field 'tvForgetPsw' and method 'onViewClicked'");
    target.tvForgetPsw = Utils.castView(view, R.id.tvForgetPsw, "field 'tvForgetPsw'", TextView.class);
    tvForgetPswClickView = view;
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
    // Copying target to a local and nulling the field first makes any second unbind hit the
    // exception below.
    UpdatePswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views; any later use of
    // them in the activity would hit a null reference.
    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvInfo1 = null;
    target.etOldPassword = null;
    target.cleanOldPassword = null;
    target.ivOldShowPwd = null;
    target.ll1 = null;
    target.tvLine = null;
    target.tvInfo2 = null;
    target.etNewPassword = null;
    target.cleanNewPassword = null;
    target.ivNewShowPwd = null;
    target.ll2 = null;
    target.tvLine1 = null;
    target.tvInfo3 = null;
    target.etRePassword = null;
    target.cleanRePassword = null;
    target.ivReShowPwd = null;
    target.ll3 = null;
    target.btnSave = null;
    target.tvForgetPsw = null;

    // Listeners are removed before the references are dropped, so a view still held elsewhere no
    // longer calls into the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    cleanOldPasswordClickView.setOnClickListener(null);
    cleanOldPasswordClickView = null;
    ivOldShowPwdClickView.setOnClickListener(null);
    ivOldShowPwdClickView = null;
    cleanNewPasswordClickView.setOnClickListener(null);
    cleanNewPasswordClickView = null;
    ivNewShowPwdClickView.setOnClickListener(null);
    ivNewShowPwdClickView = null;
    cleanRePasswordClickView.setOnClickListener(null);
    cleanRePasswordClickView = null;
    ivReShowPwdClickView.setOnClickListener(null);
    ivReShowPwdClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    tvForgetPswClickView.setOnClickListener(null);
    tvForgetPswClickView = null;
  }
}
