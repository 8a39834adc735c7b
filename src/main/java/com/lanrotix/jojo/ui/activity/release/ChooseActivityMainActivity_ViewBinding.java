/*
 * Binds ChooseActivityMainActivity's view fields, including tvFoot, to views under a source view.
 * Taps on the back image and the right-hand text go through debouncing listeners to the activity's
 * onViewClicked. The one-argument form searches the decor view, so it needs the content view to be
 * set first. unbind nulls every bound field and both listeners once, and throws if called a second
 * time.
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

public class ChooseActivityMainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. That null value is how a repeated unbind is detected.
   */
  private ChooseActivityMainActivity target;

  private View imgBackView;

  /**
   * Holds the right-text view so unbind can still remove its listener.
   */
  private View txtRightView;

  @UiThread
  public ChooseActivityMainActivity_ViewBinding(ChooseActivityMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivityMainActivity_ViewBinding(final ChooseActivityMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if img_back is absent, so layout mismatches show up at bind
    // time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debouncing keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvFoot is only looked up, with no listener, so no raw reference is kept for it.
    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tvFoot, "field 'tvFoot'", TextView.class);
    // txt_right is fetched as a raw view so it can be both stored and given a listener.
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
    ChooseActivityMainActivity target = this.target;
    // Refuses a second unbind before any fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvFoot = null;
    target.txtRight = null;
    target.imgRight = null;
    target.etMain = null;

    // Removing the listeners frees the activity reference that the anonymous listeners capture.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
