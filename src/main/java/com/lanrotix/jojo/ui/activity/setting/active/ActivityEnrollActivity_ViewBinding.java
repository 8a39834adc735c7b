/*
 * Binds ActivityEnrollActivity's header, list and refresh-layout fields to views found under a
 * root, and forwards taps on the back arrow to onViewClicked. The constructor fills these fields
 * before initData reads them. unbind clears the fields and the listener, and works only once.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityEnrollActivity_ViewBinding implements Unbinder {
  private ActivityEnrollActivity target;

  private View imgBackView;

  @UiThread
  public ActivityEnrollActivity_ViewBinding(ActivityEnrollActivity target) {
    // The decor view is used as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEnrollActivity_ViewBinding(final ActivityEnrollActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept only so that unbind can detach the click listener from this view.
    imgBackView = view;
    // The debouncing listener ensures rapid repeated taps do not each call onBackPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // recyclerView and refreshLayout must exist in the activity's layout, or binding fails with an
    // exception naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEnrollActivity target = this.target;
    // This guards against unbinding twice, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener stops a late tap from calling onViewClicked on the unbound activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
