/*
 * Looks up every view field of TeamFunActivity in a layout root and routes clicks on the two tab
 * buttons to onViewClicked. unbind reverses this by clearing the fields and the listeners. The
 * one-argument constructor uses the activity window's decor view as the root, so the layout must
 * already be set when binding runs.
 */
package com.lanrotix.jojo.ui.activity.fun;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamFunActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private TeamFunActivity target;

  /**
   * The two buttons are kept so unbind can remove their click listeners.
   */
  private View btnFun0View;
  private View btnFun1View;

  @UiThread
  public TeamFunActivity_ViewBinding(TeamFunActivity target) {
    // Searching from the decor view lets any view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamFunActivity_ViewBinding(final TeamFunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, and the quoted field
    // name appears in the error message.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'mTxtLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'mRlHead'", RelativeLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'mTvId'", TextView.class);
    target.mTvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'mTvLevel2'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ConstraintLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'mTextView1'", TextView.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mTodayIncomeText = Utils.findRequiredViewAsType(source, R.id.todayIncomeText, "field 'mTodayIncomeText'", TextView.class);
    target.mMonthIncomeText = Utils.findRequiredViewAsType(source, R.id.monthIncomeText, "field 'mMonthIncomeText'", TextView.class);
    target.mLastMonthIncome = Utils.findRequiredViewAsType(source, R.id.lastMonthIncome, "field 'mLastMonthIncome'", TextView.class);
    target.mTotalCommission = Utils.findRequiredViewAsType(source, R.id.total_commission, "field 'mTotalCommission'", LinearLayout.class);
    target.mFun0Num = Utils.findRequiredViewAsType(source, R.id.fun0_num, "field 'mFun0Num'", TextView.class);
    target.mFun0Title = Utils.findRequiredViewAsType(source, R.id.fun0_title, "field 'mFun0Title'", TextView.class);
    target.mConFun0 = Utils.findRequiredViewAsType(source, R.id.conFun0, "field 'mConFun0'", ConstraintLayout.class);
    target.mFun1Num2 = Utils.findRequiredViewAsType(source, R.id.fun1_num2, "field 'mFun1Num2'", TextView.class);
    target.mFun1Title2 = Utils.findRequiredViewAsType(source, R.id.fun1_title2, "field 'mFun1Title2'", TextView.class);
    target.mConFun1 = Utils.findRequiredViewAsType(source, R.id.conFun1, "field 'mConFun1'", ConstraintLayout.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'mBtnSearch'", Button.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'inputSearch'", AutoCompleteTextView.class);
    target.mConSearch = Utils.findRequiredViewAsType(source, R.id.conSearch, "field 'mConSearch'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Each tab button is looked up once and serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.btnFun0, "field 'mBtnFun0' and method 'onViewClicked'");
    target.mBtnFun0 = Utils.castView(view, R.id.btnFun0, "field 'mBtnFun0'", Button.class);
    btnFun0View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // reset, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFun1, "field 'mBtnFun1' and method 'onViewClicked'");
    target.mBtnFun1 = Utils.castView(view, R.id.btnFun1, "field 'mBtnFun1'", Button.class);
    btnFun1View = view;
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
    TeamFunActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity keeps no view references and any later use of
    // these fields throws NullPointerException.
    target.mImgBack = null;
    target.mTxtLeft = null;
    target.mTvTitle = null;
    target.mTxtRight = null;
    target.mImgRight = null;
    target.mRlHead = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvLevel2 = null;
    target.mToolbar = null;
    target.mTextView1 = null;
    target.mTextView2 = null;
    target.mTextView3 = null;
    target.mTodayIncomeText = null;
    target.mMonthIncomeText = null;
    target.mLastMonthIncome = null;
    target.mTotalCommission = null;
    target.mFun0Num = null;
    target.mFun0Title = null;
    target.mConFun0 = null;
    target.mFun1Num2 = null;
    target.mFun1Title2 = null;
    target.mConFun1 = null;
    target.mConstraintLayout = null;
    target.mBtnSearch = null;
    target.inputSearch = null;
    target.mConSearch = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mBtnFun0 = null;
    target.mBtnFun1 = null;

    // Listeners are removed from the stored buttons before the references are dropped.
    btnFun0View.setOnClickListener(null);
    btnFun0View = null;
    btnFun1View.setOnClickListener(null);
    btnFun1View = null;
  }
}
