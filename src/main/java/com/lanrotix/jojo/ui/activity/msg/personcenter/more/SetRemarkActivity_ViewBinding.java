/*
 * Connects SetRemarkActivity to its layout by looking up each annotated field by id under a root
 * view and casting it to its type. Clicks on the back icon, the header's right text and the clear
 * icon are routed to onViewClicked. Those three views are kept so unbind can remove their
 * listeners. unbind then nulls the activity's fields and refuses a second call.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

import android.view.View;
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

public class SetRemarkActivity_ViewBinding implements Unbinder {
  private SetRemarkActivity target;

  private View imgBackView;

  private View txtRightView;

  private View cleanOldPasswordView;

  @UiThread
  public SetRemarkActivity_ViewBinding(SetRemarkActivity target) {
    // Binds against the decor view, which holds the layout only once the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRemarkActivity_ViewBinding(final SetRemarkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // txt_right is needed for both the field and the click method, so a layout missing it fails
    // here with a message naming both.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // The debouncing listener ignores a click that arrives right after another, which helps keep a
    // quick double tap on save from sending the remark twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.etOldPassword = null;
    target.cleanOldPassword = null;
    target.ll1 = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    cleanOldPasswordView.setOnClickListener(null);
    cleanOldPasswordView = null;
  }
}
