/*
 * Connects ChooseActivitySumAwardActivity's annotated fields to views in its layout, and routes
 * clicks on the back icon and the right header button into onViewClicked. The constructor looks up
 * each required view by id and casts it to the field's declared type. unbind later clears those
 * fields and detaches both click listeners, and it may run only once per binding.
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

public class ChooseActivitySumAwardActivity_ViewBinding implements Unbinder {
  private ChooseActivitySumAwardActivity target;

  /**
   * Held apart from the target's fields so that unbind can still detach the listener after the
   * target reference has been cleared.
   */
  private View imgBackView;

  private View txtRightView;

  @UiThread
  public ChooseActivitySumAwardActivity_ViewBinding(ChooseActivitySumAwardActivity target) {
    // The one-argument form searches the whole window's decor view, so it needs the activity's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivitySumAwardActivity_ViewBinding(final ChooseActivitySumAwardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a fast double-tap on the complete button does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivitySumAwardActivity target = this.target;
    // A second call throws instead of doing nothing, because target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.tvHint = null;
    target.imgRight = null;
    target.etMain = null;

    // Listeners are removed through the held view references because the target's fields were
    // nulled just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}
