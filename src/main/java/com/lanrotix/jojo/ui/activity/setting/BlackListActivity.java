/*
 * Shows the signed-in user's block list as a paged, pull-to-refresh list loaded through
 * BlackPresenter. page holds the last page loaded: refresh resets it to 1, and load more asks for
 * page + 1 but advances it only when rows come back. Tapping an item's child view sends that user
 * to JOJOHelper.addBlacklist with false and drops the row once the request succeeds.
 * onBaseCompleted closes both refresh indicators after every request, whatever its outcome.
 */
package com.lanrotix.jojo.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.BlackListAdapter;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.BlackBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的屏蔽: the users I blocked; 取消 unblocks one.
 */
public class BlackListActivity extends BaseActivity<BlackPresenter> implements BlackContract.View {

    ImageView imgBack;
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    BlackListAdapter blackListAdapter;
    /**
     * Incremented in onSuccess, not in onLoadMore, so a failed or empty load more leaves it as it
     * was and the next attempt asks for the same page again.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initData() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tvTitle);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(v -> onBackPressed());
        tvTitle.setText("我的屏蔽");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the first page arrives in onSuccess.
        blackListAdapter = new BlackListAdapter(R.layout.item_black_list, null);
        blackListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BlackBean blackBean = blackListAdapter.getItem(position);
            // The row stays until onSuccess, so a failed request keeps it and shows the server's
            // message.
            JOJOHelper.addBlacklist(blackBean.getUserId(), false, new JOJOHelper.OnRequestListener() {
                @Override
                public void onSuccess(LzyResponse<String> response) {
                    // The row is found again by object instead of reusing the tapped position,
                    // because the list may have been refreshed or extended while the request was
                    // running.
                    blackListAdapter.remove(blackListAdapter.getData().indexOf(blackBean));
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    PublicMethod.showMessage(mContext, errorMsg);
                }
            });
        });
        recyclerView.setAdapter(blackListAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getBlacklist(page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The presenter reports page 1 as not more, so a refresh replaces the whole list.
                page = 1;
                mPresenter.getBlacklist(page, false);
            }
        });
        // Only this first load shows the dialog; refresh and load more pass false because the
        // refresh layout shows its own indicator.
        mPresenter.getBlacklist(page, true);
    }

    @Override
    public void onSuccess(List<BlackBean> list, boolean isMore) {
        // Example: with page 2 loaded, load more asks for 3; if rows come back page becomes 3 and
        // they are appended, and if the list is null or empty page stays 2.
        if (isMore) {
            if (list != null && list.size() != 0) {
                page++;
                blackListAdapter.addData(list);
            }
        } else {
            // Page 1 replaces the adapter's data with whatever came back.
            blackListAdapter.setNewData(list);
        }
    }

    @Override
    public void onBaseCompleted() {
        // The header closes after a 300 ms delay; both finish calls run whichever gesture started
        // the request.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore();
    }
}
