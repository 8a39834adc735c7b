/*
 * Connects LedActivity's annotated fields to its layout views and routes clicks on the back icon
 * and the mode row into onViewClicked, passing the clicked view. The other views are only
 * assigned; LedActivity installs their listeners itself in initData. unbind clears every field and
 * both listeners and may run only once.
 */
package com.lanrotix.jojo.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.ScrollTextView;

public class LedActivity_ViewBinding implements Unbinder {
  private LedActivity target;

  /**
   * Held so unbind can remove the listener on the back icon; viewRlMode does the same for the mode
   * row.
   */
  private View viewImgBack;

  private View viewRlMode;

  @UiThread
  public LedActivity_ViewBinding(LedActivity target) {
    // The search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedActivity_ViewBinding(final LedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // findRequiredViewAsType both finds the view and checks its type; a missing id or a view of
    // another class throws, naming the field in the message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlMode, "field 'rlMode' and method 'onViewClicked'");
    target.rlMode = Utils.castView(view, R.id.rlMode, "field 'rlMode'", RelativeLayout.class);
    viewRlMode = view;
    // Debounced, so a burst of taps on the mode row opens one dialog rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.scrollText = Utils.findRequiredViewAsType(source, R.id.scrollText, "field 'scrollText'", ScrollTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LedActivity target = this.target;
    // Calling unbind a second time throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.etContent = null;
    target.rlMode = null;
    target.llBottom = null;
    target.scrollText = null;
    target.llContent = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    // Detaching the listener releases the activity reference captured by the anonymous class.
    viewRlMode.setOnClickListener(null);
    viewRlMode = null;
  }
}
