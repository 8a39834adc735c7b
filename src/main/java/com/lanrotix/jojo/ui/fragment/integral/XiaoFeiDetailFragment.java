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
     * This is the last page requested. A refresh resets it to 1, and it steps back when a
     * load-more brings nothing new.
     */
    int page = 1;
    /**
     * Set while a load-more request is out, and cleared when its list arrives.
     */
    boolean loadMorePending = false;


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
                // The page is advanced before the request, so the presenter sees page != 1 and the
                // result is appended.
                page++;
                loadMorePending = true;
                mPresenter.getWalletDetailList(page);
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
        // An empty list also passes containsAll. An empty page therefore steps page back, and the
        // next load-more repeats that page.
        if (isLoadMore) {
            loadMorePending = false;
            // Nothing new came back: stay on the previous page
            if (adapter.getData().containsAll(list)) {
                page--;
            } else {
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
        if (loadMorePending) {
            // The load-more brought no list back: stay on the previous page
            loadMorePending = false;
            page--;
        }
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
