/*
 * Shows the interaction message list in a refreshable RecyclerView. It loads pages through
 * InformPresenter and receives results through the InformContract.View callbacks. initRcy builds
 * the adapter and asks for page 1 of the uppercased INTERACTION type. Pull-to-refresh resets page
 * to 1, and load-more asks for page + 1, with setList deciding whether page advances. Tapping an
 * item opens the group detail, the agree button sends an invite or audit decision, and the other
 * button hands the row to HandlerAddGroupActivity. A successful audit and that activity's result
 * code 1005 both mark the row as dealt with and redraw only that row.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MsgInteractionAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.enumbean.UMPushEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MsgInteractionFragment extends BaseFragment<InformPresenter> implements InformContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initRcy. setList and the delete and audit callbacks all use it, so they depend on
     * initRcy having run first.
     */
    MsgInteractionAdapter mAdapter;
    /**
     * The last page that added rows, or 1 after a refresh. Load-more only reads it, and only
     * setList raises it.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new MsgInteractionAdapter(R.layout.item_msg_interaction, null);
        // The divider is 10 dp thick, converted to pixels for the current device.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, DeviceUtil.dp2px(mContext, 10),
                ContextCompat.getColor(mContext, R.color.color_140827)));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the group given by the row's detailId.
            GroupDetailActivity.startActivity(mContext, mAdapter.getItem(position).getDetailId(), true);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tvAgree:
                    // A row whose detailType equals the INVITE push name answers an invitation.
                    // Every other row is treated as a join request to audit, which also needs the
                    // initiator. Both calls pass 1 and the row position.
                    if (UMPushEnum.INVITE.getName().equals(mAdapter.getItem(position).getDetailType())) {
                        mPresenter.handleInvite(mAdapter.getItem(position).getId(), mAdapter.getItem(position).getDetailId(), 1, position);
                    } else {
                        mPresenter.handleAudit(mAdapter.getItem(position).getId(), mAdapter.getItem(position).getDetailId(), mAdapter.getItem(position).getInitiator(), 1, position);
                    }
                    break;
                case R.id.tvRefund:
                    // The receiving activity gets the row's ids and its position. A result with
                    // code 1005 carrying that position is handled in onActivityResult.
                    Intent intent = new Intent(mContext, HandlerAddGroupActivity.class);
                    intent.putExtra("id", mAdapter.getItem(position).getId());
                    intent.putExtra("detailType", mAdapter.getItem(position).getDetailType());
                    intent.putExtra("groupId", mAdapter.getItem(position).getDetailId());
                    intent.putExtra("initiator", mAdapter.getItem(position).getInitiator());
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1001);
                    break;
                default:
                    break;
            }
        });
        recyclerView.setAdapter(mAdapter);
        mPresenter.getList(page, MsgEnum.INTERACTION.getName().toUpperCase(), "", true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested while page stays. setList moves it forward only if
                // the returned page adds something.
                mPresenter.getList(page + 1, MsgEnum.INTERACTION.getName().toUpperCase(), "", false);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request means the next load-more asks for page 2.
                page = 1;
                mPresenter.getList(page, MsgEnum.INTERACTION.getName().toUpperCase(), "", false);

            }
        });

    }


    @Override
    public void setList(MsgDynamicBean bean, boolean isLoadMore) {
        // A load-more page whose items all equal rows already shown is not appended. page is
        // left as it is so the next load-more asks for the same page. An empty page also passes
        // containsAll and leaves page too.
        if (isLoadMore) {
            if (!mAdapter.getData().containsAll(bean.getData())) {
                page++;
                mAdapter.addData(bean.getData());
            }
        } else {
            // A first load or a refresh replaces the whole list.
            mAdapter.setNewData(bean.getData());
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are stopped on every completion, whichever request ran. The refresh
        // finishes after a 300 ms delay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        // The empty layout is attached only once a result has arrived, so it appears only if the
        // list is still empty at that point.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);

    }

    @Override
    public void deleteALLSuccess(String data, int position) {
        // An empty data string clears the whole list. Any other value removes only the row at
        // position.
        if (TextUtils.isEmpty(data)) {
            mAdapter.setNewData(null);
        } else {
            mAdapter.remove(position);
        }
    }

    @Override
    public void deleteAllError(int intent, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void handleAuditSuccess(int position) {
        // Marks the row as handled locally instead of reloading the page.
        mAdapter.getItem(position).setDealApply(true);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void handleAuditError(int intent, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code, not the request code. Without a position extra, row 0
        // is updated.
        switch (resultCode) {
            case 1005://处理入群申请回调
                int position = data.getIntExtra("position", 0);
                mAdapter.getItem(position).setDealApply(true);
                mAdapter.notifyItemChanged(position);
                break;

        }

    }
}
