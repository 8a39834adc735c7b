/*
 * Binds the view fields of AddFriendActivity to views found by id under a source view, and routes
 * back-button clicks to onViewClicked through a debouncing listener. The constructor fills the
 * fields, and unbind clears them along with the click listener. unbind can run only once.
 */
package com.lanrotix.jojo.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  private View imgBackView;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    // When only the activity is given, the window's decor view becomes the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error that names the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    imgBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required lookup fails if the id is missing or the view has a different type.
    target.mainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'mainIndicator'", FixedIndicatorView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.mainIndicator = null;
    target.rlHead = null;
    target.mainViewPager = null;

    // Removing the listener stops later clicks from reaching an activity whose fields are now
    // null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
