/*
 * Binds the views of the group introduction editor to EditGroupContentActivity's fields. Clicks on
 * the back icon and the confirm text go to its onViewClicked, which switches on the view id.
 * unbind clears those fields and both listeners, and it can run only once.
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

public class EditGroupContentActivity_ViewBinding implements Unbinder {
  private EditGroupContentActivity target;

  private View boundImgBackView;

  private View boundTxtRightView;

  @UiThread
  public EditGroupContentActivity_ViewBinding(EditGroupContentActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGroupContentActivity_ViewBinding(final EditGroupContentActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first so the view can be stored for unbind and given a listener before it is
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    boundImgBackView = view;
    // Debounced, so a rapid second tap is dropped while the first is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    boundTxtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // A required lookup: a missing id or a wrong view type throws, naming the field.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGroupContentActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.etOldPassword = null;
    target.ll1 = null;

    // Listeners are removed because each one holds a reference to the activity.
    boundImgBackView.setOnClickListener(null);
    boundImgBackView = null;
    boundTxtRightView.setOnClickListener(null);
    boundTxtRightView = null;
  }
}
