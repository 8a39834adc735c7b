/*
 * Connects ActiveFragment's annotated fields to views in the inflated layout and routes clicks on
 * tvAddress, iv_release and iv_rank to onViewClicked. The constructor looks each view up and
 * assigns it. unbind reverses this by clearing the fields and the click listeners. The clickable
 * views are kept in their own fields so that unbind can still reach them after the target's fields
 * are cleared.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

public class ActiveFragment_ViewBinding implements Unbinder {
  private ActiveFragment target;

  private View tvAddressClick;
  private View ivReleaseClick;
  private View ivRankClick;

  @UiThread
  public ActiveFragment_ViewBinding(final ActiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressClick = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
    // released, so a single tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    ivReleaseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rank, "field 'ivRank' and method 'onViewClicked'");
    target.ivRank = Utils.castView(view, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    ivRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.fragmentTabmainIndicator = null;
    target.ivRelease = null;
    target.ivRank = null;
    target.fragmentTabmainViewPager = null;

    // The listeners are removed so the views no longer reference the fragment through these
    // callbacks.
    tvAddressClick.setOnClickListener(null);
    tvAddressClick = null;
    ivReleaseClick.setOnClickListener(null);
    ivReleaseClick = null;
    ivRankClick.setOnClickListener(null);
    ivRankClick = null;
  }
}
