/*
 * Binds SayHelloActivity's views from a root view into its fields. Clicks on both the back icon
 * and the send button go to the single onViewClicked(View), which tells them apart by id. Each
 * required lookup fails immediately if the layout lacks the id or the view has another type.
 * unbind reverses all of this by nulling the fields and detaching both listeners, and a second
 * call is rejected.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;
import com.lanrotix.jojo.widget.NiceImageView;

public class SayHelloActivity_ViewBinding implements Unbinder {
  private SayHelloActivity target;

  /**
   * The back view is held here so that unbind can remove its listener.
   */
  private View view7f0901f3;

  /**
   * The send view is held here for the same reason.
   */
  private View view7f09062c;

  @UiThread
  public SayHelloActivity_ViewBinding(SayHelloActivity target) {
    // Without an explicit root, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SayHelloActivity_ViewBinding(final SayHelloActivity target, View source) {
    this.target = target;

    View view;
    // This lookup serves both the field and the click method, which is why its description names
    // both.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    // Debouncing drops a click that closely follows another, so one tap cannot start two requests
    // or two back presses.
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
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view7f09062c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, and onViewClicked uses its id to choose between going
        // back and sending.
        target.onViewClicked(v);
      }
    });
    target.flTab = Utils.findRequiredViewAsType(source, R.id.flTab, "field 'flTab'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SayHelloActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.etMain = null;
    target.tvRight = null;
    target.flTab = null;

    // Both listeners are detached so the views no longer refer to the activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f09062c.setOnClickListener(null);
    view7f09062c = null;
  }
}
