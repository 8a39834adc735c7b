/*
 * Attaches the views of AddGroupActivity to its fields and sends clicks on the back image and the
 * submit button to its onViewClicked, then detaches both on unbind. The two-argument constructor
 * looks every view up in the given source view, and the one-argument form uses the activity
 * window's decor view. The two clickable views are kept in fields of their own so that unbind can
 * clear their listeners.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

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

public class AddGroupActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null here means the bindings were already cleared.
   */
  private AddGroupActivity target;

  private View view7f0901f3;

  private View view7f090099;

  @UiThread
  public AddGroupActivity_ViewBinding(AddGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupActivity_ViewBinding(final AddGroupActivity target, View source) {
    this.target = target;

    View view;
    // Taken as a plain View first, so one reference serves the cast field, the stored copy for
    // unbind and the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    // Debounced, so rapid repeat taps are dropped. Both clickable views share onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // Throws, with the quoted field name in the error, if this id is missing from source or
    // belongs to a view of another type.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_view_contact, "field 'btnViewContact' and method 'onViewClicked'");
    target.btnViewContact = Utils.castView(view, R.id.btn_view_contact, "field 'btnViewContact'", Button.class);
    view7f090099 = view;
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
    AddGroupActivity target = this.target;
    // A second unbind call throws here instead of touching fields that were already cleared.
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
    target.btnViewContact = null;

    // Clearing the listeners drops the anonymous classes that capture the activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
  }
}
