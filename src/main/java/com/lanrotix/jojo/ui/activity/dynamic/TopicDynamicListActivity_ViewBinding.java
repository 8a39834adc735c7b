/*
 * Connects TopicDynamicListActivity's annotated fields to views in its layout and routes taps on
 * the back button and the post button to onViewClicked. The constructor looks up each view by id
 * under the given root, failing at once if a view is missing or has the wrong type, and keeps the
 * two clickable views so unbind can detach their listeners. unbind reverses all of this and may be
 * called only once per binding.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicDynamicListActivity_ViewBinding implements Unbinder {
  private TopicDynamicListActivity target;

  private View viewIvBack;

  private View viewRlSendInvite;

  @UiThread
  public TopicDynamicListActivity_ViewBinding(TopicDynamicListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDynamicListActivity_ViewBinding(final TopicDynamicListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tvTopic, "field 'tvTopic'", TextView.class);
    target.tvTopicInfo = Utils.findRequiredViewAsType(source, R.id.tvTopicInfo, "field 'tvTopicInfo'", TextView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
    // The back button is first found as a plain View, so the same reference is cast into the field
    // and also keeps the click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'fragmentTabmainViewPager'", SViewPager.class);
    target.itemDetailContainer = Utils.findRequiredViewAsType(source, R.id.item_detail_container, "field 'itemDetailContainer'", NestedScrollView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // The post button follows the same pattern as the back button: found as a View, cast into the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    viewRlSendInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDynamicListActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of running on
    // stale references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views while the activity object itself may live on.
    target.ivPic = null;
    target.tvTopic = null;
    target.tvTopicInfo = null;
    target.clHead = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
    target.itemDetailContainer = null;
    target.tvRight = null;
    target.rlSendInvite = null;
    target.llBottom = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their references back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlSendInvite.setOnClickListener(null);
    viewRlSendInvite = null;
  }
}
