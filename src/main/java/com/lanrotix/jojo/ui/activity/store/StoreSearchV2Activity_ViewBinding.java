/*
 * Connects a StoreSearchV2Activity to its layout. The constructor finds the back button, search
 * icon, search input and drop-down menu by id and stores them in the activity's fields. It routes
 * back-button clicks through a debouncing listener to onViewClicked. unbind nulls those fields and
 * removes the listener, throwing if called a second time. The result list and refresh layout are
 * not bound here; the activity finds them inside the drop-down content view it inflates.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.DropDownMenu;

public class StoreSearchV2Activity_ViewBinding implements Unbinder {
  private StoreSearchV2Activity target;

  private View imgBackView;

  @UiThread
  public StoreSearchV2Activity_ViewBinding(StoreSearchV2Activity target) {
    // The decor view is the lookup root, so the content view must be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSearchV2Activity_ViewBinding(final StoreSearchV2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", AutoCompleteTextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSearchV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.ivSearch = null;
    target.inputSearch = null;
    target.mDropDownMenu = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
