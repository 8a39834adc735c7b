/*
 * Shows a paged, pull-to-refresh list of assigned orders filtered by a tab index, and lets the
 * user cancel an order from a row button. initData reads the index, asks the presenter for page 1
 * and wires refresh and load-more. The presenter answers through addList, onBaseCompleted,
 * onSuccess and onError. page is reset to 1 on refresh and advanced only in addList. A successful
 * cancel updates that row in place rather than reloading the list.
 */
package com.lanrotix.jojo.ui.fragment.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AssignItemAdapter;
import com.lanrotix.jojo.bean.response.AssignItemBean;
import com.lanrotix.jojo.constant.enums.AssignEnum;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SendOrderFragment extends BaseFragment<SendOrderPresenter> implements SendOrderContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    AssignItemAdapter mAdapter;
    int page = 1;
    /**
     * Tab index; the presenter turns 0, 1, 2 and 3 into status filters.
     */
    private int index;
    /**
     * Empty-state view this fragment builds in initData with its own text.
     */
    View noNet;

    public SendOrderFragment() {
    }

    public SendOrderFragment(int index) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        index = getArguments().getInt("index");
        // Page 1 with isLoading true. The presenter sets isLoadMore to page != 1, so this first
        // result replaces the list.
        mPresenter.getList(page,index,true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // Asking for page + 1 makes the presenter report a load-more; page itself moves
                // only when addList accepts new rows.
                mPresenter.getList(page + 1,index,false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refresh) {
                page=1;
                mPresenter.getList(page,index,false);
            }
        });

        mAdapter=new AssignItemAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cancels only after the user confirms. The row position goes with the order
                // number so onSuccess can update that row.
                mBuilder.setTitle("是否取消本次接单？")
                        .setPositiveButton(getResources().getString(R.string.dialog_submit), (dialog, which) -> {
                            dialog.dismiss();
                            mPresenter.cancelAssign(mAdapter.getItem(position).getOrderNo(),position);
                        }).setNegativeButton("返回", (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
            }
        });

        // Inflated with no parent; the adapter shows it whenever the list is empty.
        noNet = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view, null);
        TextView tv = noNet.findViewById(R.id.tvShowTitle);
        tv.setText("暂无订单");
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void onBaseCompleted() {
        // The presenter calls this after both success and failure of a list request, so the
        // refresh header and the load-more footer both stop.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void addList(List<AssignItemBean> list, boolean isLoadMore) {
        if (isLoadMore){
            // A page that adds nothing new, or an empty page, leaves the counter as it is so the
            // next load-more asks for it again.
            if (!mAdapter.getData().containsAll(list)){
                page++;
                mAdapter.addData(list);
            }
        }else {
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void onSuccess(int position) {
        PublicMethod.showMessage(mContext,"取消订单成功");
        // Marks the row cancelled locally and redraws only that row, without fetching the list
        // again.
        mAdapter.getItem(position).setStatus(AssignEnum.cancel.getStatu());
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onError(int code, String message) {
        // Only the message is shown; code is not used here.
        PublicMethod.showMessage(mContext,message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_public_f8;
    }

}
