/*
 * Shows the paged list of sign-ups for one activity and lets the organizer reject or approve each
 * one. initData reads the activity id and a type string from the launch intent. initRcy then
 * builds the list, asks the presenter for page 1, and wires pull-to-refresh, load-more and the two
 * row buttons. Results come back through the EnrollContract.View callbacks: addList fills or
 * extends the adapter using the shared page counter, and the audit callbacks rewrite one row's
 * status in place.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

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
import com.lanrotix.jojo.adapter.ApplyManageAdapter;
import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ApplyManageActivity extends BaseActivity<EnrollPresenter> implements EnrollContract.View {
    @BindView(R.id.img_back)
    ImageView  imgBack;
    @BindView(R.id.tvTitle)
    TextView   tvTitle;
    @BindView(R.id.txt_right)
    TextView   txtRight;
    @BindView(R.id.img_right)
    ImageView  imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView       recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 活动id
     */
    int                activityId;

    /**
     * Last page loaded. It starts at 1 and is reset to 1 on pull-to-refresh.
     */
    int                          page = 1;
    /**
     * Created in initRcy before the first request is sent, so every presenter callback can read or
     * change its rows.
     */
    ApplyManageAdapter mAdapter;
    /**
     * Read from the launch intent and handed unchanged to the adapter; this activity never
     * branches on it.
     */
    String type;

    /**
     * The extra keys "activityId" and "type" must match the ones initData reads back.
     */
    public static void startApplyManageActivity(Context mContext, int id, String type) {
        Intent intent = new Intent(mContext, ApplyManageActivity.class);
        intent.putExtra("activityId", id);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.activity_apply_manage_title));

        // An absent extra reads back as 0.
        activityId = getIntent().getIntExtra("activityId", 0);
        type = getIntent().getStringExtra("type");

        // initRcy passes type to the adapter, so it has to run after the extras are read.
        initRcy();
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new ApplyManageAdapter(null, type);
        // Adds a divider whose size is 1dp converted to pixels, drawn in color_line.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext, 1), ContextCompat.getColor(mContext, R.color.color_line)));
        recyclerView.setAdapter(mAdapter);
        // The first load asks for page 1 with the last argument true, while the refresh and
        // load-more requests pass false.
        mPresenter.getEnrollList(activityId, "", page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request asks for the next page number; addList advances page when it brings
                // new items.
                mPresenter.getEnrollList(activityId, "", page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, so a later load-more counts on from page 1 again.
                page = 1;
                mPresenter.getEnrollList(activityId, "", page, false);
            }
        });

        // Both buttons reuse the shared dialog builder, and only its positive button sends the
        // audit. The row position travels with the request so the success callback can update that
        // one row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tvLeft:
                    mBuilder.setTitle("确定拒绝 " + mAdapter.getItem(position).getNickname() + " 参与此活动？")
                            .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                dialog.dismiss();
                                mPresenter.auditActivity(mAdapter.getItem(position).getId(), activityId, mAdapter.getItem(position).getUser_id(), "REJECTED", position);
                            }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                    break;
                case R.id.tvRight:

                    mBuilder.setTitle("确定同意 " + mAdapter.getItem(position).getNickname() + " 参与此活动？")
                            .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                dialog.dismiss();
                                mPresenter.auditActivity(mAdapter.getItem(position).getId(), activityId, mAdapter.getItem(position).getUser_id(), "APPROVAL", position);
                            }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                    break;
            }
        });

    }

    @Override
    public void onBaseCompleted() {
        // Both finishes are called because either gesture may have started the request; each ends
        // after 300 ms.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        // Sets the placeholder's text and image, then installs it as the adapter's empty view.
        tvShowTitle.setText("暂无人报名");
        ivPic.setImageResource(R.mipmap.img_empty_friend);
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void addList(List<EnrollBean> list, boolean isLoadMore) {
        // With isLoadMore true, a page whose items are all already in the list is not appended
        // and page stays, so the next load-more asks for it again. An empty page also counts as
        // contained. With false the list is replaced.
        if (isLoadMore) {
            if (!mAdapter.getData().containsAll(list)) {
                // Example: with page 1, load-more asks for page 2; if that page holds any new
                // item, page becomes 2 and the next load-more asks for 3. A page with at least one
                // new item is appended whole, including any items already shown.
                page++;
                mAdapter.addData(list);
            }
        } else {
            // Used for the first load and for refresh; it replaces the rows and leaves page
            // unchanged.
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void auditActivitySuccess(String status, int position) {
        // The status is stored lowercased, so "APPROVAL" becomes "approval"; only that row is then
        // rebound.
        mAdapter.getItem(position).setStatus(status.toLowerCase());
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void auditActivityError(int statusCode, String msg) {
        // Only shows the server message; the row keeps its old status.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void updateSuccess(String status, int position) {
        mAdapter.getItem(position).setStatus(status.toLowerCase());
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Required by the contract; left empty because this screen never sends the finish requests.
     */
    @Override
    public void onSuccessFinish() {

    }

    @Override
    public void onErrorFinish(int statusCode, String msg) {

    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
