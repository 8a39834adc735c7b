/*
 * Wires RecommendIncomeStatement to its layout. The constructor looks up each bound field by id in
 * the source view and assigns it onto the activity. It also attaches debouncing click listeners to
 * the six tip icons, each forwarding to onViewClicked. unbind reverses both steps. It works once
 * only: after unbind clears target, a second call throws IllegalStateException.
 */
package com.lanrotix.jojo.ui.activity.recommend.statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendIncomeStatement_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private RecommendIncomeStatement target;

  /**
   * The tip icons are kept here so unbind can detach their listeners.
   */
  private View imgTips0View;
  private View imgTips1View;
  private View imgTips2View;
  private View imgTips3View;
  private View imgTips4View;
  private View imgTips5View;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public RecommendIncomeStatement_ViewBinding(RecommendIncomeStatement target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendIncomeStatement_ViewBinding(final RecommendIncomeStatement target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong type; the quoted text names the field in that message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txtLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    // The tvTotal field is bound to the textView3 id, not to an id matching its name.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tvTotal'", TextView.class);
    target.tv_this_month_income = Utils.findRequiredViewAsType(source, R.id.tv_this_month_income, "field 'tv_this_month_income'", TextView.class);
    target.tv_last_month_income = Utils.findRequiredViewAsType(source, R.id.tv_last_month_income, "field 'tv_last_month_income'", TextView.class);
    target.tv_pay_cnt = Utils.findRequiredViewAsType(source, R.id.tv_pay_cnt, "field 'tv_pay_cnt'", TextView.class);
    target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", TextView.class);
    target.tv_y_pay_cnt = Utils.findRequiredViewAsType(source, R.id.tv_y_pay_cnt, "field 'tv_y_pay_cnt'", TextView.class);
    target.tv_y_commission = Utils.findRequiredViewAsType(source, R.id.tv_y_commission, "field 'tv_y_commission'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The local view is reused for each icon in turn; only the tip fields keep the references.
    view = Utils.findRequiredView(source, R.id.imgTips0, "method 'onViewClicked'");
    imgTips0View = view;
    // The debouncing listener ignores a second click that arrives before the first click's
    // re-enable step has run on the main thread, so a rapid double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTips1, "method 'onViewClicked'");
    imgTips1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTips2, "method 'onViewClicked'");
    imgTips2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTips3, "method 'onViewClicked'");
    imgTips3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTips4, "method 'onViewClicked'");
    imgTips4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same wiring as the other five icons; the order of the six blocks does not matter.
    view = Utils.findRequiredView(source, R.id.imgTips5, "method 'onViewClicked'");
    imgTips5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and cleared before the fields are nulled, so a repeated call
    // fails at the check below instead of nulling twice.
    RecommendIncomeStatement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity no longer refers to the old view tree; reading these fields gives
    // null.
    target.imgBack = null;
    target.txtLeft = null;
    target.tvTitle = null;
    target.txtRight = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvTotal = null;
    target.tv_this_month_income = null;
    target.tv_last_month_income = null;
    target.tv_pay_cnt = null;
    target.tv_commission = null;
    target.tv_y_pay_cnt = null;
    target.tv_y_commission = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops each view's reference to the listener, which in turn holds the
    // activity.
    imgTips0View.setOnClickListener(null);
    imgTips0View = null;
    imgTips1View.setOnClickListener(null);
    imgTips1View = null;
    imgTips2View.setOnClickListener(null);
    imgTips2View = null;
    imgTips3View.setOnClickListener(null);
    imgTips3View = null;
    imgTips4View.setOnClickListener(null);
    imgTips4View = null;
    imgTips5View.setOnClickListener(null);
    imgTips5View = null;
  }
}
