/*
 * Binds PersonWineDetailActivity's views from a root view into its fields and routes clicks on the
 * back icon to onViewClicked. unbind later clears all of these references and the listener. Each
 * lookup fails immediately if the layout lacks the id or the view has another type.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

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

public class PersonWineDetailActivity_ViewBinding implements Unbinder {
  private PersonWineDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back view.
   */
  private View view7f090211;

  @UiThread
  public PersonWineDetailActivity_ViewBinding(PersonWineDetailActivity target) {
    // With no root given, the views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonWineDetailActivity_ViewBinding(final PersonWineDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvBarName = Utils.findRequiredViewAsType(source, R.id.tvBarName, "field 'tvBarName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f090211 = view;
    // Butter Knife's debouncing listener drops a click that follows another too closely, so a
    // double tap cannot run onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonWineDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvBarName = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.rlTitle = null;

    view7f090211.setOnClickListener(null);
    view7f090211 = null;
  }
}
