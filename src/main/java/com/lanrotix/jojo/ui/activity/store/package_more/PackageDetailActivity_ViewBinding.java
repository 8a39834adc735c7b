/*
 * Binds the views of PackageDetailActivity's layout to the activity's fields and sends clicks on
 * seven views to its single onViewClicked handler. The constructor looks up each required view by
 * resource ID under the source view, casts it to the field's type and assigns it. Views that get a
 * listener are also kept in private fields so unbind can detach their listeners later. unbind
 * clears every assigned field and listener and may run only once per binding; a second call
 * throws.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity only between construction and unbind; a null target marks a binding whose
 * views have already been cleared.
 */
public class PackageDetailActivity_ViewBinding implements Unbinder {
  private PackageDetailActivity target;

  /**
   * The seven View fields keep each view that received a click listener, so unbind can remove it.
   * tvInfo and ivCall have no activity field, so these fields are the only references this class
   * keeps to them.
   */
  private View imgBackView;

  private View txtRightView;

  private View imgRightView;

  private View tvStoreNameView;

  private View rlSendInviteView;

  private View tvInfoView;

  private View ivCallView;

  @UiThread
  public PackageDetailActivity_ViewBinding(PackageDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs. Otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageDetailActivity_ViewBinding(final PackageDetailActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup that also needs a listener, so each view is copied into
    // its own field before the next lookup overwrites it.
    View view;
    // findRequiredView throws if no view with this ID exists under source. The description string
    // only names the binding in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Every listener calls the same onViewClicked, so the activity must tell the clicks apart by
    // the view passed in, for example by its ID. DebouncingOnClickListener drops rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one call and are not kept in a private
    // field, because unbind has no listener to remove from them.
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", ImageView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    tvStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tvPackageName, "field 'tvPackageName'", TextView.class);
    target.rcyStoreImg = Utils.findRequiredViewAsType(source, R.id.rcyStoreImg, "field 'rcyStoreImg'", RecyclerView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", TextView.class);
    target.rcyStorePackage = Utils.findRequiredViewAsType(source, R.id.rcyStorePackage, "field 'rcyStorePackage'", RecyclerView.class);
    target.tvStoreRemark = Utils.findRequiredViewAsType(source, R.id.tvStoreRemark, "field 'tvStoreRemark'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.tvValidDay = Utils.findRequiredViewAsType(source, R.id.tvValidDay, "field 'tvValidDay'", TextView.class);
    target.tvExceptInfo = Utils.findRequiredViewAsType(source, R.id.tvExceptInfo, "field 'tvExceptInfo'", TextView.class);
    target.tvReserveInformation = Utils.findRequiredViewAsType(source, R.id.tvReserveInformation, "field 'tvReserveInformation'", TextView.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.rcyOtherPackage = Utils.findRequiredViewAsType(source, R.id.rcyOtherPackage, "field 'rcyOtherPackage'", RecyclerView.class);
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", TextView.class);
    target.appraiseCount = Utils.findRequiredViewAsType(source, R.id.appraiseCount, "field 'appraiseCount'", TextView.class);
    target.rlPingjiaTitle = Utils.findRequiredViewAsType(source, R.id.rlPingjiaTitle, "field 'rlPingjiaTitle'", RelativeLayout.class);
    target.rcyPingjia = Utils.findRequiredViewAsType(source, R.id.rcyPingjia, "field 'rcyPingjia'", RecyclerView.class);
    // The cast is checked at bind time: if the layout holds a different view type under this ID,
    // binding fails here with an error naming the field, not later at first use.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.rlSendMsg = Utils.findRequiredViewAsType(source, R.id.rlSendMsg, "field 'rlSendMsg'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSendInvite, "field 'rlSendInvite' and method 'onViewClicked'");
    target.rlSendInvite = Utils.castView(view, R.id.rlSendInvite, "field 'rlSendInvite'", RelativeLayout.class);
    rlSendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.rlOtherTitle = Utils.findRequiredViewAsType(source, R.id.rlOtherTitle, "field 'rlOtherTitle'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvSaleSum = Utils.findRequiredViewAsType(source, R.id.tvSaleSum, "field 'tvSaleSum'", TextView.class);
    target.mScrollShop = Utils.findRequiredViewAsType(source, R.id.mScrollShop, "field 'mScrollShop'", NestedScrollView.class);
    // Bound only for clicks: there is no activity field for tvInfo or ivCall, and their
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.tvInfo, "method 'onViewClicked'");
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'onViewClicked'");
    ivCallView = view;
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
    // Copying target into a local before nulling this.target marks the binding as cleared while
    // the rest of the method can still reach the activity's fields.
    PackageDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. Activity code that
    // reads them after unbind gets null.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvStoreName = null;
    target.tvPackageName = null;
    target.rcyStoreImg = null;
    target.line4 = null;
    target.rcyStorePackage = null;
    target.tvStoreRemark = null;
    target.line = null;
    target.tvValidDay = null;
    target.tvExceptInfo = null;
    target.tvReserveInformation = null;
    target.tvRules = null;
    target.tvHint = null;
    target.line1 = null;
    target.rcyOtherPackage = null;
    target.line6 = null;
    target.appraiseCount = null;
    target.rlPingjiaTitle = null;
    target.rcyPingjia = null;
    target.refreshLayout = null;
    target.tvLeft = null;
    target.rlSendMsg = null;
    target.tvRight = null;
    target.rlSendInvite = null;
    target.llBottom = null;
    target.rlOtherTitle = null;
    target.tvPrice = null;
    target.tvPrice1 = null;
    target.tvSaleSum = null;
    target.mScrollShop = null;

    // Listeners are removed as well, because each anonymous listener captures target, and the
    // views would otherwise keep the activity reachable through them.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    rlSendInviteView.setOnClickListener(null);
    rlSendInviteView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}
