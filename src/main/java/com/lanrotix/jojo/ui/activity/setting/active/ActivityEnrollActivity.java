/*
 * Lists the people enrolled in one activity, page by page, and lets the user open an appraisal for
 * any of them. The activity id arrives as an intent extra and initRcy asks the presenter for page
 * 1. Results come back through the EnrollContract.View callbacks: addList fills or extends the
 * adapter, onBaseCompleted stops the loading indicators, and the audit and update callbacks change
 * one row's status. The refresh listener, addList and onErrorFinish all share the page field.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.EnrollAdapter;
import com.lanrotix.jojo.bean.event.AppraiseEvent;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.ui.activity.setting.appraise.AppraiseActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityEnrollActivity extends BaseActivity<EnrollPresenter> implements EnrollContract.View{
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
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Pages are 1-based. onRefresh and onErrorFinish reset this to 1, onLoadMore requests the next
     * page, and addList advances it when a load brings something new.
     */
    int page = 1;
    /**
     * Read from the "activityId" extra in initData, or 0 when the extra is absent, and sent with
     * every enrollment request.
     */
    int activityId;
    EnrollAdapter mAdapter;


    /**
     * Stores the id under the same "activityId" key that initData reads back.
     */
    public static void startActivityEnrollActivity(Context context, int activityId){
        Intent intent = new Intent(context, ActivityEnrollActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("评价参与者");
        // This must be set before initRcy, because initRcy sends the first request with it.
        activityId = getIntent().getIntExtra("activityId", 0);
        initRcy();
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // The adapter is created with null data, so it stays empty until results arrive.
        mAdapter = new EnrollAdapter(R.layout.item_enroll_list, null);
        recyclerView.setAdapter(mAdapter);
        // The first request uses page, which is still 1 here. It sends the same status string as
        // the three later requests.
        mPresenter.getEnrollList(activityId, "APPROVAL,ATTEND,NOTATTEND", page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The presenter gets the next page number, for example 2 after the first load.
                mPresenter.getEnrollList(activityId, "APPROVAL,ATTEND,NOTATTEND", page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes later load-more requests count from the
                // first page again.
                page = 1;
                mPresenter.getEnrollList(activityId, "APPROVAL,ATTEND,NOTATTEND", page, false);
            }
        });
        // A tap on a row's child view opens the appraisal screen for that row's user and
        // enrollment id, and passes the row position along. onMessageEvent later updates a row
        // using a position taken from the event.
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                AppraiseActivity.startAppraiseActivity(mContext, mAdapter.getItem(position).getUser_id(), 3,
                        mAdapter.getItem(position).getId(), position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }
    @Override
    public void onBaseCompleted() {
        // Both the load-more footer and the refresh header are stopped, whichever one started the
        // request. The refresh header closes 300 ms later.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);

        // The empty view uses the inherited tvShowTitle, ivPic and noNet views. The adapter shows
        // it only while it has no rows.
        tvShowTitle.setText("暂无人报名");
        ivPic.setImageResource(R.mipmap.img_empty_friend);
        mAdapter.setEmptyView(noNet);
    }

    @Override
    public void addList(List<EnrollBean> list, boolean isLoadMore) {
        if (isLoadMore){
            // containsAll is true for an empty list, so an empty page also leaves page as it is. The
            // next load-more then requests the same page again. Matching relies on EnrollBean's
            // equals. When nothing new was loaded, stay on the current page.
            if (!mAdapter.getData().containsAll(list)){
                page++;
                mAdapter.addData(list);
            }
        }else {
            // A refresh replaces every row, so rows from later pages are dropped.
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void auditActivitySuccess(String status, int position) {
        // position must still point to the same row. The item is changed in place and only that
        // row is redrawn.
        mAdapter.getItem(position).setStatus(status);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void auditActivityError(int code, String msg) {

    }

    @Override
    public void updateSuccess(String status, int position) {
        mAdapter.getItem(position).setStatus(status);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onErrorFinish(int code, String msg) {
        // After an error the list is reloaded from page 1 rather than retrying the failed page.
        page = 1;
        mPresenter.getEnrollList(activityId, "APPROVAL,ATTEND,NOTATTEND", page, false);
    }

    @Override
    public void onSuccessFinish() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Other BaseEvent types are ignored. The row at the event's position gets a fixed
        // non-empty appraise_apply value and is redrawn.
        if (event instanceof AppraiseEvent){
            mAdapter.getItem(((AppraiseEvent) event).getPosition()).setAppraise_apply("不为空");
            mAdapter.notifyItemChanged(((AppraiseEvent) event).getPosition());
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
