/*
 * Binds SearchAttendActivity's six views and routes the back and filter button clicks to its
 * onViewClicked. unbind clears them again.
 */
package com.lanrotix.jojo.ui.activity.store.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAttendActivity_ViewBinding implements Unbinder {
  private SearchAttendActivity target;

  private View imgBackView;

  private View ivRightView;

  @UiThread
  public SearchAttendActivity_ViewBinding(SearchAttendActivity target) {
    // When no root is given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAttendActivity_ViewBinding(final SearchAttendActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout, with a message naming the field
    // and the method it serves.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share one handler; the clicked view is passed on so onViewClicked can
        // switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // Debouncing drops a repeat click until the previous one has been processed, which keeps a
    // double tap from opening two filter dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAttendActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.ivSearch = null;
    target.inputSearch = null;
    target.ivRight = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Both click listeners are removed, so the views no longer reach the activity through the
    // anonymous listeners.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
