/*
 * Binds ChooseActivityRemarkActivity's layout views to its fields through ButterKnife helpers.
 * Both back-arrow and complete-button clicks go to the activity's single onViewClicked(View),
 * which tells them apart by the view's id. Lookups are required, so the constructor fails if the
 * content view lacks any bound id. unbind may be called only once and clears fields and listeners.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class ChooseActivityRemarkActivity_ViewBinding implements Unbinder {
  private ChooseActivityRemarkActivity target;

  /**
   * The two View fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View imgBackView;

  private View txtRightView;

  @UiThread
  public ChooseActivityRemarkActivity_ViewBinding(ChooseActivityRemarkActivity target) {
    // Searches from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivityRemarkActivity_ViewBinding(final ChooseActivityRemarkActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Passing v lets onViewClicked switch on its id; a quick second tap is dropped by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tvFoot, "field 'tvFoot'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivityRemarkActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.tvFoot = null;
    target.imgRight = null;
    target.etMain = null;

    // Listeners are removed only after the fields are cleared, using the views kept at bind time.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
