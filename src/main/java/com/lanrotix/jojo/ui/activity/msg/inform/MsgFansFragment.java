/*
 * Shows fans-type messages as a paged list with pull-to-refresh and load-more;
 * MsgInteractionActivity uses it as its third tab. Paging works as on the trend screen: page 1 on
 * start, page reset on refresh, and the page is raised in setList only when new rows arrive. Audit
 * results, from the presenter or returned by another screen with result code 1005, mark that row's
 * apply as dealt with and redraw only that row.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MsgFansAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MsgFansFragment extends BaseFragment<InformPresenter> implements InformContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MsgFansAdapter mAdapter;

    /**
     * 1-based page last loaded; refresh sets it back to 1, a load-more that brings new rows raises
     * it.
     */
    int page = 1;

    /**
     * Despite its name, this starts MsgInteractionActivity with no extras, so that screen opens on
     * tab 0 with all badge counts at 0.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MsgInteractionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        initRcy();
    }


    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no data; setList fills it.
        mAdapter = new MsgFansAdapter(R.layout.item_msg_fans, null);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext, 10), ContextCompat.getColor(mContext, R.color.color_140827)));
        recyclerView.setAdapter(mAdapter);
        // Initial request for page 1 of the uppercased FANS name; only this call passes true.
        mPresenter.getList(page, MsgEnum.FANS.getName().toUpperCase(), "", true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; setList raises page only if that page brings new rows.
                mPresenter.getList(page + 1, MsgEnum.FANS.getName().toUpperCase(), "", false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset first, so a load-more after a refresh requests page 2.
                page = 1;
                mPresenter.getList(page, MsgEnum.FANS.getName().toUpperCase(), "", false);
            }
        });
    }


    @Override
    public void setList(MsgDynamicBean bean, boolean append) {
        if (append) {
            // When the page brings nothing new (including an empty page), the counter stays so a
            // later load-more retries that page.
            if (!mAdapter.getData().containsAll(bean.getData())) {
                page++;
                mAdapter.addData(bean.getData());
            }
        } else {
            mAdapter.setNewData(bean.getData());
        }
    }

    @Override
    public void onBaseCompleted() {
        // Load-more stops at once, while refresh stops after 300 ms.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        // Re-attached after each response; it shows whenever the list is empty.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);
    }

    @Override
    public void deleteALLSuccess(String msg, int position) {
        // An empty msg empties the list; otherwise only the removal at position is announced, and
        // the data list is left as it is.
        if (TextUtils.isEmpty(msg)) {
            mAdapter.setNewData(null);
        } else {
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void deleteAllError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void handleAuditSuccess(int position) {
        // The position must point at an existing row; only that row is redrawn.
        mAdapter.getItem(position).setDealApply(true);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void handleAuditError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1005 carries the row index under "position", defaulting to 0, and data must be
        // non-null for this code.
        if (resultCode == 1005) {
            int pos = data.getIntExtra("position", 0);
            mAdapter.getItem(pos).setDealApply(true);
            mAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    protected int getLayoutId() {
        // Uses the shared refresh-list layout.
        return R.layout.public_fragment_refresh;
    }
}
