/*
 * Wires EditCapableIntroActivity's annotated fields to views found by id under a root view. It
 * also routes clicks on the back icon, the save text and the clear icon to onViewClicked. Every
 * lookup is required, so the activity's layout must already be in place when the constructor runs.
 * unbind reverses all of it and may be called only once.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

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

public class EditCapableIntroActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind; a null value means the bindings are already cleared.
   */
  private EditCapableIntroActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View imgBackClick;
  private View txtRightClick;
  private View cleanOldPasswordClick;

  @UiThread
  public EditCapableIntroActivity_ViewBinding(EditCapableIntroActivity target) {
    // The window's decor view is the search root, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCapableIntroActivity_ViewBinding(final EditCapableIntroActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if no view has the id; castView then checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // Debounced so a rapid repeat tap does not reach onViewClicked twice, which would otherwise
    // send a duplicate save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // The edit field has no click handler, so it is only found and cast in one step.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    // The clear icon is both a field and a click source; its clicks empty the edit field in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.clean_old_password, "field 'cleanOldPassword' and method 'onViewClicked'");
    target.cleanOldPassword = Utils.castView(view, R.id.clean_old_password, "field 'cleanOldPassword'", ImageView.class);
    cleanOldPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound but not otherwise used by the activity's shown methods.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCapableIntroActivity target = this.target;
    // Guards against a second unbind call by throwing.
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

    // Detaching listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    txtRightClick.setOnClickListener(null);
    txtRightClick = null;
    cleanOldPasswordClick.setOnClickListener(null);
    cleanOldPasswordClick = null;
  }
}
