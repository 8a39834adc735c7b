package com.lanrotix.jojo.ui.fragment.integral;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.WalletDetailListAdapter;
import com.lanrotix.jojo.bean.response.IntegralDetailBean;
import com.lanrotix.jojo.bean.response.WalletDetailBean;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class XiaoFeiDetailFragment extends BaseFragment<IntegralDetailPresenter> implements IntegralDetailContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    WalletDetailListAdapter adapter;
    /**
     * This is the last page loaded. A refresh resets it to 1, and it advances only when a
     * load-more brings something new.
     */
    int page = 1;


    @Override
    protected void initData() {
        initRcy();
    }

    private void initRcy() {
        // This starts the first load. The request itself is sent from onRefresh below, with page
        // 1.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The next page is requested, so the presenter sees page != 1 and the result is
                // appended. The page only advances once that result arrives.
                mPresenter.getWalletDetailList(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getWalletDetailList(page);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WalletDetailListAdapter(R.layout.item_wallet_detail, null);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onSucceedList(List<IntegralDetailBean> list, boolean isLoadMore) {


    }

    @Override
    public void addList(List<WalletDetailBean> list, boolean isLoadMore) {
        // An empty list also passes containsAll. An empty page therefore leaves page as it is, and
        // the next load-more repeats that page.
        if (isLoadMore) {
            // Only something new advances the page
            if (!adapter.getData().containsAll(list)) {
                page++;
                adapter.addData(list);
            }
        } else {
            // A page 1 result replaces everything shown, so a refresh drops all earlier pages.
            adapter.setNewData(list);
        }

    }

    @Override
    public void onBaseCompleted() {
        // This runs after every wallet response, success or error, so both indicators stop after
        // 300 ms.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore(300);
        adapter.setEmptyView(noNet);
        tvShowTitle.setText("无消费明细");
        ivPic.setImageResource(R.mipmap.img_empty_order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intrgral;
    }
}
