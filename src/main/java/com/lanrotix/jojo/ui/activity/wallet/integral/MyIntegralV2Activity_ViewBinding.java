/*
 * Binds the views of a MyIntegralV2Activity layout onto the activity's fields. Six views get click
 * listeners that all forward to the activity's onViewClicked(View), and the rest are only looked
 * up and cast. The constructor sets every field and listener, and unbind nulls them again, so the
 * activity's fields are non-null only between the two calls. If an id is missing from the layout
 * or belongs to a view of another class, the constructor throws through ButterKnife's Utils and
 * the remaining fields stay unset.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.widget.ItemRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralV2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind finds null here and throws IllegalStateException.
   */
  private MyIntegralV2Activity target;

  /**
   * This and the five *View fields below are separate references to the clickable views. They are
   * kept so unbind can detach each listener after the activity's typed fields are already null.
   */
  private View imgBackView;

  private View txtRightView;

  private View tvIntegralInfoView;

  private View ivRiLiView;

  private View tvDownUpView;

  private View tvScoreView;

  @UiThread
  public MyIntegralV2Activity_ViewBinding(MyIntegralV2Activity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralV2Activity_ViewBinding(final MyIntegralV2Activity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast for the activity
    // field, stored for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // All six listeners call the same onViewClicked with the view that was clicked, so that one
    // method receives clicks from img_back, txt_right, tvIntegralInfo, ivRiLi, tvDownUp and
    // tvScore alike. Each listener is debouncing, so a click arriving before its posted re-enable
    // runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // txt_right is found as a plain View first because it needs both a typed field and a listener.
    // The description string names both uses, so the exception message for a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvIntegralInfo, "field 'tvIntegralInfo' and method 'onViewClicked'");
    target.tvIntegralInfo = Utils.castView(view, R.id.tvIntegralInfo, "field 'tvIntegralInfo'", TextView.class);
    tvIntegralInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRiLi, "field 'ivRiLi' and method 'onViewClicked'");
    target.ivRiLi = Utils.castView(view, R.id.ivRiLi, "field 'ivRiLi'", ImageView.class);
    ivRiLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcyQianDao = Utils.findRequiredViewAsType(source, R.id.rcyQianDao, "field 'rcyQianDao'", RecyclerView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rlCenter, "field 'rlCenter'", ConstraintLayout.class);
    // The nine ItemRelativeLayout rows, like the lists and containers around them, get no listener
    // here, only a typed field.
    target.iRJiFenDianZan = Utils.findRequiredViewAsType(source, R.id.iRJiFenDianZan, "field 'iRJiFenDianZan'", ItemRelativeLayout.class);
    target.iRJiFenPingLun = Utils.findRequiredViewAsType(source, R.id.iRJiFenPingLun, "field 'iRJiFenPingLun'", ItemRelativeLayout.class);
    target.iRJiFenFaBu = Utils.findRequiredViewAsType(source, R.id.iRJiFenFaBu, "field 'iRJiFenFaBu'", ItemRelativeLayout.class);
    target.iRJiFenBaoMing = Utils.findRequiredViewAsType(source, R.id.iRJiFenBaoMing, "field 'iRJiFenBaoMing'", ItemRelativeLayout.class);
    target.iRJiFenFenXiang = Utils.findRequiredViewAsType(source, R.id.iRJiFenFenXiang, "field 'iRJiFenFenXiang'", ItemRelativeLayout.class);
    target.iRJiFenApp = Utils.findRequiredViewAsType(source, R.id.iRJiFenApp, "field 'iRJiFenApp'", ItemRelativeLayout.class);
    target.iRJiFenYaoQing = Utils.findRequiredViewAsType(source, R.id.iRJiFenYaoQing, "field 'iRJiFenYaoQing'", ItemRelativeLayout.class);
    target.iRJiFenJiuBa = Utils.findRequiredViewAsType(source, R.id.iRJiFenJiuBa, "field 'iRJiFenJiuBa'", ItemRelativeLayout.class);
    target.iRJiFenJieDai = Utils.findRequiredViewAsType(source, R.id.iRJiFenJieDai, "field 'iRJiFenJieDai'", ItemRelativeLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.rlTask = Utils.findRequiredViewAsType(source, R.id.rlTask, "field 'rlTask'", LinearLayout.class);
    target.rcyExchange = Utils.findRequiredViewAsType(source, R.id.rcyExchange, "field 'rcyExchange'", RecyclerView.class);
    target.rcyScore = Utils.findRequiredViewAsType(source, R.id.rcyScore, "field 'rcyScore'", RecyclerView.class);
    target.rlExchange = Utils.findRequiredViewAsType(source, R.id.rlExchange, "field 'rlExchange'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDownUp, "field 'tvDownUp' and method 'onViewClicked'");
    target.tvDownUp = Utils.castView(view, R.id.tvDownUp, "field 'tvDownUp'", TextView.class);
    tvDownUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvScore, "field 'tvScore' and method 'onViewClicked'");
    target.tvScore = Utils.castView(view, R.id.tvScore, "field 'tvScore'", TextView.class);
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field named view is bound with findRequiredView alone, so it stays a plain View and no
    // cast check runs.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    // Bound last. If any earlier lookup throws, this field and every field after the failing one
    // stay unset.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity while a repeat call is already blocked.
    MyIntegralV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so activity code that reads
    // them after unbind sees null.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvIntegral = null;
    target.tvIntegralInfo = null;
    target.ivRiLi = null;
    target.rcyQianDao = null;
    target.rlCenter = null;
    target.iRJiFenDianZan = null;
    target.iRJiFenPingLun = null;
    target.iRJiFenFaBu = null;
    target.iRJiFenBaoMing = null;
    target.iRJiFenFenXiang = null;
    target.iRJiFenApp = null;
    target.iRJiFenYaoQing = null;
    target.iRJiFenJiuBa = null;
    target.iRJiFenJieDai = null;
    target.llMore = null;
    target.rlTask = null;
    target.rcyExchange = null;
    target.rcyScore = null;
    target.rlExchange = null;
    target.tvDownUp = null;
    target.tvTotal = null;
    target.tvScore = null;
    target.view = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.tvText = null;
    target.refreshLayout = null;

    // Listeners are cleared through the binding's own references, because the activity fields were
    // just nulled. This also drops each anonymous listener and the activity it captures.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    tvIntegralInfoView.setOnClickListener(null);
    tvIntegralInfoView = null;
    ivRiLiView.setOnClickListener(null);
    ivRiLiView = null;
    tvDownUpView.setOnClickListener(null);
    tvDownUpView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
  }
}
