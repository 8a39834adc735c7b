/*
 * Binds the views of ChooseActivityTypeActivity's layout to the activity's fields using
 * ButterKnife's Utils lookups, and sends clicks on the back image to the activity's no-argument
 * onViewClicked. The constructor fills the fields and sets the listener. unbind reverses both and
 * may run only once.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class ChooseActivityTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that null is what
   * marks the binding as cleared.
   */
  private ChooseActivityTypeActivity target;

  /**
   * Holds its own reference to the back image so unbind can remove the listener even after the
   * activity's imgBack field has been nulled.
   */
  private View imgBackView;

  @UiThread
  public ChooseActivityTypeActivity_ViewBinding(ChooseActivityTypeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivityTypeActivity_ViewBinding(final ChooseActivityTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string becomes
    // part of that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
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
    target.mTypeRcy = Utils.findRequiredViewAsType(source, R.id.mTypeRcy, "field 'mTypeRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivityTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing later on a null
    // imgBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.mTypeRcy = null;

    // Removing the anonymous listener drops its captured reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
