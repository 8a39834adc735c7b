/*
 * Wires an AdviserCenterActivity to its layout. The constructor looks up twenty-three views by id
 * into the activity's fields and puts debounced click listeners on four of them: ivBack, ivMore,
 * tvStoreName and rlSendInvite. All four listeners forward to the activity's single onViewClicked.
 * The clickable views are also kept here, so that unbind, called once after the constructor, can
 * detach their listeners after nulling every field it set.
 */
package com.lanrotix.jojo.ui.activity.msg.adviser;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binds the views and clicks of a AdviserCenterActivity, as ButterKnife's processor generates it.
 */
public class AdviserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Unbind sets it to null, and that null is what makes
   * a second unbind call throw.
   */
  private AdviserCenterActivity target;

  /**
   * The four view_ fields keep the clickable views so unbind can clear their listeners after the
   * activity's own fields have been nulled.
   */
  private View view_ivBack;

  private View view_tvStoreName;

  private View view_rlSendInvite;

  private View view_ivMore;

  /**
   * Every lookup here is required. A layout without one of these ids, or with a view of another
   * class under it, makes the ButterKnife helper throw at bind time, so no field is left null
   * after binding succeeds.
   */
  @UiThread
  public AdviserCenterActivity_ViewBinding(final AdviserCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The untyped lookup is kept so the same reference can be cast
    // into the field, stored in a view_ field and given a listener.
    View view;
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // The description names both the field and the method, so the error text for an absent view
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view_ivBack = view;
    // The debounced listener ignores further clicks, on this or any other debounced view, until a
    // task it posts to the main thread has run. A fast second tap on back is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views land in this same handler, so onViewClicked must tell them
        // apart by the view it is passed, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Bound the same way as ivBack. Its listener captures target, which is why unbind must remove
    // it.
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view_ivMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.itemDetailContainer = Utils.findRequiredViewAsType(source, R.id.item_detail_container, "field 'itemDetailContainer'", NestedScrollView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.bannerHead = Utils.findRequiredViewAsType(source, R.id.banner_head, "field 'bannerHead'", ConvenientBanner.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    // tvStoreName is both a text field and a click target, so the activity's field and
    // view_tvStoreName hold the same view.
    view = Utils.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    view_tvStoreName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    view_rlSendInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator and pager come from the ids main_indicator and main_viewPager, which do not
    // match the field names. Renaming either id in the layout means editing this line.
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'fragmentTabmainViewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserCenterActivity target = this.target;
    // Reading and clearing target first makes a repeated call fail fast instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the old view tree reachable after
    // unbinding.
    target.clHead = null;
    target.appBar = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.rlTitle = null;
    target.itemDetailContainer = null;
    target.llBottom = null;
    target.bannerHead = null;
    target.tvSex = null;
    target.tvDistance = null;
    target.tvName = null;
    target.tvId = null;
    target.tvSum = null;
    target.tvStoreName = null;
    target.libraryTintedWideRatingbar = null;
    target.tvSummary = null;
    target.rlSendInvite = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;

    // Each anonymous listener captured target, so removing it drops the link from the view back to
    // the activity. The stored view is then forgotten as well.
    view_ivBack.setOnClickListener(null);
    view_ivBack = null;

    view_tvStoreName.setOnClickListener(null);
    view_tvStoreName = null;

    view_rlSendInvite.setOnClickListener(null);
    view_rlSendInvite = null;

    view_ivMore.setOnClickListener(null);
    view_ivMore = null;
  }
}
