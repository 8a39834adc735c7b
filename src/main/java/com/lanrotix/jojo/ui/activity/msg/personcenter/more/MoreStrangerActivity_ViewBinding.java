/*
 * Connects MoreStrangerActivity to its layout. The constructor finds each required view by id
 * under a source view, checks its type and stores it in the activity's field. Six of those views
 * also get a debounced click listener that forwards to the activity's onViewClicked. Those six
 * views are kept here as well, so that unbind can later detach their listeners. Unbind must run
 * once, after the constructor, and it clears both the activity's fields and this object's
 * references.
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

public class MoreStrangerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. Unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  private MoreStrangerActivity target;

  /**
   * These view fields are held only so that unbind can remove the click listeners set on them.
   * Each one pairs with one clickable view bound in the constructor.
   */
  private View view7f0901f3;

  private View view7f0903e4;

  private View view7f090406;

  private View view7f09040b;

  private View view7f090561;

  private View view7f090625;

  @UiThread
  public MoreStrangerActivity_ViewBinding(MoreStrangerActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be in the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreStrangerActivity_ViewBinding(final MoreStrangerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a change of view type in the
    // layout fails here at bind time rather than later.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    // Each clickable view gets its own listener, but all of them forward to the same
    // onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are display-only views. They are bound by id and type with no listener, so unbind only
    // nulls their fields.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // Follows the same find, cast, store and listen sequence as img_back. The stored reference is
    // what unbind later uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.rlAddBlack, "field 'rlAddBlack' and method 'onViewClicked'");
    target.rlAddBlack = Utils.castView(view, R.id.rlAddBlack, "field 'rlAddBlack'", ItemLinearLayout.class);
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReport, "field 'rlReport' and method 'onViewClicked'");
    target.rlReport = Utils.castView(view, R.id.rlReport, "field 'rlReport'", ItemLinearLayout.class);
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSetRemark, "field 'rlSetRemark' and method 'onViewClicked'");
    target.rlSetRemark = Utils.castView(view, R.id.rlSetRemark, "field 'rlSetRemark'", ItemLinearLayout.class);
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelAttend, "field 'tvCancelAttend' and method 'onViewClicked'");
    target.tvCancelAttend = Utils.castView(view, R.id.tvCancelAttend, "field 'tvCancelAttend'", TextView.class);
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemoveFans, "field 'tvRemoveFans' and method 'onViewClicked'");
    target.tvRemoveFans = Utils.castView(view, R.id.tvRemoveFans, "field 'tvRemoveFans'", TextView.class);
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sbClose gets no listener here, so any change handler on it has to be set by the activity
    // itself.
    target.sbClose = Utils.findRequiredViewAsType(source, R.id.sbClose, "field 'sbClose'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStrangerActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from keeping references to the views after unbind.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.rlAddBlack = null;
    target.rlReport = null;
    target.rlSetRemark = null;
    target.tvCancelAttend = null;
    target.tvRemoveFans = null;
    target.sbClose = null;

    // Listeners are removed because each anonymous listener holds the activity. Without this step
    // the views would keep the activity reachable.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
  }
}
