/*
 * ButterKnife binding for CreateGroupCompleteActivity. The constructor finds each required view in
 * the given root, casts it and assigns it to the activity's field. The back button and the submit
 * button get debouncing listeners that call onViewClicked. unbind nulls those fields, detaches
 * both listeners and clears the target, and it throws if called again.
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

public class CreateGroupCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null after unbind.
   */
  private CreateGroupCompleteActivity target;

  /**
   * The two clickable views are stored only so that unbind can remove their listeners.
   */
  private View imgBackView;

  private View btnViewContactView;

  @UiThread
  public CreateGroupCompleteActivity_ViewBinding(CreateGroupCompleteActivity target) {
    // With no explicit root, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupCompleteActivity_ViewBinding(final CreateGroupCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent; the string describes the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing wrapper ignores a second tap in quick succession, so one press submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // A single call does both the lookup and the cast to EditText.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_view_contact, "field 'btnViewContact' and method 'onViewClicked'");
    target.btnViewContact = Utils.castView(view, R.id.btn_view_contact, "field 'btnViewContact'", Button.class);
    btnViewContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupCompleteActivity target = this.target;
    // A second unbind fails fast.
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

    // Detaching the anonymous listeners releases their reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnViewContactView.setOnClickListener(null);
    btnViewContactView = null;
  }
}
