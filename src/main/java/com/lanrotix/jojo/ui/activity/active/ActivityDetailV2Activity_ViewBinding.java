/*
 * Binds the views of the activity detail screen to fields on an ActivityDetailV2Activity and wires
 * their clicks, using Butter Knife's lookup helpers. The constructor looks up each view by its
 * resource id, casts it to the field's type, and stores it on the activity. For ten clickable ids,
 * it also keeps the view here and attaches a debouncing listener that forwards to the activity's
 * single onViewClicked method. Binding happens once, in the constructor; unbind later detaches
 * those listeners and nulls every field it set, and it may run only once per binding.
 */
package com.lanrotix.jojo.ui.activity.active;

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
import com.lanrotix.jojo.widget.NiceImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ActivityDetailV2Activity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, so a null value here means the bindings were already
   * cleared and marks the second unbind call.
   */
  private ActivityDetailV2Activity target;

  /**
   * Each of these ClickView fields holds one clickable view, so unbind can remove its listener
   * even after the activity's own field has been nulled.
   */
  private View tvStoreNameClickView;

  private View ivBackClickView;

  private View ivMoreClickView;

  private View ivAddressNextClickView;

  private View ivHeadClickView;

  private View tvAddAttentionClickView;

  private View llApplyClickView;

  private View rlSendMsgClickView;

  private View rlSendInviteClickView;

  /**
   * The only clickable view kept here without a matching field on the activity; the activity sees
   * it only through the view passed to onViewClicked.
   */
  private View ivCallClickView;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public ActivityDetailV2Activity_ViewBinding(ActivityDetailV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailV2Activity_ViewBinding(final ActivityDetailV2Activity target, View source) {
    // The target is stored before any lookup, so unbind can later find it. A failed lookup throws
    // out of the constructor before any later field is assigned.
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", ImageView.class);
    // Clickable views are first fetched as plain View. The description names both the field and
    // the method, so a missing id reports both in the exception. The view is then cast to the
    // field's type, and that cast throws if the layout holds a different widget class.
    View view = Utils.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    tvStoreNameClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so the activity must tell
        // the ten sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The resource id rl_title is not spelled like the field rlTitle; the description string
    // reports the field name when the lookup fails.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tvActivityTime, "field 'tvActivityTime'", TextView.class);
    target.llActivityTime = Utils.findRequiredViewAsType(source, R.id.llActivityTime, "field 'llActivityTime'", LinearLayout.class);
    target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tvActivityAddress, "field 'tvActivityAddress'", TextView.class);
    target.llActivityAddress = Utils.findRequiredViewAsType(source, R.id.llActivityAddress, "field 'llActivityAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAddressNext, "field 'ivAddressNext' and method 'onViewClicked'");
    target.ivAddressNext = Utils.castView(view, R.id.ivAddressNext, "field 'ivAddressNext'", ImageView.class);
    ivAddressNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivitySum = Utils.findRequiredViewAsType(source, R.id.tvActivitySum, "field 'tvActivitySum'", TextView.class);
    target.llActivitySum = Utils.findRequiredViewAsType(source, R.id.llActivitySum, "field 'llActivitySum'", LinearLayout.class);
    // The lookup uses id iv_head while the field is ivHead, and the cast target is the app's
    // NiceImageView rather than a framework ImageView.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", NiceImageView.class);
    ivHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddAttention, "field 'tvAddAttention' and method 'onViewClicked'");
    target.tvAddAttention = Utils.castView(view, R.id.tvAddAttention, "field 'tvAddAttention'", TextView.class);
    tvAddAttentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlApply = Utils.findRequiredViewAsType(source, R.id.rlApply, "field 'rlApply'", RelativeLayout.class);
    target.rcyApply = Utils.findRequiredViewAsType(source, R.id.rcyApply, "field 'rcyApply'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llApply, "field 'llApply' and method 'onViewClicked'");
    target.llApply = Utils.castView(view, R.id.llApply, "field 'llApply'", LinearLayout.class);
    llApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.tvSendMsg, "field 'tvSendMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSendMsg, "field 'rlSendMsg' and method 'onViewClicked'");
    target.rlSendMsg = Utils.castView(view, R.id.rlSendMsg, "field 'rlSendMsg'", RelativeLayout.class);
    rlSendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendInvite = Utils.findRequiredViewAsType(source, R.id.tvSendInvite, "field 'tvSendInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    rlSendInviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.library_tinted_wide_ratingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'library_tinted_wide_ratingbar'", MaterialRatingBar.class);
    // Only the click handler is bound for ivCall, which is why the description mentions just the
    // method and no castView step follows.
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'onViewClicked'");
    ivCallClickView = view;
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
    ActivityDetailV2Activity target = this.target;
    // A second call throws instead of silently passing, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means that, if a later step throws, a retry
    // fails fast at the check above instead of running the clearing again.
    this.target = null;

    // Nulls each field assigned in the constructor, in the same order, so the activity no longer
    // holds views from this layout.
    target.ivHeadImg = null;
    target.tvStoreName = null;
    target.clHead = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.tvActivityTitle = null;
    target.tvActivityTime = null;
    target.llActivityTime = null;
    target.tvActivityAddress = null;
    target.llActivityAddress = null;
    target.ivAddressNext = null;
    target.tvActivitySum = null;
    target.llActivitySum = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAddAttention = null;
    target.tvSummary = null;
    target.tvTitle1 = null;
    target.tvRemark = null;
    target.tvTitle2 = null;
    target.line = null;
    target.rlApply = null;
    target.rcyApply = null;
    target.llApply = null;
    target.tvTitle3 = null;
    target.tvInfo = null;
    target.scrollView = null;
    target.tvSendMsg = null;
    target.rlSendMsg = null;
    target.tvSendInvite = null;
    target.rlSendInvite = null;
    target.llBottom = null;
    target.tvSum = null;
    target.library_tinted_wide_ratingbar = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the activity reachable; each view reference is then dropped as well.
    tvStoreNameClickView.setOnClickListener(null);
    tvStoreNameClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    ivAddressNextClickView.setOnClickListener(null);
    ivAddressNextClickView = null;
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    tvAddAttentionClickView.setOnClickListener(null);
    tvAddAttentionClickView = null;
    llApplyClickView.setOnClickListener(null);
    llApplyClickView = null;
    rlSendMsgClickView.setOnClickListener(null);
    rlSendMsgClickView = null;
    rlSendInviteClickView.setOnClickListener(null);
    rlSendInviteClickView = null;
    ivCallClickView.setOnClickListener(null);
    ivCallClickView = null;
  }
}
