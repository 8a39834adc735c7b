/*
 * Connects a ChatRoomMemberActivity to its layout. Each required view is found under source, cast
 * and stored in the activity's fields. The back image also gets a click listener that calls
 * onViewClicked. Binding happens in a constructor on the UI thread, and unbind reverses it once by
 * nulling the fields and detaching the listener.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatRoomMemberActivity_ViewBinding implements Unbinder {
  private ChatRoomMemberActivity target;

  /**
   * Kept only so that unbind can still reach the back image and remove its listener after the
   * activity's field has been nulled.
   */
  private View imgBackView;

  @UiThread
  public ChatRoomMemberActivity_ViewBinding(ChatRoomMemberActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomMemberActivity_ViewBinding(final ChatRoomMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout mismatch
    // fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener filters rapid repeat taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomMemberActivity target = this.target;
    // A second unbind is rejected instead of being run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
