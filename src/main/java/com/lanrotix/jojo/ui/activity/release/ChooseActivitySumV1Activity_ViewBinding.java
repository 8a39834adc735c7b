/*
 * Binds the views of ChooseActivitySumV1Activity by id, including the header, the two count fields
 * and a container layout. It also wires the back icon and the save button to onViewClicked. Every
 * lookup is required, so a layout missing any of these ids makes the constructor throw instead of
 * leaving a field null. unbind reverses this work: it nulls each bound field, removes the two
 * click listeners and marks the binding as cleared, so it can be called at most once.
 */
package com.lanrotix.jojo.ui.activity.release;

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

public class ChooseActivitySumV1Activity_ViewBinding implements Unbinder {
  private ChooseActivitySumV1Activity target;

  private View imgBackView;

  private View txtRightView;

  @UiThread
  public ChooseActivitySumV1Activity_ViewBinding(ChooseActivitySumV1Activity target) {
    // Uses the window's decor view as the search root, which needs the activity's content view to
    // be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivitySumV1Activity_ViewBinding(final ChooseActivitySumV1Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debounced, so a quick double-tap on the save button does not run onViewClicked twice before
    // the first tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; the description string
    // appears in the exception if the view is missing or is of the wrong type.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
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
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.etMai1 = Utils.findRequiredViewAsType(source, R.id.etMai1, "field 'etMai1'", EditText.class);
    target.etMai2 = Utils.findRequiredViewAsType(source, R.id.etMai2, "field 'etMai2'", EditText.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivitySumV1Activity target = this.target;
    // Clearing this.target before nulling the fields means a repeated call fails at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.etMai1 = null;
    target.etMai2 = null;
    target.ll2 = null;

    // The listeners are reached through the held view references, because the target's fields were
    // already nulled above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
