/*
 * Connects CancleAccountInfoActivity's annotated fields to views in its layout and sends taps on
 * the back arrow to onViewClicked. unbind undoes both. Building a binding looks up each view once.
 * unbind may be called at most once, and afterwards the activity's view fields are null.
 */
package com.lanrotix.jojo.ui.activity.setting.account;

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

public class CancleAccountInfoActivity_ViewBinding implements Unbinder {
  private CancleAccountInfoActivity target;

  private View imgBackView;

  @UiThread
  public CancleAccountInfoActivity_ViewBinding(CancleAccountInfoActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancleAccountInfoActivity_ViewBinding(final CancleAccountInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // imgBack is found once and kept in imgBackView so unbind can later clear the listener placed
    // on that same view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores rapid repeated clicks, so one quick double tap does not call
    // onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is missing or the view has another type, and the message uses
    // the quoted field name.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancleAccountInfoActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.desc = null;

    // Removing the listener drops the click handler's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
