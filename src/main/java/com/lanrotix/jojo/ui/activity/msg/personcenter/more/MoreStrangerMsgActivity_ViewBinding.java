/*
 * Connects MoreStrangerMsgActivity's annotated fields to its layout. The constructor finds each
 * view by id under a source view, checks its type and writes it into the activity. It also
 * attaches debounced click listeners to the back, more and report views, and all three call
 * onViewClicked. Those three views are kept here so that unbind can later remove their listeners
 * and release the activity.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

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
import com.lanrotix.jojo.view.switchbutton.SwitchButton;
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class MoreStrangerMsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private MoreStrangerMsgActivity target;

  /**
   * Held only so that unbind can detach the listeners set on these three views.
   */
  private View view7f0901f3;

  private View view7f0905d7;

  private View view7f090406;

  @UiThread
  public MoreStrangerMsgActivity_ViewBinding(MoreStrangerMsgActivity target) {
    // Binds against the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreStrangerMsgActivity_ViewBinding(final MoreStrangerMsgActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id. The message text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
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
    // ivHead, tvName and tvSign are bound without listeners; onSuccess writes the profile data
    // into them later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    // tvMore's id is one of the ids onViewClicked handles, where it opens the full profile page.
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    view7f0905d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlReport, "field 'rlReport' and method 'onViewClicked'");
    target.rlReport = Utils.castView(view, R.id.rlReport, "field 'rlReport'", ItemLinearLayout.class);
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sbClose is bound without a click listener. The activity sets its checked-change listener in
    // initData.
    target.sbClose = Utils.findRequiredViewAsType(source, R.id.sbClose, "field 'sbClose'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStrangerMsgActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the view
    // fields already set to null.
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
    target.tvSign = null;
    target.tvMore = null;
    target.tvSex = null;
    target.rlReport = null;
    target.sbClose = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
  }
}
