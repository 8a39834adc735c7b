/*
 * Binds the search screen's views to its fields and wires the cancel label's click to
 * onViewClicked. unbind clears those references and the listener again.
 */
package com.lanrotix.jojo.ui.activity.message.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchFriendActivity_ViewBinding implements Unbinder {
  private SearchFriendActivity target;

  private View view7f090696;

  @UiThread
  public SearchFriendActivity_ViewBinding(SearchFriendActivity target) {
    // With only an activity given, the window's decor view is used as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFriendActivity_ViewBinding(final SearchFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type, and the message names the
    // field.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The cancel view is kept so that unbind can remove its listener.
    view7f090696 = view;
    // The debouncing listener ignores a click that follows another too closely, so one tap
    // triggers a single back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rvFriend, "field 'rvFriend'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.inputSearch = null;
    target.tvCancel = null;
    target.rvFriend = null;
    target.refreshLayout = null;

    view7f090696.setOnClickListener(null);
    view7f090696 = null;
  }
}
