/*
 * Connects EditVocationActivity to its layout. The constructor finds each required view under a
 * root view and stores it in the activity's fields. It also gives the back image and the save text
 * click listeners that forward to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the two listeners, and it may run only once.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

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

public class EditVocationActivity_ViewBinding implements Unbinder {
  private EditVocationActivity target;

  /**
   * Kept only so unbind can detach the back image's listener; view7f0906e3 does the same for the
   * save text.
   */
  private View view7f0901f3;

  private View view7f0906e3;

  @UiThread
  public EditVocationActivity_ViewBinding(EditVocationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditVocationActivity_ViewBinding(final EditVocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view7f0906e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVocationActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
  }
}
