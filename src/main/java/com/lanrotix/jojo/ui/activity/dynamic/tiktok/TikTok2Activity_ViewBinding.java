/*
 * Binds TikTok2Activity's views from a root view and sends clicks on ivBack and ivMore to its
 * onViewClicked. unbind undoes this: it clears the activity's view fields and the two click
 * listeners.
 */
package com.lanrotix.jojo.ui.activity.dynamic.tiktok;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.VerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TikTok2Activity_ViewBinding implements Unbinder {
  private TikTok2Activity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View ivBackView;
  private View ivMoreView;

  @UiThread
  public TikTok2Activity_ViewBinding(TikTok2Activity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikTok2Activity_ViewBinding(final TikTok2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, so layout changes
    // must keep these ids and classes.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vvp, "field 'mViewPager'", VerticalViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores repeat clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikTok2Activity target = this.target;
    // A second unbind throws. target is nulled first, so the remaining cleanup runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.ivMore = null;
    target.rlTitle = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
