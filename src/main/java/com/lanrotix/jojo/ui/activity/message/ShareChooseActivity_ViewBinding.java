/*
 * Puts the views of the ShareChooseActivity layout into its fields and sends taps on the back
 * image to its no-argument onViewClicked; unbind undoes all of it. The one-argument constructor
 * binds against the window's decor view, and both constructors are marked to run on the UI thread.
 * unbind works only once, because it clears target first and a second call fails the null check.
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

public class ShareChooseActivity_ViewBinding implements Unbinder {
  private ShareChooseActivity target;

  /**
   * Holds the back-image view that got a click listener, so unbind can remove that same listener
   * later.
   */
  private View view2131296755;

  @UiThread
  public ShareChooseActivity_ViewBinding(ShareChooseActivity target) {
    // Uses the whole decor view as the search root, so each required id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareChooseActivity_ViewBinding(final ShareChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296755 = view;
    // The debouncing listener stops a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'mainIndicator'", FixedIndicatorView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call throw instead of touching views that
    // were already released.
    this.target = null;

    target.imgBack = null;
    target.mainIndicator = null;
    target.rlHead = null;
    target.mainViewPager = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds through target.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
