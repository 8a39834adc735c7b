/*
 * Wires the party screen's views. The constructor looks up each view by id, stores it in the
 * matching field of the activity and routes clicks on eight of them to onViewClicked. Those eight
 * views are also kept in fields here so that unbind can remove their listeners. Unbind then drops
 * every reference, and the binding cannot be used again.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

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
import com.lanrotix.jojo.widget.ItemLinearLayout;

public class ReleaseActivityAAActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private ReleaseActivityAAActivity target;

  /**
   * Holds the img_back view for unbind. The seven fields below do the same, in order, for the
   * venue, start time, end time, title, price and remark rows and the submit button.
   */
  private View view7f0901f3;

  private View view7f0903de;

  private View view7f0903e1;

  private View view7f0903d9;

  private View view7f0903dc;

  private View view7f0903df;

  private View view7f0903dd;

  private View view7f090655;

  @UiThread
  public ReleaseActivityAAActivity_ViewBinding(ReleaseActivityAAActivity target) {
    // Searches from the window's decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivityAAActivity_ViewBinding(final ReleaseActivityAAActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent from the layout. castView
    // then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901f3 = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, then forwards the
    // clicked view to onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header views bound here get no click listener, so no field keeps them for unbind.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlActivityStoreName, "field 'rlActivityStoreName' and method 'onViewClicked'");
    target.rlActivityStoreName = Utils.castView(view, R.id.rlActivityStoreName, "field 'rlActivityStoreName'", ItemLinearLayout.class);
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityTime, "field 'rlActivityTime' and method 'onViewClicked'");
    target.rlActivityTime = Utils.castView(view, R.id.rlActivityTime, "field 'rlActivityTime'", ItemLinearLayout.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityEndTime, "field 'rlActivityEndTime' and method 'onViewClicked'");
    target.rlActivityEndTime = Utils.castView(view, R.id.rlActivityEndTime, "field 'rlActivityEndTime'", ItemLinearLayout.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityMain, "field 'rlActivityMain' and method 'onViewClicked'");
    target.rlActivityMain = Utils.castView(view, R.id.rlActivityMain, "field 'rlActivityMain'", ItemLinearLayout.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivitySum, "field 'rlActivitySum' and method 'onViewClicked'");
    target.rlActivitySum = Utils.castView(view, R.id.rlActivitySum, "field 'rlActivitySum'", ItemLinearLayout.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActivityRemark, "field 'rlActivityRemark' and method 'onViewClicked'");
    target.rlActivityRemark = Utils.castView(view, R.id.rlActivityRemark, "field 'rlActivityRemark'", ItemLinearLayout.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAgree gets no listener because its taps are handled by the clickable spans the activity
    // puts into its text.
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f090655 = view;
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
    ReleaseActivityAAActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of the activity's view fields sees null.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.rlActivityStoreName = null;
    target.rlActivityTime = null;
    target.rlActivityEndTime = null;
    target.rlActivityMain = null;
    target.rlActivitySum = null;
    target.rlActivityRemark = null;
    target.tvAgree = null;
    target.tvSubmit = null;

    // Listeners are detached before the references are dropped, because these fields are the
    // binding's only handles to those views.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f090655.setOnClickListener(null);
    view7f090655 = null;
  }
}
