/*
 * Connects EditSelfTagActivity fields to views in its layout and routes the back and save clicks
 * to onViewClicked. Views are looked up by id in the given root. unbind clears both the fields and
 * the click listeners, so it must run only once.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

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

public class EditSelfTagActivity_ViewBinding implements Unbinder {
  private EditSelfTagActivity target;

  private View imgBackClickView;

  private View txtRightClickView;

  @UiThread
  public EditSelfTagActivity_ViewBinding(EditSelfTagActivity target) {
    // With only an activity, the window's decor view becomes the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSelfTagActivity_ViewBinding(final EditSelfTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The error names the field
    // and method, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap on
    // save does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need a typed reference, so no listener is kept for them.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.flTag, "field 'flTag'", FlowTagLayout.class);
    target.tvCharacter = Utils.findRequiredViewAsType(source, R.id.tvCharacter, "field 'tvCharacter'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tvInterest, "field 'tvInterest'", TextView.class);
    target.flTagInterest = Utils.findRequiredViewAsType(source, R.id.flTagInterest, "field 'flTagInterest'", FlowTagLayout.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.flTagDescribe = Utils.findRequiredViewAsType(source, R.id.flTagDescribe, "field 'flTagDescribe'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSelfTagActivity target = this.target;
    // A second unbind reaches this with target already null and throws instead of clearing stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.flTag = null;
    target.tvCharacter = null;
    target.tvInterest = null;
    target.flTagInterest = null;
    target.tvDescribe = null;
    target.tvSum = null;
    target.flTagDescribe = null;

    // The listeners are removed and the saved views dropped, so the detached views stop pointing
    // back at the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    txtRightClickView.setOnClickListener(null);
    txtRightClickView = null;
  }
}
