/*
 * Butter Knife binding for HomeV2Fragment. The constructor finds each required view by resource ID
 * under the given root, stores it in the fragment's fields, and gives every clickable view a
 * debounced listener that forwards to the fragment's onViewClicked. It keeps its own references to
 * the clicked views so that unbind can detach those listeners later. unbind clears the fragment's
 * view fields and the listeners, and may run only once per binding.
 */
package com.lanrotix.jojo.ui.fragment.menu;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.view.runview.RxTextViewVerticalMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class HomeV2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to tell a live binding from a cleared
   * one.
   */
  private HomeV2Fragment target;

  /**
   * One reference per clickable view, kept apart from the fragment's fields because unbind nulls
   * those fields first and still needs the views to remove their listeners. The four "More" views
   * bound at the end have no fragment field, so these are their only references.
   */
  private View tvHomeBarClickable;
  private View tvHomeTuangouClickable;
  private View tvHomeHuodongClickable;
  private View tvHomeZixunClickable;
  private View tvHomeGameClickable;
  private View tvJiuTitleClickable;
  private View tvJiuAAClickable;
  private View tvJiuJuMoreClickable;
  private View tvBarMoreClickable;
  private View tvChooseAddressClickable;
  private View tvSearchClickable;
  private View ivScanClickable;
  private View tvActivityOfficeMoreClickable;
  private View tvJiubaMoreClickable;
  private View tvPackageMoreClickable;
  private View tvAdviserMoreClickable;

  /**
   * Every lookup is required: an ID absent from source makes Butter Knife throw
   * IllegalStateException with the description string. The local view is reused for each clickable
   * view in turn, so it is copied to its own field before the next lookup overwrites it.
   */
  @UiThread
  public HomeV2Fragment_ViewBinding(final HomeV2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and fails with the description if the
    // view has another class.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.bannerHead = Utils.findRequiredViewAsType(source, R.id.banner_head, "field 'bannerHead'", ConvenientBanner.class);
    // Clickable views take two steps: findRequiredView returns the untyped view kept for the
    // listener, then castView stores it in the fragment as a TextView.
    view = Utils.findRequiredView(source, R.id.tvHomeBar, "field 'tvHomeBar' and method 'onViewClicked'");
    target.tvHomeBar = Utils.castView(view, R.id.tvHomeBar, "field 'tvHomeBar'", TextView.class);
    // Saved before the local view is reused for the next lookup.
    tvHomeBarClickable = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap triggers doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this binding calls the same onViewClicked with the clicked view, so
        // the fragment must branch on that view.
        target.onViewClicked(v);
      }
    });
    // The same find, cast, keep and listen steps repeat for each clickable TextView below.
    view = Utils.findRequiredView(source, R.id.tvHomeTuangou, "field 'tvHomeTuangou' and method 'onViewClicked'");
    target.tvHomeTuangou = Utils.castView(view, R.id.tvHomeTuangou, "field 'tvHomeTuangou'", TextView.class);
    tvHomeTuangouClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeHuodong, "field 'tvHomeHuodong' and method 'onViewClicked'");
    target.tvHomeHuodong = Utils.castView(view, R.id.tvHomeHuodong, "field 'tvHomeHuodong'", TextView.class);
    tvHomeHuodongClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeZixun, "field 'tvHomeZixun' and method 'onViewClicked'");
    target.tvHomeZixun = Utils.castView(view, R.id.tvHomeZixun, "field 'tvHomeZixun'", TextView.class);
    tvHomeZixunClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeGame, "field 'tvHomeGame' and method 'onViewClicked'");
    target.tvHomeGame = Utils.castView(view, R.id.tvHomeGame, "field 'tvHomeGame'", TextView.class);
    tvHomeGameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only, with no listener, unlike tvJiuTitle next to it.
    target.tvJiuTitleline = Utils.findRequiredViewAsType(source, R.id.tvJiuTitleline, "field 'tvJiuTitleline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvJiuTitle, "field 'tvJiuTitle' and method 'onViewClicked'");
    target.tvJiuTitle = Utils.castView(view, R.id.tvJiuTitle, "field 'tvJiuTitle'", TextView.class);
    tvJiuTitleClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJiuAAline = Utils.findRequiredViewAsType(source, R.id.tvJiuAAline, "field 'tvJiuAAline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvJiuAA, "field 'tvJiuAA' and method 'onViewClicked'");
    target.tvJiuAA = Utils.castView(view, R.id.tvJiuAA, "field 'tvJiuAA'", TextView.class);
    tvJiuAAClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJiuJuMore, "field 'tvJiuJuMore' and method 'onViewClicked'");
    target.tvJiuJuMore = Utils.castView(view, R.id.tvJiuJuMore, "field 'tvJiuJuMore'", TextView.class);
    tvJiuJuMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast checks for the custom RxTextViewVerticalMore class, so the layout must declare that
    // class at this ID.
    target.mUpview1 = Utils.findRequiredViewAsType(source, R.id.mUpview1, "field 'mUpview1'", RxTextViewVerticalMore.class);
    target.tvHomeLine = Utils.findRequiredViewAsType(source, R.id.tvHomeLine, "field 'tvHomeLine'", TextView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tvBarTitle, "field 'tvBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBarMore, "field 'tvBarMore' and method 'onViewClicked'");
    target.tvBarMore = Utils.castView(view, R.id.tvBarMore, "field 'tvBarMore'", TextView.class);
    tvBarMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerViews, scroll view and refresh layout are field bindings only; no adapter,
    // layout manager or listener is set on them here.
    target.rcyJiuBa = Utils.findRequiredViewAsType(source, R.id.rcyJiuBa, "field 'rcyJiuBa'", RecyclerView.class);
    target.rcyPackage = Utils.findRequiredViewAsType(source, R.id.rcyPackage, "field 'rcyPackage'", RecyclerView.class);
    target.rcyAdviser = Utils.findRequiredViewAsType(source, R.id.rcyAdviser, "field 'rcyAdviser'", RecyclerView.class);
    target.rcyActivityOffice = Utils.findRequiredViewAsType(source, R.id.rcyActivityOffice, "field 'rcyActivityOffice'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvChooseAddress, "field 'tvChooseAddress' and method 'onViewClicked'");
    target.tvChooseAddress = Utils.castView(view, R.id.tvChooseAddress, "field 'tvChooseAddress'", TextView.class);
    tvChooseAddressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a field binding; the search click is handled through tvSearch above.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.ivScan, "field 'ivScan'", ImageView.class);
    ivScanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcyActivity = Utils.findRequiredViewAsType(source, R.id.rcyActivity, "field 'rcyActivity'", RecyclerView.class);
    target.clAdviser = Utils.findRequiredViewAsType(source, R.id.clAdviser, "field 'clAdviser'", ConstraintLayout.class);
    target.clPackage = Utils.findRequiredViewAsType(source, R.id.clPackage, "field 'clPackage'", ConstraintLayout.class);
    target.clBar = Utils.findRequiredViewAsType(source, R.id.clBar, "field 'clBar'", ConstraintLayout.class);
    // Bound as a RelativeLayout while its cl-prefixed neighbours are ConstraintLayouts; the check
    // uses the class passed here, not the name.
    target.clActivityAll = Utils.findRequiredViewAsType(source, R.id.clActivityAll, "field 'clActivityAll'", RelativeLayout.class);
    target.clActivityOffice = Utils.findRequiredViewAsType(source, R.id.clActivityOffice, "field 'clActivityOffice'", ConstraintLayout.class);
    // The description names only the method: these four views get a listener but no fragment
    // field, so the clickable reference saved next is the only one kept.
    view = Utils.findRequiredView(source, R.id.tvActivityOfficeMore, "method 'onViewClicked'");
    tvActivityOfficeMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJiubaMore, "method 'onViewClicked'");
    tvJiubaMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPackageMore, "method 'onViewClicked'");
    tvPackageMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdviserMore, "method 'onViewClicked'");
    tvAdviserMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before anything else, so a second call
    // finds null and throws instead of clearing twice.
    HomeV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment's view fields are null, so fragment code that runs after
    // unbind cannot use them.
    target.header = null;
    target.bannerHead = null;
    target.tvHomeBar = null;
    target.tvHomeTuangou = null;
    target.tvHomeHuodong = null;
    target.tvHomeZixun = null;
    target.tvHomeGame = null;
    target.tvJiuTitleline = null;
    target.tvJiuTitle = null;
    target.tvJiuAAline = null;
    target.tvJiuAA = null;
    target.tvJiuJuMore = null;
    target.mUpview1 = null;
    target.tvHomeLine = null;
    target.tvBarTitle = null;
    target.tvBarMore = null;
    target.rcyJiuBa = null;
    target.rcyPackage = null;
    target.rcyAdviser = null;
    target.rcyActivityOffice = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.tvChooseAddress = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.ivScan = null;
    target.toolbar = null;
    target.rcyActivity = null;
    target.clAdviser = null;
    target.clPackage = null;
    target.clBar = null;
    target.clActivityAll = null;
    target.clActivityOffice = null;

    // Listeners are removed through the saved views because the fragment fields are already null
    // and the four "More" views never had one. Removing them also drops each view's reference to
    // the fragment held by its listener.
    tvHomeBarClickable.setOnClickListener(null);
    tvHomeBarClickable = null;
    tvHomeTuangouClickable.setOnClickListener(null);
    tvHomeTuangouClickable = null;
    tvHomeHuodongClickable.setOnClickListener(null);
    tvHomeHuodongClickable = null;
    tvHomeZixunClickable.setOnClickListener(null);
    tvHomeZixunClickable = null;
    tvHomeGameClickable.setOnClickListener(null);
    tvHomeGameClickable = null;
    tvJiuTitleClickable.setOnClickListener(null);
    tvJiuTitleClickable = null;
    tvJiuAAClickable.setOnClickListener(null);
    tvJiuAAClickable = null;
    tvJiuJuMoreClickable.setOnClickListener(null);
    tvJiuJuMoreClickable = null;
    tvBarMoreClickable.setOnClickListener(null);
    tvBarMoreClickable = null;
    tvChooseAddressClickable.setOnClickListener(null);
    tvChooseAddressClickable = null;
    tvSearchClickable.setOnClickListener(null);
    tvSearchClickable = null;
    ivScanClickable.setOnClickListener(null);
    ivScanClickable = null;
    tvActivityOfficeMoreClickable.setOnClickListener(null);
    tvActivityOfficeMoreClickable = null;
    tvJiubaMoreClickable.setOnClickListener(null);
    tvJiubaMoreClickable = null;
    tvPackageMoreClickable.setOnClickListener(null);
    tvPackageMoreClickable = null;
    tvAdviserMoreClickable.setOnClickListener(null);
    tvAdviserMoreClickable = null;
  }
}
