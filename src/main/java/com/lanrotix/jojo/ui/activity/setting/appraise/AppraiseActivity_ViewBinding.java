/*
 * Binds the AppraiseActivity layout to the activity's fields and routes clicks on the back image,
 * the change-batch text and the submit text to onViewClicked. onViewClicked then tells them apart
 * by view id. The one-argument constructor uses the decor view, so the content view must already
 * be set. Every lookup is required: a missing id or a wrong view class throws during binding.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.lanrotix.jojo.ui.activity.setting.appraise;

import android.view.View;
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

public class AppraiseActivity_ViewBinding implements Unbinder {
  private AppraiseActivity target;

  /**
   * Saved clickable views, kept so unbind can detach their listeners after the activity's fields
   * are gone.
   */
  private View view2131296755;

  private View view2131297635;

  private View view2131297877;

  @UiThread
  public AppraiseActivity_ViewBinding(AppraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseActivity_ViewBinding(final AppraiseActivity target, View source) {
    this.target = target;

    View view;
    // The same onViewClicked handles all three clickable views, so its switch must cover each of
    // these ids.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // Both tag groups must be FlowTagLayout in the layout, or the cast fails at bind time.
    target.flTag = Utils.findRequiredViewAsType(source, R.id.flTag, "field 'flTag'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flTag1 = Utils.findRequiredViewAsType(source, R.id.flTag1, "field 'flTag1'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131297877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.flTag = null;
    target.tvChange = null;
    target.flTag1 = null;
    target.tvSubmit = null;

    // Listeners are cleared through the saved references, because target's fields were nulled
    // above.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
  }
}
