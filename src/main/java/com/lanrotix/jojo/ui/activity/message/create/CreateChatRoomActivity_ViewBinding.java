/*
 * Connects the activity's annotated fields to views found by id and sends clicks on the back image
 * and the right text to onViewClicked. The constructor looks up each required view, casts it to
 * the field's type and stores it on the target. It also keeps the two clickable views so unbind
 * can detach their listeners. unbind clears every field and listener once, and a second call
 * throws.
 */
package com.lanrotix.jojo.ui.activity.message.create;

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

public class CreateChatRoomActivity_ViewBinding implements Unbinder {
  private CreateChatRoomActivity target;

  private View imgBackClick;
  private View txtRightClick;

  @UiThread
  public CreateChatRoomActivity_ViewBinding(CreateChatRoomActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateChatRoomActivity_ViewBinding(final CreateChatRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method bound to that view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // The debouncing listener drops a repeat click that comes before its reset, which limits
    // double submits from the header buttons.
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
    txtRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rcyCheck = Utils.findRequiredViewAsType(source, R.id.rcyCheck, "field 'rcyCheck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateChatRoomActivity target = this.target;
    // target is cleared first, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.rcyCheck = null;

    // The kept view references are used here because the target's fields were already set to null
    // above.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    txtRightClick.setOnClickListener(null);
    txtRightClick = null;
  }
}
