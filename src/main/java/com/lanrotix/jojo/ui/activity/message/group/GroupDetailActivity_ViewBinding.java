/*
 * Looks up every view of the group detail screen by id, stores each one in the matching field of
 * the GroupDetailActivity instance, and gives seven of them a click handler. Each handler forwards
 * to the activity's single onViewClicked method, which must then tell the clicks apart by view id.
 * The constructor does all lookups at once, so the layout must already be in place. unbind
 * reverses the work by clearing the activity's fields and detaching the seven listeners. Between
 * the two calls the object holds the target and the clickable views, and unbind may run only once.
 */
package com.lanrotix.jojo.ui.activity.message.group;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared in unbind, where a null value
   * marks bindings that are already released.
   */
  private GroupDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the six fields below follow the
   * same pattern for the other clickable views.
   */
  private View boundIvBackView;

  private View boundIvMoreView;

  private View boundLlLookMoreMemberView;

  private View boundLlLookMoreDynamicView;

  private View boundTvInviteView;

  private View boundRlSendMsgView;

  private View boundRlSendInviteView;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the window's decor view as the search root, so this constructor works only after the
    // activity has set its content view; otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if no view with this id exists or if the view is not of the given
    // class, and names the field from the description string. A layout change that drops an id
    // therefore fails here at once, not later with a null field.
    target.bannerHead = Utils.findRequiredViewAsType(source, R.id.banner_head, "field 'bannerHead'", ConvenientBanner.class);
    // Clickable views are fetched in two steps, a plain lookup and then a cast, so the untyped
    // view can be saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    boundIvBackView = view;
    // The debouncing listener drops further clicks that arrive while one is still being handled,
    // so a quick double tap is not handled twice; every bound click goes to the same
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    boundIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGroupTid = Utils.findRequiredViewAsType(source, R.id.tvGroupTid, "field 'tvGroupTid'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ConstraintLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLookMoreMember, "field 'llLookMoreMember' and method 'onViewClicked'");
    target.llLookMoreMember = Utils.castView(view, R.id.llLookMoreMember, "field 'llLookMoreMember'", LinearLayout.class);
    boundLlLookMoreMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcyMember = Utils.findRequiredViewAsType(source, R.id.rcyMember, "field 'rcyMember'", RecyclerView.class);
    target.tvGroupAge = Utils.findRequiredViewAsType(source, R.id.tvGroupAge, "field 'tvGroupAge'", TextView.class);
    target.tvGroupGirl = Utils.findRequiredViewAsType(source, R.id.tvGroupGirl, "field 'tvGroupGirl'", TextView.class);
    target.tvDynamicSub = Utils.findRequiredViewAsType(source, R.id.tvDynamicSub, "field 'tvDynamicSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLookMoreDynamic, "field 'llLookMoreDynamic' and method 'onViewClicked'");
    target.llLookMoreDynamic = Utils.castView(view, R.id.llLookMoreDynamic, "field 'llLookMoreDynamic'", LinearLayout.class);
    boundLlLookMoreDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcyDynamic = Utils.findRequiredViewAsType(source, R.id.rcyDynamic, "field 'rcyDynamic'", RecyclerView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.itemDetailContainer = Utils.findRequiredViewAsType(source, R.id.item_detail_container, "field 'itemDetailContainer'", NestedScrollView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    boundTvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGroupSum = Utils.findRequiredViewAsType(source, R.id.tvGroupSum, "field 'tvGroupSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSendMsg, "field 'rlSendMsg' and method 'onViewClicked'");
    target.rlSendMsg = Utils.castView(view, R.id.rlSendMsg, "field 'rlSendMsg'", RelativeLayout.class);
    boundRlSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    boundRlSendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the field, so a second call hits the null check
    // and throws IllegalStateException instead of clearing twice.
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity drop its references to the view tree; any code in
    // the activity that reads these fields after unbinding sees null.
    target.bannerHead = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.tvName = null;
    target.tvGroupTid = null;
    target.tvDistance = null;
    target.clHead = null;
    target.tvContent = null;
    target.llLookMoreMember = null;
    target.rcyMember = null;
    target.tvGroupAge = null;
    target.tvGroupGirl = null;
    target.tvDynamicSub = null;
    target.llLookMoreDynamic = null;
    target.rcyDynamic = null;
    target.tvCreateTime = null;
    target.itemDetailContainer = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvInvite = null;
    target.tvGroupSum = null;
    target.rlSendMsg = null;
    target.rlSendInvite = null;
    target.llBottom = null;

    // Listeners are removed too, since each anonymous listener holds the target activity, and then
    // the stored view is cleared. These views are not null here because the constructor either
    // sets them or throws.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundIvMoreView.setOnClickListener(null);
    boundIvMoreView = null;
    boundLlLookMoreMemberView.setOnClickListener(null);
    boundLlLookMoreMemberView = null;
    boundLlLookMoreDynamicView.setOnClickListener(null);
    boundLlLookMoreDynamicView = null;
    boundTvInviteView.setOnClickListener(null);
    boundTvInviteView = null;
    boundRlSendMsgView.setOnClickListener(null);
    boundRlSendMsgView = null;
    boundRlSendInviteView.setOnClickListener(null);
    boundRlSendInviteView = null;
  }
}
