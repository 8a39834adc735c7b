/*
 * Shows the people enrolled in one activity and lets the organiser either mark a single enrollee
 * as not attending or confirm the whole activity as finished. The activity id arrives as an intent
 * extra and is read in initData before initRcy sends the first page request, because every
 * presenter call from this screen carries it. Pages come back through addList, which either
 * replaces the adapter data or appends to it and decides whether page advances. A single-enrollee
 * change returns through updateSuccess with the row position, and a successful finish-all returns
 * through onSuccessFinish, which closes the screen.
 */
package com.lanrotix.jojo.ui.activity.setting.active.release;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityFinishAdapter;
import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.ui.activity.setting.active.EnrollContract;
import com.lanrotix.jojo.ui.activity.setting.active.EnrollPresenter;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ActivityFinishActivity extends BaseActivity<EnrollPresenter> implements EnrollContract.View {

    /**
     * Holds the EnrollBean rows; the positions used by the item dialog and by updateSuccess index
     * into this adapter's data.
     */
    ActivityFinishAdapter mAdapter;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Last page number that was appended. It starts at 1, onRefresh resets it to 1, and only
     * addList increases it.
     */
    int page = 1;
    /**
     * Set from the intent extra in initData, or 0 if the extra is absent, and sent with every
     * request from this screen.
     */
    int activityId;

    /**
     * Stores the id under the same "activityId" key that initData reads; if the two keys differ,
     * the screen gets 0.
     */
    public static void startActivityFinishActivity(Context context, int id) {
        Intent intent = new Intent(context, ActivityFinishActivity.class);
        intent.putExtra("activityId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_activity;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("确定完成活动");
        activityId = getIntent().getIntExtra("activityId", 0);
        // Must follow the line above, since initRcy sends the first request with activityId.
        initRcy();
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no data; rows arrive only through addList.
        mAdapter = new ActivityFinishAdapter(R.layout.item_enroll_list, null);
        // The divider thickness is 10 dp converted to pixels for the current device.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext, 10), ContextCompat.getColor(mContext, R.color.color_140827)));
        recyclerView.setAdapter(mAdapter);
        // The first page is requested with isShowLoading true. Both listener callbacks below pass false.
        mPresenter.getEnrollList(activityId, "", page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for page + 1 but leaves page unchanged, so a request that returns nothing
                // new is retried with the same number on the next load-more.
                mPresenter.getEnrollList(activityId, "", page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request means the next load-more after a refresh asks for
                // page 2.
                page = 1;
                mPresenter.getEnrollList(activityId, "", page, false);
            }
        });

        // The confirm dialog's title uses the tapped row's nickname. The position is captured here
        // and later sent with the request, so updateSuccess can change that same row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->

                mBuilder.setTitle("确定 " + mAdapter.getItem(position).getNickname() + " 未参与此活动？")
                        .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // Sends the enrollment's own id and its activity id from the row, not
                            // the screen's activityId field.
                            mPresenter.finishSingleActivity(mAdapter.getItem(position).getId(), mAdapter.getItem(position).getActivity_id(), "NOTATTEND", position);
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show());
    }

    @Override
    public void onBaseCompleted() {
        // Stops both the load-more and the refresh indicators (the refresh one after 300 ms), then
        // sets the empty-state text and image before installing noNet as the adapter's empty view.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("暂无人报名");
        ivPic.setImageResource(R.mipmap.img_empty_friend);
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void addList(List<EnrollBean> infoList, boolean isLoadMore) {
        // If isLoadMore is true and every received item is already in the adapter, page stays so
        // the next load-more asks for the same page again. Otherwise the items are appended and
        // page advances. If isLoadMore is false, the list is replaced.
        if (isLoadMore) {
            // Example: the adapter holds A and B with page 1. A response of A and B again passes
            // containsAll, so nothing is added and page stays 1. A response of C and D is appended
            // and page becomes 2. The check relies on how EnrollBean defines equality.
            if (!mAdapter.getData().containsAll(infoList)) {
                page++;
                mAdapter.addData(infoList);
            }
        } else {
            // Replaces all rows, so a refresh does not keep rows from earlier pages.
            mAdapter.setNewData(infoList);
        }
    }

    @Override
    public void auditActivitySuccess(String token, int activityId) {

    }

    @Override
    public void updateSuccess(String status, int position) {
        // The status is stored in lower case before the row is redrawn. If the list changed after
        // the tap, position may point at a different row.
        mAdapter.getItem(position).setStatus(status.toLowerCase());
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void auditActivityError(int code, String message) {

    }

    @Override
    public void onErrorFinish(int code, String message) {
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    public void onSuccessFinish() {
        // A successful finish-all shows a message and closes the screen, so no list update
        // follows.
        PublicMethod.showMessage(mContext, "活动已完成，去评价吧");
        finish();
    }

    @OnClick({R.id.img_back, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvRight:
                // finishAllActivity is sent only from the confirm button; cancel just closes the
                // dialog.
                mBuilder.setTitle("请您确定此活动已完成 \n（未爽约的人默认已参加）")
                        .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            mPresenter.finishAllActivity(activityId);
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();
                break;
        }
    }
}
