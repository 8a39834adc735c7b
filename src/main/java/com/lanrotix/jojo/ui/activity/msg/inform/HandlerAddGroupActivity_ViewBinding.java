/*
 * Connects HandlerAddGroupActivity's views and clicks for ButterKnife. The constructor finds each
 * view by id in the given root, casts it and writes it into the activity's fields. It also wires
 * the back image and the submit button to onViewClicked through debouncing listeners. The two
 * clickable views are kept so that unbind can detach their listeners; unbind also nulls every
 * bound field and can run only once.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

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

public class HandlerAddGroupActivity_ViewBinding implements Unbinder {
  private HandlerAddGroupActivity target;

  private View imgBackView;

  private View btnViewContactView;

  @UiThread
  public HandlerAddGroupActivity_ViewBinding(HandlerAddGroupActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandlerAddGroupActivity_ViewBinding(final HandlerAddGroupActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with this description if the id is not in the layout, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs a reset posted
    // after the first click, which cuts down on double submits.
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
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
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
    HandlerAddGroupActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching fields that are
    // already null.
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

    // Removing the listeners drops the anonymous listeners' hold on the activity through their
    // captured target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnViewContactView.setOnClickListener(null);
    btnViewContactView = null;
  }
}
