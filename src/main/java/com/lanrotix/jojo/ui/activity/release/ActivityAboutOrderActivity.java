/*
 * Lets the user pick one prepaid reservation to link, or the leading "no order" row, from a paged
 * list, and returns that choice to the caller. initData loads page 1 through the presenter, which
 * answers through onSuccess, onError and onBaseCompleted. Pull-to-refresh resets the page to 1 and
 * load-more advances it. The shared page counter is rolled back when a request fails or a page
 * adds nothing, so the next load-more asks for the same page again. Tapping a row ends the screen
 * with that row's bean as the result.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityBindOrderBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityAboutOrderActivity extends BaseActivity<ActivityAboutOrderPresenter> implements ActivityAboutOrderContract.View {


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
    ActivityAboutOrderAdapter activityAboutOrderAdapter;
    /**
     * Last requested page. It starts at 1 and is changed by the refresh listener, onError and
     * onSuccess.
     */
    int page = 1;

    @Override
    protected void initData() {

        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("关联酒吧");

        // Only the first load shows the loading indicator; refresh and load-more pass false.
        mPresenter.getReserveList(page, true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                page++;
                mPresenter.getReserveList(page, false);


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                page = 1;
                mPresenter.getReserveList(page, false);

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);

        // Seeded with the header bean so the "no order" row is visible before the first response
        // arrives; onSuccess puts it back whenever the list is replaced.
        activityAboutOrderAdapter = new ActivityAboutOrderAdapter(R.layout.item_activity_choose_pay, new ArrayList<>(Arrays.asList(new ActivityBindOrderBean(true))));
        recyclerView.setAdapter(activityAboutOrderAdapter);

        activityAboutOrderAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent();
            intent.putExtra("ACTIVITY_ABOUT_BAR", activityAboutOrderAdapter.getItem(position));
            // Position 0 is the header bean built here, so choosing "no order" still returns a
            // bean rather than an empty extra.
            setResult(2008, intent);
            finish();

        });

    }

    @Override
    public void onBaseCompleted() {
        // The refresh indicator closes after a 300 ms delay. Both calls are made because the same
        // callback serves refresh and load-more.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError() {
        // Undoes the increment from onLoadMore. For example, a failed request for page 3 leaves
        // page at 2, so the next load-more retries page 3. The counter never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(List<ActivityBindOrderBean> activityBindOrderBean, boolean isLoadMore) {
        if (isLoadMore) {

            // A page whose beans are all already listed counts as no new data, and the counter is
            // rolled back. An empty page also takes this path, because containsAll on an empty
            // list returns true.
            if (activityAboutOrderAdapter.getData().containsAll(activityBindOrderBean)) {
                page--;
            } else {
                activityAboutOrderAdapter.addData(activityBindOrderBean);
            }

        } else {
            // On the first load or a refresh, the header goes back in at index 0 before the list
            // replaces the adapter data.
            activityBindOrderBean.add(0, new ActivityBindOrderBean(true));
            activityAboutOrderAdapter.setNewData(activityBindOrderBean);
        }

    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {

        onBackPressed();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_about_order;
    }

    private class ActivityAboutOrderAdapter extends BaseQuickAdapter<ActivityBindOrderBean, BaseViewHolder> {

        int selectPosition = -1;

        public ActivityAboutOrderAdapter(int layoutResId, @Nullable List<ActivityBindOrderBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityBindOrderBean item) {

            // The check icon is chosen by comparing selectPosition with the item's last index in
            // the data, found by equals.
            helper.setImageResource(R.id.ivCheck, selectPosition == mData.lastIndexOf(item) ? R.mipmap.list_selected : R.mipmap.list_notselected);

            // The header row fills only the centre text; order rows show the store name and the
            // arrival time.
            if (item.isFirst()) {
                helper.setText(R.id.tvCenter, "不关联任何订单");
            } else {
                helper.setText(R.id.tvTitle, item.getStore_name());
                helper.setText(R.id.tvContent, "预约时间" + item.getArrival_time());
            }

        }
    }

}
