/*
 * Binds the views of CreateGroupNameActivity's layout into its fields and routes clicks on four of
 * them to the activity's single onViewClicked handler. The constructor looks up each view by ID
 * and fails if one is missing or has the wrong type. It keeps the four clickable views so that
 * unbind can later detach their listeners. unbind clears the activity's fields and listeners and
 * may run only once per binding.
 */
package com.lanrotix.jojo.ui.activity.message.create;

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
import com.lanrotix.jojo.widget.NiceImageView;

public class CreateGroupNameActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private CreateGroupNameActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; the same holds for
   * the other three view fields below.
   */
  private View imgBackView;

  private View ivHeadView;

  private View cleanOldPasswordView;

  private View btnViewContactView;

  @UiThread
  public CreateGroupNameActivity_ViewBinding(CreateGroupNameActivity target) {
    // Uses the window's decor view as the root, so each ID is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupNameActivity_ViewBinding(final CreateGroupNameActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the one reference can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener hands each click to onViewClicked, which must tell the four sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", NiceImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_old_password, "field 'cleanOldPassword' and method 'onViewClicked'");
    target.cleanOldPassword = Utils.castView(view, R.id.clean_old_password, "field 'cleanOldPassword'", ImageView.class);
    cleanOldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_view_contact, "field 'btnViewContact' and method 'onViewClicked'");
    target.btnViewContact = Utils.castView(view, R.id.btn_view_contact, "field 'btnViewContact'", Button.class);
    btnViewContactView = view;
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
    CreateGroupNameActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners, but both happen on every successful call.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivHead = null;
    target.etOldPassword = null;
    target.cleanOldPassword = null;
    target.ll1 = null;
    target.btnViewContact = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    cleanOldPasswordView.setOnClickListener(null);
    cleanOldPasswordView = null;
    btnViewContactView.setOnClickListener(null);
    btnViewContactView = null;
  }
}
