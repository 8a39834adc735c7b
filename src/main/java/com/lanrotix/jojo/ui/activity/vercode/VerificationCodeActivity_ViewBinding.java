/*
 * Connects a VerificationCodeActivity to its views through ButterKnife. The constructor looks up
 * each required view by id and stores it in the activity's fields. Clicks on the back image, the
 * re-get-code button and the enter button all go to the activity's single onClick(View). Those
 * three clicked views are also kept in the view-prefixed fields so unbind can detach their
 * listeners. unbind clears every binding and may run only once; after it, the activity's view
 * fields are null.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.VerificationCodeView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings are already cleared.
   */
  private VerificationCodeActivity target;

  /**
   * Each view-prefixed field keeps one clicked view so its listener can be removed in unbind.
   */
  private View view2131296755;

  private View view2131296406;

  private View view2131296400;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if the id is missing from the
    // layout, so binding stops at the first absent view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets call the same onClick, which must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCodeTo = Utils.findRequiredViewAsType(source, R.id.tv_code_to, "field 'tvCodeTo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.viewVerification = Utils.findRequiredViewAsType(source, R.id.view_verification, "field 'viewVerification'", VerificationCodeView.class);
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_re_get_code, "field 'btnReGetCode' and method 'onClick'");
    target.btnReGetCode = Utils.castView(view, R.id.btn_re_get_code, "field 'btnReGetCode'", TextView.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onClick'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", TextView.class);
    view2131296400 = view;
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
    VerificationCodeActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.tvCode = null;
    target.tvCodeTo = null;
    target.tvPhone = null;
    target.viewVerification = null;
    target.tvCodeError = null;
    target.btnReGetCode = null;
    target.btnEnter = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener objects.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
