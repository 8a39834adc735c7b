/*
 * Fills ChooseActivityAddressDetailActivity's view fields under a source view and sends back-image
 * and right-text taps, through debouncing listeners, to its onViewClicked. The constructor without
 * a source uses the window's decor view, which exists only once the content view is set. unbind
 * nulls the fields and listeners once and throws if called again.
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

public class ChooseActivityAddressDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null value is the signal that the binding is already gone.
   */
  private ChooseActivityAddressDetailActivity target;

  private View imgBackView;

  /**
   * Kept so the listener on txt_right can still be removed after the typed field is nulled.
   */
  private View txtRightView;

  @UiThread
  public ChooseActivityAddressDetailActivity_ViewBinding(ChooseActivityAddressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivityAddressDetailActivity_ViewBinding(
      final ChooseActivityAddressDetailActivity target, View source) {
    this.target = target;

    View view;
    // A layout lacking img_back makes this throw with the description naming the field and method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing wrapper ignores rapid repeat taps, so a double tap on back or complete is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Like img_back, this view is both stored and clickable, so the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivityAddressDetailActivity target = this.target;
    // Throws on a second unbind instead of failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.etMain = null;

    // Dropping the listeners stops the views from holding the activity through the anonymous
    // classes.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
