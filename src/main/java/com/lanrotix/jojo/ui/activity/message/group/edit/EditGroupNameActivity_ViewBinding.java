/*
 * Binds the views of EditGroupNameActivity's layout to its fields and sends clicks on three of
 * them (back image, right text, clear image) to the activity's single onViewClicked handler. The
 * constructor looks up each view by id and keeps the three clickable views, so that unbind can
 * later detach their listeners and null every bound field on the activity.
 */
package com.lanrotix.jojo.ui.activity.message.group.edit;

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

public class EditGroupNameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then treats a null value as meaning the bindings are already gone.
   */
  private EditGroupNameActivity target;

  /**
   * Holds the back image so that unbind can remove its click listener; the next two fields do the
   * same for the right text and the clear image.
   */
  private View view2131296523;

  private View view2131298034;

  private View view2131296428;

  @UiThread
  public EditGroupNameActivity_ViewBinding(EditGroupNameActivity target) {
    // Views are searched under the window's decor view, so the activity's layout must already be
    // set, or the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGroupNameActivity_ViewBinding(final EditGroupNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296523 = view;
    // All three listeners forward to the same onViewClicked, which has to tell the source apart by
    // view id; the debouncing base class suppresses rapid repeated clicks.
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
    view2131298034 = view;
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
    view2131296428 = view;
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
    EditGroupNameActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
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

    // Removing the listeners drops the anonymous classes that still reference the activity.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
  }
}
