/*
 * Connects TeamFunInfoActivity's view fields to the views in its layout and later clears them
 * again. The constructor looks up each view by id under the source view, casts it to the field's
 * type and assigns it straight into the activity's package-visible field. unbind drops the
 * activity reference and nulls every one of those fields so the views are no longer held. The
 * layout must already be in place when binding runs, and unbind may succeed only once.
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
import butterknife.internal.Utils;

import com.lanrotix.jojo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release all view references with a single call.
 */
public class TeamFunInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between binding and unbind; null here marks the bindings as already
   * cleared.
   */
  private TeamFunInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public TeamFunInfoActivity_ViewBinding(TeamFunInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view; each lookup searches only beneath source.
   */
  @UiThread
  public TeamFunInfoActivity_ViewBinding(TeamFunInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, with the
    // quoted field description in the message, so a layout lacking any of these ids cannot be
    // bound.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'mTxtLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTxtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'mTxtRight'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'mRlHead'", RelativeLayout.class);
    target.mHeadCon = Utils.findRequiredViewAsType(source, R.id.headCon, "field 'mHeadCon'", LinearLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'mTvId'", TextView.class);
    target.mTvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'mTvLevel2'", TextView.class);
    target.mFirstFunNum = Utils.findRequiredViewAsType(source, R.id.firstFunNum, "field 'mFirstFunNum'", TextView.class);
    target.mSecondFunNum = Utils.findRequiredViewAsType(source, R.id.SecondFunNum, "field 'mSecondFunNum'", TextView.class);
    // Every field is required, including ones the activity's own methods never touch, such as
    // mToolbar and the numbered text views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ConstraintLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'mTextView1'", TextView.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mTodayIncomeText = Utils.findRequiredViewAsType(source, R.id.todayIncomeText, "field 'mTodayIncomeText'", TextView.class);
    target.mMonthIncomeText = Utils.findRequiredViewAsType(source, R.id.monthIncomeText, "field 'mMonthIncomeText'", TextView.class);
    target.mLastMonthIncome = Utils.findRequiredViewAsType(source, R.id.lastMonthIncome, "field 'mLastMonthIncome'", TextView.class);
    target.mTotalCommission = Utils.findRequiredViewAsType(source, R.id.total_commission, "field 'mTotalCommission'", LinearLayout.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'mBtnSearch'", Button.class);
    target.mInputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'mInputSearch'", AutoCompleteTextView.class);
    target.mConSearch = Utils.findRequiredViewAsType(source, R.id.conSearch, "field 'mConSearch'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFunInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared through the local copy before the fields, so this object stops holding the activity.
    this.target = null;

    // After this block the activity's view fields are null, so any later use of them in the
    // activity meets null.
    target.mImgBack = null;
    target.mTxtLeft = null;
    target.mTvTitle = null;
    target.mTxtRight = null;
    target.mImgRight = null;
    target.mRlHead = null;
    target.mHeadCon = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvLevel2 = null;
    target.mFirstFunNum = null;
    target.mSecondFunNum = null;
    target.mToolbar = null;
    target.mTextView1 = null;
    target.mTextView2 = null;
    target.mTextView3 = null;
    target.mTodayIncomeText = null;
    target.mMonthIncomeText = null;
    target.mLastMonthIncome = null;
    target.mTotalCommission = null;
    target.mBtnSearch = null;
    target.mInputSearch = null;
    target.mConSearch = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
