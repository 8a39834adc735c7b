/*
 * Connects ApplyManageActivity's annotated fields and back-button handler to the views of its
 * layout, and later clears them. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up each required id under source, casts it to the field's
 * type and stores it on the target, and installs a click listener on the back image that calls
 * onViewClicked. unbind reverses this once, nulling every field and detaching the listener.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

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

public class ApplyManageActivity_ViewBinding implements Unbinder {
  private ApplyManageActivity target;

  /**
   * Keeps the back-image view so unbind can remove the listener it was given.
   */
  private View view7f0901f3;

  @UiThread
  public ApplyManageActivity_ViewBinding(ApplyManageActivity target) {
    // Searches the decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyManageActivity_ViewBinding(final ApplyManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, when the id is missing from
    // the layout, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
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
    ApplyManageActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener captures the activity, so detaching it drops the view's reference to the
    // activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
  }
}
