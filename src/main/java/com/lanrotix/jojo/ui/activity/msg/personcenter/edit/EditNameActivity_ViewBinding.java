/*
 * Connects EditNameActivity to its layout. It looks up the header views, the nickname field, the
 * clear icon and a wrapper under a root view, and assigns each to an activity field. Three views
 * get clicks routed to onViewClicked: the back image, the Save text and the clear icon. Each of
 * these is also kept in its own field so unbind can detach its listener later. unbind nulls every
 * activity field it set and throws if it runs a second time.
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

public class EditNameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterward, which is how a repeat unbind is detected.
   */
  private EditNameActivity target;

  private View imgBackView;

  private View txtRightView;

  /**
   * The third saved click view, needed because the clear icon also routes clicks to onViewClicked.
   */
  private View cleanOldPasswordView;

  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field-and-method description if the layout lacks this id, so the error
    // names what failed to bind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debounced so that a burst of taps runs onViewClicked only once.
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
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    // The clear icon is bound as both a field and a click target, so it follows the same find,
    // cast and listen steps as the back image and Save text.
    view = Utils.findRequiredView(source, R.id.clean_old_password, "field 'cleanOldPassword' and method 'onViewClicked'");
    target.cleanOldPassword = Utils.castView(view, R.id.clean_old_password, "field 'cleanOldPassword'", ImageView.class);
    cleanOldPasswordView = view;
    // Also debounced, which keeps rapid taps from clearing the field several times in a row.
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
    EditNameActivity target = this.target;
    // Any second call fails here, before any field is touched.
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

    // All three listeners hold the activity, and each must be removed so the views stop keeping it
    // reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    cleanOldPasswordView.setOnClickListener(null);
    cleanOldPasswordView = null;
  }
}
