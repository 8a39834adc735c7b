/*
 * Binds StoreDetailActivity's view fields to views looked up by resource id in a source view. It
 * also wires thirteen of those views to the activity's single onViewClicked(View) handler. Every
 * lookup is required, so the constructor fails at once if an id is absent or its view has a
 * different class. The binding keeps the target and one reference per clickable view so that
 * unbind() can null every field and detach every listener. A second unbind() throws.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and that null is how a
   * repeated unbind() is detected.
   */
  private StoreDetailActivity target;

  /**
   * Each ...ViewRef keeps the untyped clickable view so unbind() can remove its listener after the
   * matching activity field has already been cleared.
   */
  private View ivHeadViewRef;
  private View tvBarVideoViewRef;
  private View tvBarPicViewRef;
  private View tvStoreAddressDetailViewRef;
  private View ivCallViewRef;
  private View rlSendMsgViewRef;
  private View rlSendInviteViewRef;
  private View ivBackViewRef;
  private View ivMoreViewRef;
  private View ivMorePeopleViewRef;
  private View tvAttentionViewRef;
  private View ivLoveViewRef;
  private View llBengDiViewRef;

  /**
   * Activity form: searches the whole window's decor view, so it works only after the activity's
   * layout has been set.
   */
  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each field from source in turn. The description string passed with each id goes into the
   * exception message when the view is missing or has the wrong class, which names the field to
   * check in the layout.
   */
  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one call, for views that get no
    // click listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // Clickable views are found as plain View and then cast separately, so the same untyped
    // reference can be stored for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadViewRef = view;
    // DebouncingOnClickListener drops further clicks on every bound view until the main thread has
    // run its reset, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same handler with itself as the argument, so the
        // only way to know which view was tapped is through v.
        target.onViewClicked(v);
      }
    });
    // Same four steps as ivHead: lookup, typed field, stored reference, debounced listener.
    view = Utils.findRequiredView(source, R.id.tvBarVideo, "field 'tvBarVideo' and method 'onViewClicked'");
    target.tvBarVideo = Utils.castView(view, R.id.tvBarVideo, "field 'tvBarVideo'", TextView.class);
    tvBarVideoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBarPic, "field 'tvBarPic' and method 'onViewClicked'");
    target.tvBarPic = Utils.castView(view, R.id.tvBarPic, "field 'tvBarPic'", TextView.class);
    tvBarPicViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are bound with one typed lookup and keep no stored reference, because
    // unbind() only has to null their fields.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tvTitleTime, "field 'tvTitleTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStoreAddressDetail, "field 'tvStoreAddressDetail' and method 'onViewClicked'");
    target.tvStoreAddressDetail = Utils.castView(view, R.id.tvStoreAddressDetail, "field 'tvStoreAddressDetail'", TextView.class);
    tvStoreAddressDetailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCall, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.ivCall, "field 'ivCall'", ImageView.class);
    ivCallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lineN fields are bound as TextView, so the layout must declare those ids as TextView or
    // a subclass, or binding throws.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.rlZiXunTitle = Utils.findRequiredViewAsType(source, R.id.rlZiXunTitle, "field 'rlZiXunTitle'", RelativeLayout.class);
    // RecyclerView fields are only bound here; their adapters and layout managers are set
    // elsewhere.
    target.rcyZixun = Utils.findRequiredViewAsType(source, R.id.rcyZixun, "field 'rcyZixun'", RecyclerView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.rcyBengDi = Utils.findRequiredViewAsType(source, R.id.rcyBengDi, "field 'rcyBengDi'", RecyclerView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
    target.rlJiuJuTitle = Utils.findRequiredViewAsType(source, R.id.rlJiuJuTitle, "field 'rlJiuJuTitle'", RelativeLayout.class);
    target.rcyJiuJu = Utils.findRequiredViewAsType(source, R.id.rcyJiuJu, "field 'rcyJiuJu'", RecyclerView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // rlSendMsg is bound as a RelativeLayout and takes the click itself; tvLeft, bound just before
    // it, has no listener.
    view = Utils.findRequiredView(source, R.id.rlSendMsg, "field 'rlSendMsg' and method 'onViewClicked'");
    target.rlSendMsg = Utils.castView(view, R.id.rlSendMsg, "field 'rlSendMsg'", RelativeLayout.class);
    rlSendMsgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    rlSendInviteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMorePeople, "field 'ivMorePeople' and method 'onViewClicked'");
    target.ivMorePeople = Utils.castView(view, R.id.ivMorePeople, "field 'ivMorePeople'", ImageView.class);
    ivMorePeopleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the resource id differ here: rlTitle is read from R.id.rl_title, so a
    // rename on either side must keep this pairing.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAttention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    tvAttentionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLove, "field 'ivLove' and method 'onViewClicked'");
    target.ivLove = Utils.castView(view, R.id.ivLove, "field 'ivLove'", ImageView.class);
    ivLoveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is typed as MaterialRatingBar; id library_tinted_wide_ratingbar fills the
    // libraryTintedWideRatingbar field.
    target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", TextView.class);
    target.rlPackageTitle = Utils.findRequiredViewAsType(source, R.id.rlPackageTitle, "field 'rlPackageTitle'", RelativeLayout.class);
    target.rcyPackage = Utils.findRequiredViewAsType(source, R.id.rcyPackage, "field 'rcyPackage'", RecyclerView.class);
    target.rlBengdiTitle = Utils.findRequiredViewAsType(source, R.id.rlBengdiTitle, "field 'rlBengdiTitle'", RelativeLayout.class);
    // llBengDi is the only LinearLayout given a click listener; llBottom, bound earlier, gets
    // none.
    view = Utils.findRequiredView(source, R.id.llBengDi, "field 'llBengDi' and method 'onViewClicked'");
    target.llBengDi = Utils.castView(view, R.id.llBengDi, "field 'llBengDi'", LinearLayout.class);
    llBengDiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", TextView.class);
    target.rlPingjiaTitle = Utils.findRequiredViewAsType(source, R.id.rlPingjiaTitle, "field 'rlPingjiaTitle'", RelativeLayout.class);
    target.rcyPingjia = Utils.findRequiredViewAsType(source, R.id.rcyPingjia, "field 'rcyPingjia'", RecyclerView.class);
    target.appraiseCount = Utils.findRequiredViewAsType(source, R.id.appraiseCount, "field 'appraiseCount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStoreAddressRemark = Utils.findRequiredViewAsType(source, R.id.tvStoreAddressRemark, "field 'tvStoreAddressRemark'", TextView.class);
    target.flTagOther = Utils.findRequiredViewAsType(source, R.id.flTagOther, "field 'flTagOther'", FlowTagLayout.class);
    // parallax must be a ConstraintLayout and scrollView a NestedScrollView; changing either
    // container class in the layout makes the cast fail at bind time.
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call therefore sees null and throws instead of clearing the fields again.
    StoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity keeps no views after unbinding; a
    // field added to the constructor must also be cleared here.
    target.refreshLayout = null;
    target.ivHead = null;
    target.tvBarVideo = null;
    target.tvBarPic = null;
    target.tvStoreName = null;
    target.tvTitleTime = null;
    target.tvStoreAddressDetail = null;
    target.ivCall = null;
    target.line1 = null;
    target.rlZiXunTitle = null;
    target.rcyZixun = null;
    target.line2 = null;
    target.rcyBengDi = null;
    target.line3 = null;
    target.rlJiuJuTitle = null;
    target.rcyJiuJu = null;
    target.tvLeft = null;
    target.rlSendMsg = null;
    target.tvRight = null;
    target.rlSendInvite = null;
    target.llBottom = null;
    target.ivBack = null;
    target.ivMore = null;
    target.ivMorePeople = null;
    target.rlTitle = null;
    target.tvAttention = null;
    target.ivLove = null;
    target.libraryTintedWideRatingbar = null;
    target.line4 = null;
    target.rlPackageTitle = null;
    target.rcyPackage = null;
    target.rlBengdiTitle = null;
    target.llBengDi = null;
    target.line6 = null;
    target.rlPingjiaTitle = null;
    target.rcyPingjia = null;
    target.appraiseCount = null;
    target.tvScore = null;
    target.tvPrice = null;
    target.tvStoreAddressRemark = null;
    target.flTagOther = null;
    target.parallax = null;
    target.scrollView = null;
    target.tvTitle = null;

    // Listeners are removed through the stored references, not the activity fields that were just
    // nulled; this drops each anonymous listener that captured target.
    ivHeadViewRef.setOnClickListener(null);
    ivHeadViewRef = null;
    tvBarVideoViewRef.setOnClickListener(null);
    tvBarVideoViewRef = null;
    tvBarPicViewRef.setOnClickListener(null);
    tvBarPicViewRef = null;
    tvStoreAddressDetailViewRef.setOnClickListener(null);
    tvStoreAddressDetailViewRef = null;
    ivCallViewRef.setOnClickListener(null);
    ivCallViewRef = null;
    rlSendMsgViewRef.setOnClickListener(null);
    rlSendMsgViewRef = null;
    rlSendInviteViewRef.setOnClickListener(null);
    rlSendInviteViewRef = null;
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    ivMoreViewRef.setOnClickListener(null);
    ivMoreViewRef = null;
    ivMorePeopleViewRef.setOnClickListener(null);
    ivMorePeopleViewRef = null;
    tvAttentionViewRef.setOnClickListener(null);
    tvAttentionViewRef = null;
    ivLoveViewRef.setOnClickListener(null);
    ivLoveViewRef = null;
    llBengDiViewRef.setOnClickListener(null);
    llBengDiViewRef = null;
  }
}
