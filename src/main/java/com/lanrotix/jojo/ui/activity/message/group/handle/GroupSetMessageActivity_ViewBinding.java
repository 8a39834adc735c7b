/*
 * Connects GroupSetMessageActivity's annotated view fields to its layout and sends back-button
 * clicks to onViewClicked, which calls onBackPressed. The constructor finds, casts and stores each
 * required view. unbind clears every field and the back button's listener, and throws if called
 * again after the target has been cleared.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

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

public class GroupSetMessageActivity_ViewBinding implements Unbinder {
  private GroupSetMessageActivity target;

  /**
   * Kept so unbind can remove the listener set on the back button.
   */
  private View view2131296755;

  @UiThread
  public GroupSetMessageActivity_ViewBinding(GroupSetMessageActivity target) {
    // Binds against the decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSetMessageActivity_ViewBinding(final GroupSetMessageActivity target, View source) {
    this.target = target;

    View view;
    // A layout without img_back fails here, with a message naming imgBack and onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    // Debounced, so repeated quick taps call onViewClicked once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views have no listeners, so each is looked up and cast in one call.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSetMessageActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;

    // Removing the listener keeps a stray click from calling into the activity after unbinding.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
