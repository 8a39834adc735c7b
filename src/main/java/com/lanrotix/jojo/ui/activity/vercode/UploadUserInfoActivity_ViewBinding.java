/*
 * Connects UploadUserInfoActivity's annotated fields to views in its layout. Clicks on back, the
 * head row and the next button are sent to the activity's onClick. The constructor finds each view
 * by id, casts it to its field's type, and keeps the three clickable views in its own fields.
 * unbind later uses those saved views to remove the listeners and nulls every field. A second
 * unbind call throws.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.NiceImageView;

public class UploadUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private UploadUserInfoActivity target;

  private View imgBackView;
  private View rlHeadView;
  private View btnNextView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  @UiThread
  public UploadUserInfoActivity_ViewBinding(UploadUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadUserInfoActivity_ViewBinding(final UploadUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and the
    // onClick method, so layout and fields must match.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat taps, so one burst of taps opens
    // at most one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", NiceImageView.class);
    // rlHead is both a field and a click source, so it goes through findRequiredView and castView
    // rather than the one-step typed lookup.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClick'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    // line1 is kept as a plain View, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.tvSexInputPrompt = Utils.findRequiredViewAsType(source, R.id.tv_sex_input_prompt, "field 'tvSexInputPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadUserInfoActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.ivHead = null;
    target.rlHead = null;
    target.etNickName = null;
    target.line1 = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.tvSexInputPrompt = null;
    target.btnNext = null;

    // The saved views are separate from target's fields, so their listeners can still be removed
    // after those fields are nulled.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
