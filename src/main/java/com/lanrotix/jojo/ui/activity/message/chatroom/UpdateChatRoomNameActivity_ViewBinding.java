/*
 * Connects an UpdateChatRoomNameActivity to its layout. Each required view is found under source,
 * cast and stored in the activity's fields. The back image, the right header text and the clear
 * icon each get a debounced click listener that passes the tapped view to onViewClicked. unbind
 * reverses this once, nulling the fields and removing the three listeners.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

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

public class UpdateChatRoomNameActivity_ViewBinding implements Unbinder {
  private UpdateChatRoomNameActivity target;

  /**
   * The three click targets are kept here so that unbind can still remove their listeners after
   * the activity's fields have been nulled.
   */
  private View imgBackView;

  private View txtRightView;

  private View cleanOldPasswordView;

  @UiThread
  public UpdateChatRoomNameActivity_ViewBinding(UpdateChatRoomNameActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateChatRoomNameActivity_ViewBinding(final UpdateChatRoomNameActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets the activity's single onViewClicked method switch on the view
        // id.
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
    // etOldPassword gets no listener here, because its text watcher is added by the activity
    // itself in initData.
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
    UpdateChatRoomNameActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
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

    // The listeners are removed through the saved views because the activity's fields were nulled
    // just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    cleanOldPasswordView.setOnClickListener(null);
    cleanOldPasswordView = null;
  }
}
