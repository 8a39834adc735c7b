/*
 * Looks up each view of MeFeedBackActivity's layout by id and casts it into the matching field.
 * Clicks on the back icon and on the submit button both go to the single onViewClicked(View),
 * which tells them apart by id. unbind clears the fields, then removes both listeners, and it may
 * run only once per binding.
 */
package com.lanrotix.jojo.ui.activity.setting.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;

public class MeFeedBackActivity_ViewBinding implements Unbinder {
  private MeFeedBackActivity target;

  private View imgBackView;

  private View reportButtonView;

  @UiThread
  public MeFeedBackActivity_ViewBinding(MeFeedBackActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeFeedBackActivity_ViewBinding(final MeFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The message names the field and the click method and appears in the exception when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept only so unbind can remove this listener.
    imgBackView = view;
    // The clicked view is passed on so onViewClicked can switch on its id; debouncing ignores
    // repeat clicks until the main thread resets it, so a double tap on submit sends one report.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.rcyReason = Utils.findRequiredViewAsType(source, R.id.rcyReason, "field 'rcyReason'", RecyclerView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.etMain, "field 'etMain'", EditText.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
    target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcyPic, "field 'rcyPic'", RecyclerView.class);
    // The submit button follows the same pattern as the back icon: required, cast to Button, and
    // its view kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvReport, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tvReport, "field 'tvReport'", Button.class);
    reportButtonView = view;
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
    MeFeedBackActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.line1 = null;
    target.rcyReason = null;
    target.line2 = null;
    target.etMain = null;
    target.line3 = null;
    target.rcyPic = null;
    target.tvReport = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    // Listeners are detached after the fields are nulled, through the saved view references.
    reportButtonView.setOnClickListener(null);
    reportButtonView = null;
  }
}
