/*
 * Fills ChooseAboutChargeActivity's view fields from a source view and routes taps on the back
 * image and on the right-hand text through debouncing listeners to the activity's onViewClicked.
 * The one-argument constructor searches the window's decor view, so it needs the content view to
 * be set first. unbind clears the fields and both listeners exactly once; calling it again throws.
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

public class ChooseAboutChargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null value to detect a second call.
   */
  private ChooseAboutChargeActivity target;

  private View imgBackView;

  /**
   * Holds txt_right so unbind can remove its listener after target.txtRight has been nulled.
   */
  private View txtRightView;

  @UiThread
  public ChooseAboutChargeActivity_ViewBinding(ChooseAboutChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAboutChargeActivity_ViewBinding(final ChooseAboutChargeActivity target,
      View source) {
    this.target = target;

    View view;
    // Missing or mistyped ids throw right here, with the description text in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debouncing suppresses a quick second tap, so the same handler is not run twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // txt_right is both a field and a click source. It is looked up once, cast, and kept for
    // unbind.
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
    ChooseAboutChargeActivity target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.etMain = null;

    // Detaching the listeners releases their references to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
