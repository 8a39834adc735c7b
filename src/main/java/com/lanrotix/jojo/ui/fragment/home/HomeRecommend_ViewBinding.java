/*
 * Connects HomeRecommend's fields to views in an inflated layout and later disconnects them, as a
 * ButterKnife Unbinder. The constructor looks up each required view by id and casts it to the
 * field's type. Clicks on the "more" text and the search text are sent to target.onViewClicked
 * through debouncing listeners. Those two views are kept so unbind can remove their listeners.
 * unbind nulls every field and can succeed only once.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.runview.RxTextViewVerticalMore;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.CustomMeasureViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRecommend_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private HomeRecommend target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View jiuJuMoreClickView;
  private View searchClickView;

  @UiThread
  public HomeRecommend_ViewBinding(final HomeRecommend target, View source) {
    this.target = target;

    // Reused for both clickable views, since each needs a listener as well as a typed field.
    View view;
    // The description string names the field in the exception thrown when the id is missing or the
    // view has another type.
    target.activity_indicator = Utils.findRequiredViewAsType(source, R.id.activity_indicator, "field 'activity_indicator'", FixedIndicatorView.class);
    // The lookup and the cast are split here, because the raw view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tvJiuJuMore, "field 'tvJiuJuMore' and method 'onViewClicked'");
    target.tvJiuJuMore = Utils.castView(view, R.id.tvJiuJuMore, "field 'tvJiuJuMore'", TextView.class);
    jiuJuMoreClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Both clickable views call the same
    // onViewClicked, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clActivityAll = Utils.findRequiredViewAsType(source, R.id.clActivityAll, "field 'clActivityAll'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // This field is bound to the view with id jiujuViewPager, so the field and id names differ.
    target.activityViewPager = Utils.findRequiredViewAsType(source, R.id.jiujuViewPager, "field 'activityViewPager'", CustomMeasureViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.upConstraintLayout = Utils.findRequiredViewAsType(source, R.id.upConstraintLayout, "field 'upConstraintLayout'", ConstraintLayout.class);
    target.mUpview1 = Utils.findRequiredViewAsType(source, R.id.mUpview1, "field 'mUpview1'", RxTextViewVerticalMore.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tvBarTitle, "field 'tvBarTitle'", TextView.class);
    target.tvBarLine = Utils.findRequiredViewAsType(source, R.id.tvBarLine, "field 'tvBarLine'", TextView.class);
    target.recyclerViewInformation = Utils.findRequiredViewAsType(source, R.id.recyclerViewInformation, "field 'recyclerViewInformation'", RecyclerView.class);
    target.refreshLayoutInfomation = Utils.findRequiredViewAsType(source, R.id.refreshLayoutInfomation, "field 'refreshLayoutInfomation'", SmartRefreshLayout.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommend target = this.target;
    // A second unbind throws instead of nulling fields on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the target even while the fields are still
    // being nulled.
    this.target = null;

    target.activity_indicator = null;
    target.tvJiuJuMore = null;
    target.clActivityAll = null;
    target.textView5 = null;
    target.activityViewPager = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.upConstraintLayout = null;
    target.mUpview1 = null;
    target.tvBarTitle = null;
    target.tvBarLine = null;
    target.recyclerViewInformation = null;
    target.refreshLayoutInfomation = null;
    target.constraintLayout2 = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // target reachable.
    jiuJuMoreClickView.setOnClickListener(null);
    jiuJuMoreClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
