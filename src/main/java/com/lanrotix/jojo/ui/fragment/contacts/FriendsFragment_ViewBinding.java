/*
 * Connects a FriendsFragment to its inflated layout. The constructor finds each required view by
 * id and stores it in the matching field. It gives the button and the search field debounced click
 * listeners that forward to onViewClicked. unbind reverses this by nulling the fields and
 * listeners, and it may run only once.
 */
package com.lanrotix.jojo.ui.fragment.contacts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.indexablerv.IndexableLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then acts as the already-unbound marker.
   */
  private FriendsFragment target;

  /**
   * Kept so unbind can detach the listener after the target's field is cleared.
   */
  private View btnViewContactView;

  private View inputSearchView;

  @UiThread
  public FriendsFragment_ViewBinding(final FriendsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_view_contact, "field 'btnViewContact' and method 'onViewClicked'");
    target.btnViewContact = Utils.castView(view, R.id.btn_view_contact, "field 'btnViewContact'", Button.class);
    btnViewContactView = view;
    // Debounced, so a rapid double tap triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    view = Utils.findRequiredView(source, R.id.input_search, "field 'inputSearch' and method 'onViewClicked'");
    target.inputSearch = Utils.castView(view, R.id.input_search, "field 'inputSearch'", TextView.class);
    inputSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tvShowTitle, "field 'tvShowTitle'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsFragment target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnViewContact = null;
    target.ivSearch = null;
    target.indexableLayout = null;
    target.inputSearch = null;
    target.ivPic = null;
    target.tvShowTitle = null;
    target.emptyView = null;
    target.refreshLayout = null;

    // The listeners are removed through the saved views, because the target's fields were nulled
    // above.
    btnViewContactView.setOnClickListener(null);
    btnViewContactView = null;
    inputSearchView.setOnClickListener(null);
    inputSearchView = null;
  }
}
