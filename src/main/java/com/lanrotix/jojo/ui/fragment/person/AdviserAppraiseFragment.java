/*
 * Shows a user's appraisals in a vertical list that grows through load-more. initData makes the
 * first request and registers a handler that raises page before asking for it. The presenter
 * answers with addList when a list arrives and with onBaseCompleted after every request. page and
 * loadMorePending carry state between those calls, so a failed or repeated page steps the counter
 * back.
 */
package com.lanrotix.jojo.ui.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AdviserAppraiseListAdapter;
import com.lanrotix.jojo.bean.response.AdviserAppraiseListBean;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class AdviserAppraiseFragment extends BaseFragment<AdviserAppraisePresenter> implements AdviserAppraiseContract.View {

    int page = 1;
    /**
     * Set by a load-more and cleared by addList; if it is still true in onBaseCompleted, no list
     * came back for that page.
     */
    private boolean loadMorePending;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AdviserAppraiseListAdapter mAdapter;
    private String userId;

    public AdviserAppraiseFragment() {
    }

    public AdviserAppraiseFragment(String userId) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        // Needs the arguments set by the userId constructor; the no-argument constructor alone
        // leaves getArguments() null.
        userId = getArguments().getString("userId");
        tempNet = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1, null);
        tvTempShowTitle = tempNet.findViewById(R.id.tvShowTitle);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AdviserAppraiseListAdapter(R.layout.item_adviserappraise_list, null);
        recyclerView.setAdapter(mAdapter);
        mPresenter.getList(page, userId, true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            loadMorePending = true;
            mPresenter.getList(page, userId, false);
        });
    }

    @Override
    public void addList(List<AdviserAppraiseListBean> data, boolean isLoadMore) {
        loadMorePending = false;
        // The presenter passes true for every page, so the first page, with the adapter still
        // empty, is appended here too. An empty batch counts as contained, since containsAll of an
        // empty list is true.
        if (isLoadMore) {
            // Same page delivered again: step the page counter back
            if (mAdapter.getData().containsAll(data)) {
                page--;
            } else {
                mAdapter.addData(data);
            }
        } else {
            mAdapter.setNewData(data);
        }
    }

    View tempNet;
    TextView tvTempShowTitle;

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore(300);
        // A load-more that ended without a list goes back to the previous page.
        if (loadMorePending) {
            loadMorePending = false;
            page--;
        }
        tvTempShowTitle.setText("暂时没有收到评价哦");
        mAdapter.setEmptyView(tempNet);
        ImmersionBar.with(this).fitsSystemWindows(false).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adviser_appraise;
    }
}
