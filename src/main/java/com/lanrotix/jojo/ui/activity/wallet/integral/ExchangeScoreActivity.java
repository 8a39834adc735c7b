package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ExchangeScoreAdapter;
import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ExchangeScoreActivity extends BaseActivity<ExchangeScorePresenter>implements ExchangeScoreContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ExchangeScoreAdapter mAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page index of the last page loaded. It starts at 1, is reset to 1 on refresh, and load-more
     * requests the next page and advances it once that page arrives with new items.
     */
    int page = 1;

    public static void startExchangeScoreActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ExchangeScoreActivity.class));
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("兑换记录");

        initRcy();


    }


    private void initRcy() {
        // The first load shows the loading dialog. Refresh and load-more pass false, so only this
        // request shows it.
        mPresenter.getList(page, true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                // The next page is requested, and onSuccesss advances page only when it brings new
                // items.
                mPresenter.getList(page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getList( page,false);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ExchangeScoreAdapter(null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExchangeDetailActivity.startExchangeDetailActivity(mContext,mAdapter.getItem(position).getOrderNo(),position);
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_f7;
    }




    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.onBackPressed();
    }

    @Override
    public void onSuccesss(List<ExchangeListBean> listBeans, boolean more) {
        if (more) {
            // If every returned item is already in the list, the page is treated as a repeat and
            // page stays as it is. An empty page also passes containsAll, so reaching the end
            // keeps page from growing on each load-more.
            if (!mAdapter.getData().containsAll(listBeans)) {
                page++;
                mAdapter.addData(listBeans);
            }
        } else {
            mAdapter.setNewData(listBeans);
        }

    }

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        // Refresh finishes after 300 ms, while load-more finishes at once. This runs after every
        // successful response, whatever its status.
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("暂无兑换记录");
        ivPic.setImageResource(R.mipmap.img_empty_order);
        mAdapter.setEmptyView(noNet);
    }


}
