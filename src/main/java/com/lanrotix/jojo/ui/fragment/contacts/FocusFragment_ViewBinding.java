/*
 * Connects FocusFragment to its layout. The constructor assigns the rvContacts and refreshLayout
 * fields from the source view and sends clicks on input_search to onViewClicked. unbind clears
 * those references and the listener, and it may run only once.
 */
package com.lanrotix.jojo.ui.fragment.contacts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FocusFragment_ViewBinding implements Unbinder {
  private FocusFragment target;

  /**
   * The search view is held here only so that unbind can detach its listener.
   */
  private View view2131296766;

  @UiThread
  public FocusFragment_ViewBinding(final FocusFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails immediately if the view is absent or has the wrong type, naming the field
    // in the message.
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.input_search, "method 'onViewClicked'");
    view2131296766 = view;
    // Clicks that follow one just handled are ignored by the debouncing listener, so quick
    // repeated taps start one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusFragment target = this.target;
    // Calling unbind again throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The bound fields are cleared so the fragment no longer holds its old views after unbinding.
    target.rvContacts = null;
    target.refreshLayout = null;

    view2131296766.setOnClickListener(null);
    view2131296766 = null;
  }
}
