/*
 * Shows the points-detail list with pull-to-refresh and load-more. Both gestures ask
 * IntegralDetailPresenter for a page. The presenter answers with onSucceedList, which replaces or
 * appends the page, and then with onBaseCompleted, which stops both gesture indicators. The page
 * field is shared between the listener and onSucceedList, so a page counts as loaded only after
 * its result has been handled.
 */
package com.lanrotix.jojo.ui.fragment.integral;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.IntegralDetailListAdapter;
import com.lanrotix.jojo.bean.response.IntegralDetailBean;
import com.lanrotix.jojo.bean.response.WalletDetailBean;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class IntegralDetailFragment extends BaseFragment<IntegralDetailPresenter> implements IntegralDetailContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    IntegralDetailListAdapter adapter;
    /**
     * This is the last page loaded. A refresh resets it to 1, and it steps back when a
     * load-more brings nothing new.
     */
    int page = 1;


    @Override
    protected void initData() {
        initRcy();
    }

    private void initRcy() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The next page is requested, so the presenter sees page != 1 and the result is
                // appended. The page only advances once that result arrives.
                mPresenter.getIntegralList(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getIntegralList(page);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; onSucceedList fills it.
        adapter = new IntegralDetailListAdapter(R.layout.item_wallet_detail, null);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onSucceedList(List<IntegralDetailBean> list, boolean isLoadMore) {

        // Example: with page 2 loaded, load-more requests page 3. If that result holds items not
        // yet in the adapter, page becomes 3 and they are appended. If every item is already
        // present, page returns to 2 and the next load-more asks for 3 again.
        if (isLoadMore) {
            page++;
            // Nothing new came back: stay on the previous page
            if (adapter.getData().containsAll(list)) {
                page--;
            } else {
                adapter.addData(list);
            }
        } else {
            // A page-1 result replaces the whole list.
            adapter.setNewData(list);
        }

    }

    /**
     * This view only requests points data, so wallet results are not handled here.
     */
    @Override
    public void addList(List<WalletDetailBean> list, boolean isLoadMore) {

    }

    /**
     * Runs after every response, success or error, so the spinners stop even when nothing was
     * added. The empty view set here is what the adapter shows while it holds no items.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore(300);
        adapter.setEmptyView(noNet);
        tvShowTitle.setText("无积分明细");
        ivPic.setImageResource(R.mipmap.img_empty_order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intrgral;
    }
}
