/*
 * Finds every view that ChatRoomDetailActivity binds, puts eleven of them into the activity's
 * fields, and attaches a debouncing click listener to six of them. All six listeners pass the
 * tapped view to onViewClicked(View), which chooses the action by switching on the view's id. Each
 * view with a listener is also kept in one of this class's view fields, so unbind can remove its
 * listener. unbind nulls the activity's fields, detaches the six listeners and clears target, so
 * it can run only once; a second call throws IllegalStateException.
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
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class ChatRoomDetailActivity_ViewBinding implements Unbinder {
  private ChatRoomDetailActivity target;

  /**
   * Each of these six fields holds one view with a listener, so unbind can later clear that exact
   * listener.
   */
  private View view2131296755;

  private View view2131296722;

  private View view2131296706;

  private View view2131296704;

  private View view2131296811;

  private View view2131297290;

  @UiThread
  public ChatRoomDetailActivity_ViewBinding(ChatRoomDetailActivity target) {
    // Binds against the decor view, so every id must be found somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomDetailActivity_ViewBinding(final ChatRoomDetailActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing from source, findRequiredView throws with this description instead of
    // returning null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, so the activity's switch on getId can tell the six sources
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are found and type-checked in a single call.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ilName, "field 'ilName' and method 'onViewClicked'");
    target.ilName = Utils.castView(view, R.id.ilName, "field 'ilName'", ItemLinearLayout.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ilOwner = Utils.findRequiredViewAsType(source, R.id.ilOwner, "field 'ilOwner'", ItemLinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ilInvite, "field 'ilInvite' and method 'onViewClicked'");
    target.ilInvite = Utils.castView(view, R.id.ilInvite, "field 'ilInvite'", ItemLinearLayout.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilHandle, "field 'ilHandle' and method 'onViewClicked'");
    target.ilHandle = Utils.castView(view, R.id.ilHandle, "field 'ilHandle'", ItemLinearLayout.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivNext and rlSendMsg get a listener but no activity field, so only the view fields here hold
    // them.
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'onViewClicked'");
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSendMsg, "method 'onViewClicked'");
    view2131297290 = view;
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
    ChatRoomDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a repeat call fails at the null check above.
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ilName = null;
    target.ilOwner = null;
    target.recyclerView = null;
    target.ilInvite = null;
    target.ilHandle = null;

    // Removing each listener drops that view's reference to the activity, which the anonymous
    // listeners capture as target.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
  }
}
