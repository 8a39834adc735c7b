/*
 * Binds ChooseCancelActivity's annotated fields to its layout views. It routes both the back image
 * and the cancel text to onViewClicked(View), which tells them apart by id. The two-argument
 * constructor looks up each required id under source, casts it to the field's type and stores it
 * on the target. The one-argument constructor searches the window's decor view. unbind clears the
 * fields, detaches both listeners, and throws if it is called a second time.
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

public class ChooseCancelActivity_ViewBinding implements Unbinder {
  private ChooseCancelActivity target;

  /**
   * Kept so unbind can remove the back image's listener.
   */
  private View view7f0901f3;

  /**
   * Kept so unbind can remove the cancel text's listener.
   */
  private View view7f090560;

  @UiThread
  public ChooseCancelActivity_ViewBinding(ChooseCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCancelActivity_ViewBinding(final ChooseCancelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.rcyCancel = Utils.findRequiredViewAsType(source, R.id.rcyCancel, "field 'rcyCancel'", RecyclerView.class);
    // Missing either clickable id throws here with this description, rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f090560 = view;
    // Debounced like the back image, so a fast double tap on cancel sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCancelActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields again and dereference
    // listener views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.rcyCancel = null;
    target.tvCancel = null;

    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    // Both listeners capture the activity, so each is detached to drop that reference.
    view7f090560.setOnClickListener(null);
    view7f090560 = null;
  }
}
