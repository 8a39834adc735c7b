/*
 * Shows the notify-type messages in a pull-to-refresh list that the presenter fills through
 * setList. The first fetch, refresh, load-more and a received DealWithEvent all call getList with
 * the same type filter, differing only in page and final flag. setList either replaces the adapter
 * data or appends to it, and only it moves the page counter forward. onBaseCompleted then stops
 * whichever loading indicator is running and attaches the empty view.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MsgNotifyAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.DealWithEvent;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//提醒通知
public class MsgNotifyFragment extends BaseFragment<InformPresenter> implements InformContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MsgNotifyAdapter mAdapter;
    /**
     * Pages are 1-based. Refresh resets this to 1, load-more requests the next page, and setList
     * advances it when a load-more page adds something new.
     */
    int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_refresh;
    }

    @Override
    protected void initData() {
        initRcy();
    }

    private void initRcy() {
        // Items do not change the list's size, so setHasFixedSize lets the RecyclerView skip
        // re-measuring itself when the adapter content changes.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // The adapter starts with no data; the rows arrive later through setList.
        mAdapter = new MsgNotifyAdapter(R.layout.item_msg_notify, null);
        // The divider height is 10 dp converted to pixels for the screen density: at density 3.0
        // that is 30 px.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext, 10), ContextCompat.getColor(mContext, R.color.color_140827)));
        recyclerView.setAdapter(mAdapter);

        // The notify type goes in the second argument as its name upper-cased, and the third
        // filter is left empty.
        mPresenter.getList(page, MsgEnum.NOTIFY.getName().toUpperCase(), "", true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for page + 1 without touching the counter, so a request that returns
                // nothing new leaves the next load-more asking for the same page.
                mPresenter.getList(page + 1, MsgEnum.NOTIFY.getName().toUpperCase(), "", false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the counter before the request so that later load-mores count up from
                // page 2 again.
                page = 1;
                mPresenter.getList(page, MsgEnum.NOTIFY.getName().toUpperCase(), "", false);

            }
        });

    }

    @Override
    public void setList(MsgDynamicBean bean, boolean isLoadMore) {
        if (isLoadMore) {
            // An already-shown page, or an empty one (containsAll of an empty list is true), leaves
            // the counter as it is so the next load-more asks for the same page again.
            if (!mAdapter.getData().containsAll(bean.getData())) {
                page = page + 1;
                mAdapter.addData(bean.getData());
            }
        } else {
            // Any call not flagged as load-more replaces the whole list with the returned page.
            mAdapter.setNewData(bean.getData());
        }

    }

    /**
     * This list takes no action on audit or delete results, so these four callbacks are left
     * empty.
     */
    @Override
    public void handleAuditSuccess(int position) {

    }

    @Override
    public void handleAuditError(int code, String msg) {

    }

    @Override
    public void deleteALLSuccess(String msg, int position) {

    }

    @Override
    public void deleteAllError(int code, String msg) {

    }

    @Override
    public void onBaseCompleted() {
        // Both are called because either a refresh or a load-more may be the request that just
        // ended; the refresh header closes after a 300 ms delay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        // Attached after every completed request; BaseQuickAdapter shows the empty view only while
        // the data list is empty.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        // NotifyInfoDetailActivity posts DealWithEvent after a successful update; this handler
        // reloads using the current page counter and the same filters as the first fetch.
        if (baseEvent instanceof DealWithEvent) {
            mPresenter.getList(page, MsgEnum.NOTIFY.getName().toUpperCase(), "", true);
        }
    }
}
