/*
 * Shows activity-category messages as a paged list and offers a confirm-then-clear action.
 * initData fills the header and calls initRcy, which builds the adapter, wires row clicks and the
 * pull gestures, and asks InformPresenter for page 1. The presenter answers through setList,
 * onBaseCompleted and the delete callbacks, which all work on the shared page counter and
 * mAdapter. Because of this, mAdapter must exist before the first request is sent.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MsgOrderAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.enumbean.UMPushEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.activity.setting.active.attend.AttendDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.active.release.ActivityManageActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MsgActivityActivity extends BaseActivity<InformPresenter> implements InformContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page last loaded. A load-more requests the page after it, and it moves forward
     * only when the reply adds something new.
     */
    int page = 1;
    MsgOrderAdapter mAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MsgActivityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_interation_f7;
    }

    @Override
    protected void initData() {

        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.msg_activity_title));

        // The clear button is labelled and styled here but set to GONE, so the confirm dialog in
        // onViewClicked is reached only if the view is shown again.
        txtRight.setText("清空");
        txtRight.setVisibility(View.GONE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));

        initRcy();
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no rows; they arrive through setList.
        mAdapter = new MsgOrderAdapter(R.layout.item_msg_order, null);
        // 设置item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Maps the row's detail type to a push enum. Reminder, cancel and enrol rows open the
            // management screen with the detail id. Every other type, unknown ones included, opens
            // the attendance detail with the id, the detail target and 0.
            switch (UMPushEnum.getEnum(mAdapter.getItem(position).getDetailType())) {
                case ACTIVITYREMIND: //提醒
                case ACTIVITYCANCEL: //取消
                case ENROLL: //报名
                    ActivityManageActivity.startActivityManageActivity(mContext, Integer.valueOf(mAdapter.getItem(position).getDetailId()));
                    break;
                default:
                    AttendDetailActivity.startAttendDetailActivity(mContext, Integer.valueOf(mAdapter.getItem(position).getDetailId()), Integer.valueOf(mAdapter.getItem(position).getDetailTarget()), 0);
                    break;
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The category key is the enum's name in upper case. The first load passes true, while
        // refresh and load-more pass false.
        mPresenter.getList(page, MsgEnum.ACTIVITY.getName().toUpperCase(), "", true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page; setList increments page unless the reply only repeats
                // shown items.
                mPresenter.getList(page + 1, MsgEnum.ACTIVITY.getName().toUpperCase(), "", false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request, so a load-more after the refresh asks for page 2
                // again.
                page = 1;
                mPresenter.getList(page, MsgEnum.ACTIVITY.getName().toUpperCase(), "", false);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right: // 清空
                // Confirming sends a clear-all for this category with position 0. The result comes
                // back through deleteALLSuccess or deleteAllError.
                mBuilder.setTitle("提示").setMessage("是否清空所有消息")
                        .setPositiveButton(getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            mPresenter.deleteAll(MsgEnum.ACTIVITY.getName().toUpperCase(), "", 0);
                        }).setNegativeButton(getString(R.string.public_cancel), (d, w) -> {
                    d.dismiss();
                }).create().show();
                break;
        }
    }

    @Override
    public void handleAuditSuccess(int position) {

    }

    @Override
    public void handleAuditError(int code, String message) {

    }

    @Override
    public void setList(MsgDynamicBean msgFabulous, boolean isMore) {
        if (isMore) {
            // containsAll is also true for an empty page, so an empty or repeated page leaves page
            // as it is and adds nothing.
            if (!mAdapter.getData().containsAll(msgFabulous.getData())) {
                // Example: page 1 is shown and load-more asks for page 2. If page 2 holds rows not
                // yet in the list, page becomes 2 and they are appended, so the next load-more
                // asks for page 3.
                page++;
                mAdapter.addData(msgFabulous.getData());
            }
        } else {
            // Not a load-more, so this is the first load or a refresh, and the reply replaces the
            // whole list.
            mAdapter.setNewData(msgFabulous.getData());
        }
    }

    @Override
    public void onBaseCompleted() {
        // Either gesture may have started the request, so both are finished, each after a 300 ms
        // delay.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        // The adapter shows this view only while its data is empty, so it stays hidden once rows
        // are loaded.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);
    }

    @Override
    public void deleteALLSuccess(String all, int position) {
        // An empty marker means the whole list was cleared. Otherwise only the row at position is
        // dropped, and only that row is notified, so it animates out.
        if (TextUtils.isEmpty(all)){
            mAdapter.setNewData(null);
        } else {
            mAdapter.getData().remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void deleteAllError(int code, String message) {
        // Shows the message text from the failure callback.
        PublicMethod.showMessage(mContext, message);
    }
}
