/*
 * Binds the views of a GroupEditActivity to its fields and routes clicks on five of them to its
 * single onViewClicked handler, then undoes both on unbind. The two-argument constructor does all
 * the lookups against a source view, and the one-argument form passes the activity window's decor
 * view as that source. Each clickable view is also kept in its own field here, so unbind can
 * detach its listener after the activity's fields are cleared. Construction must come before
 * unbind, and unbind may run only once.
 */
package com.lanrotix.jojo.ui.activity.message.group.edit;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GroupEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private GroupEditActivity target;

  /**
   * Each of these fields holds one clickable view only so that unbind can remove its listener.
   * Each one pairs with one of the click hookups in the constructor.
   */
  private View view7f0901bd;

  private View view7f0903e5;

  private View view7f0903fe;

  private View view7f0906e2;

  private View view7f0906e3;

  @UiThread
  public GroupEditActivity_ViewBinding(GroupEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupEditActivity_ViewBinding(final GroupEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field when the id is absent from source or
    // the view has the wrong type. A layout missing any of these ids therefore stops binding at
    // that point.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Clickable views are first found as a plain View. The same reference can then be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_left, "field 'txtLeft' and method 'onViewClicked'");
    target.txtLeft = Utils.castView(view, R.id.txt_left, "field 'txtLeft'", TextView.class);
    view7f0906e2 = view;
    // The debouncing listener drops rapid repeat taps. Every clickable view here forwards to the
    // same onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view7f0906e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.mImageRcy = Utils.findRequiredViewAsType(source, R.id.mImageRcy, "field 'mImageRcy'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlName, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rlName, "field 'rlName'", ItemLinearLayout.class);
    view7f0903fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilContent, "field 'ilContent' and method 'onViewClicked'");
    target.ilContent = Utils.castView(view, R.id.ilContent, "field 'ilContent'", ItemLinearLayout.class);
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", ItemLinearLayout.class);
    view7f0903e5 = view;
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
    GroupEditActivity target = this.target;
    // The first call sets target to null, so a second call throws here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be released after unbind.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.mImageRcy = null;
    target.rlName = null;
    target.ilContent = null;
    target.rlAddress = null;

    // Listeners are removed so the anonymous classes, which capture target, no longer keep the
    // activity reachable from the views.
    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
    view7f0903fe.setOnClickListener(null);
    view7f0903fe = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
  }
}
