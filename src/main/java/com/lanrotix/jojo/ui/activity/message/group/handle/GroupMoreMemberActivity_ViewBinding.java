/*
 * Connects GroupMoreMemberActivity's annotated view fields to the views in its layout and routes
 * back-button clicks to onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the target. unbind reverses this by clearing every field and the
 * click listener. It may run once per binding; a second call throws.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import android.view.View;
import android.widget.EditText;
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

public class GroupMoreMemberActivity_ViewBinding implements Unbinder {
  private GroupMoreMemberActivity target;

  /**
   * Holds the back-button view so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view2131296755;

  @UiThread
  public GroupMoreMemberActivity_ViewBinding(GroupMoreMemberActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMoreMemberActivity_ViewBinding(final GroupMoreMemberActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, with a message naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views need no listener, so each is found and cast in one step. Each is still
    // required to exist.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMoreMemberActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivSearch = null;
    target.inputSearch = null;
    target.recyclerView = null;

    // Detaching the listener stops a late click from reaching the activity after unbinding.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
