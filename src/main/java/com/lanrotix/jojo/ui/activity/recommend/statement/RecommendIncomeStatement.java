/*
 * Shows the recommender's income report: a rebate summary at the top and a paged list of
 * consumption records below. initData sets up the header and requests the summary, and initRcy
 * requests page 1 and builds the list. The page field is shared between the refresh/load-more
 * listener and the presenter callbacks. Load-more increments it before requesting, refresh resets
 * it to 1, and onError or a repeated page rolls it back. The six tip icons open a dialog
 * explaining the figure they sit beside.
 */
package com.lanrotix.jojo.ui.activity.recommend.statement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.RecommendIncomAdapter;
import com.lanrotix.jojo.bean.response.RecommendIncomeDetailBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RecommendIncomeStatement extends BaseActivity<RecommendIncomePresenter> implements RecommendIncomeContract.View {
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.textView3)
    TextView tvTotal;
    @BindView(R.id.tv_this_month_income)
    TextView tv_this_month_income;


    @BindView(R.id.tv_last_month_income)
    TextView tv_last_month_income;

    @BindView(R.id.tv_pay_cnt)
    TextView tv_pay_cnt;

    @BindView(R.id.tv_commission)
    TextView tv_commission;

    @BindView(R.id.tv_y_pay_cnt)
    TextView tv_y_pay_cnt;

    @BindView(R.id.tv_y_commission)
    TextView tv_y_commission;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current list page, 1-based. Load-more increments it, refresh resets it to 1, and an empty,
     * repeated or failed page steps it back.
     */
    int page =1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_income_statement;
    }

    @Override
    protected void initData() {
        RecommendIncomeStatement statement = this;
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setVisibility(View.VISIBLE);
        tvTitle.setText("收益报表");
        // The back icon forwards to onBackPressed, just as the system back key does.
        imgBack.setOnClickListener(v -> statement.onBackPressed());

        // Both requests are asynchronous, so the summary and the first list page may arrive in
        // either order.
        initRecommedRebate();
        initRcy();
    }


    public static void startRecommendIncomeStatementActivity (Context context){
        Intent intent = new Intent(context,RecommendIncomeStatement.class);
        context.startActivity(intent);
    }

    private void initRecommedRebate(){
        mPresenter.getRecommendRebate();
    }

    @Override
    public void onRebateInfo(JSONObject jsonObject) {
        // Amounts get a ￥ prefix and counts are shown bare. fastjson getString returns null for a
        // missing key, which concatenation renders as "￥null".
        tvTotal.setText("￥"+jsonObject.getString("totalRebateAmount"));
        JSONObject thismonth = jsonObject.getJSONObject("month");
        tv_this_month_income.setText("￥"+thismonth.getString("totalRebate"));
        JSONObject lastmonth = jsonObject.getJSONObject("lastmonth");
        tv_last_month_income.setText("￥"+lastmonth.getString("totalRebate"));
        JSONObject today = jsonObject.getJSONObject("today");
        tv_pay_cnt.setText(today.getString("consumeCnt"));
        tv_commission.setText("￥"+today.getString("totalRebate"));
        JSONObject yestertoday = jsonObject.getJSONObject("yestertoday");
        tv_y_pay_cnt.setText(yestertoday.getString("consumeCnt"));
        tv_y_commission.setText("￥"+yestertoday.getString("totalRebate"));

    }

    RecommendIncomAdapter recommendIncomAdapter;
    private void initRcy(){

        // Page 1 is requested before the adapter exists, and the result callbacks use
        // recommendIncomAdapter, so the response must be delivered after this method returns.
        mPresenter.getlist(page,C.SIZE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recommendIncomAdapter = new RecommendIncomAdapter(R.layout.item_recommed_income_list);
        recyclerView.setAdapter(recommendIncomAdapter);
        recommendIncomAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        recommendIncomAdapter.setOnItemChildClickListener((adapter, view, position) -> {


        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // Incremented before requesting; if page 3 fails, onError steps it back to 2 and
                // the next load-more asks for 3 again.
                page++;
                mPresenter.getlist(page,C.SIZE);

            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // With page 1 the presenter passes isMore false, so the result replaces the whole
                // list.
                page = 1;
                mPresenter.getlist(page,C.SIZE);
            }
        });


    }

    @Override
    public void onError(int code, String msg) {
        // Only load-more pages are rolled back; a failed refresh leaves page at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both loaders are closed on every response, whichever one started the request; the
        // refresh header closes after a 300 ms delay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        // Sets the "no data" empty view after each response; the adapter shows it only while its
        // list is empty.
        tvShowTitle.setText("暂无数据");
        recommendIncomAdapter.setEmptyView(noNet);
    }

    @Override
    public void onSucceedList(List<RecommendIncomeDetailBean> list, boolean isMore) {
        if(isMore) {
            List<RecommendIncomeDetailBean> ls = recommendIncomAdapter.getData();
            // a page that brings nothing new means there is no further data
            if (ls.containsAll(list)) {
                // containsAll is also true for an empty list, so an empty page 3 sets page back to
                // 2 and stops the list from growing.
                page--;
            } else {

                // If even one item is new, the whole page is appended, including any items already
                // present.
                recommendIncomAdapter.addData(list);
            }
        }else {
            // A page-1 result replaces the list.
            recommendIncomAdapter.setNewData(list);
        }
    }

    @OnClick({R.id.imgTips0, R.id.imgTips1, R.id.imgTips2, R.id.imgTips3, R.id.imgTips4, R.id.imgTips5})
    public void onViewClicked(View view) {
        // An id outside the six cases keeps this initial value, so no dialog is shown.
        String content = "";
        switch (view.getId()) {
            case R.id.imgTips0:
                content = "本月结算金额，为本月实际产生的返利";
                break;
            case R.id.imgTips1:
                content = "上月结算金额，为上月产生的返利";
                break;
            case R.id.imgTips2:
                content = "今日所有完成的订单数量，只包含有效数量";
                break;
            case R.id.imgTips3:
                content = "今日内完成的有效订单的预估佣金";
                break;
            case R.id.imgTips4:
                content = "昨日所有完成的订单数量，只包含有效数量";
                break;
            case R.id.imgTips5:
                content = "昨日日内完成的有效订单的预估佣金";
                break;
        }
        if (content != "") {
            // Shows the tip text as the dialog title, with a single button that dismisses it.
            mBuilder.setTitle(content)
                    .setPositiveButton("知道了", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
        }

    }
}
