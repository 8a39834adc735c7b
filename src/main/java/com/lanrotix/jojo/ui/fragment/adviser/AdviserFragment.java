/*
 * Shows one tab of adviser reservation orders. type picks the tab and is kept in the arguments, so
 * a re-created fragment keeps it. initData wires the list and the refresh and load-more callbacks,
 * which call the presenter. Results come back through addList, delete results through
 * onDeleteSucceed or onDeleteError, and onBaseCompleted stops the spinners and sets the empty
 * view. Rows can also be removed from outside by an AdviserOrderEvent, which only the visible tab
 * applies.
 */
package com.lanrotix.jojo.ui.fragment.adviser;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AdviserItemAdapter;
import com.lanrotix.jojo.bean.event.AdviserOrderEvent;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.response.AdviserItemBean;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.setting.adviser.MyAdviserDetailActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdviserFragment extends BaseFragment<AdviserFragmentPresenter> implements AdviserFragmentContract.View {
    /**
     * 0 or 1; the presenter turns it into the order states to request.
     */
    private int type;
    /**
     * Highest page loaded so far. It is reset to 1 on pull-to-refresh and raised in addList when a
     * later page is appended.
     */
    private int page = 1;

    public AdviserFragment() {
    }

    public AdviserFragment(int type) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_refresh_f7;
    }

    @Override
    protected void initData() {
        // Read here, not in the constructor, from the arguments set by the one-argument
        // constructor.
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new AdviserItemAdapter(null);
        recyclerView.setAdapter(mAdapter);
        // The first load asks for page 1 with isRefresh true, and pull-to-refresh also asks for
        // page 1 but with false. Either way, the presenter's page!=1 check makes addList replace
        // the rows.
        mPresenter.getList(page, type, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getList(page + 1, type, false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getList(page, type, false);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> MyAdviserDetailActivity.startMyAdviserDetailActivity(mContext, mAdapter.getItem(position).getOrder_no(), position));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // tvLeft asks for confirmation before deleting. The presenter reports back with
                // the same position, and onDeleteSucceed removes that row.
                case R.id.tvLeft:
                    mBuilder.setTitle("确认删除订单？")
                            .setPositiveButton(getResources().getString(R.string.public_confirm),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        mPresenter.delete(mAdapter.getItem(position).getOrder_no(), position);
                                    }).setNegativeButton(getResources().getString(R.string.public_cancel),
                            (dialog, which) -> dialog.dismiss()).create().show();
                    break;
                case R.id.tvRight:
                    // tvRight opens a one-to-one chat with the order's user.
                    SessionHelper.startP2PSession(mContext, mAdapter.getItem(position).getUser_id());
                    break;
            }
        });
    }


    AdviserItemAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void onBaseCompleted() {
        // Runs after every list request, success or failure. Both spinners stop, the refresh one
        // after a 300 ms delay, and the empty view is set so it shows when the adapter holds no
        // rows.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("没有订单信息");
        ivPic.setImageResource(R.mipmap.img_empty_order);
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void addList(List<AdviserItemBean> list, boolean isRefresh) {
        // isRefresh is true for every page except 1 (see the presenter), so true means append and
        // false means replace.
        if (isRefresh) {
            // As in AddGroupFragment, an empty or already-shown page is not appended, and page
            // stays so the same page is fetched again.
            if (!mAdapter.getData().containsAll(list)) {
                page++;
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void onDeleteSucceed(int position) {
        // The row is taken out of the adapter's list directly, and only that row is animated out
        // instead of the whole list being reloaded.
        mAdapter.getData().remove(position);
        mAdapter.notifyItemRemoved(position);
        PublicMethod.showMessage(mContext, "删除成功");
    }

    @Override
    public void onDeleteError(int statusCode, String message) {
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Other BaseEvent types are ignored.
        // Events carry a row of the tab the user acted from: only that (visible) tab applies them.
        if (!getUserVisibleHint()) return;
        if (event instanceof AdviserOrderEvent) {
            List<AdviserItemBean> list = mAdapter.getData();
            AdviserOrderEvent orderEvent = (AdviserOrderEvent) event;
            list.remove(orderEvent.getmPosition());
            mAdapter.notifyItemRemoved(orderEvent.getmPosition());
        }
    }

}
