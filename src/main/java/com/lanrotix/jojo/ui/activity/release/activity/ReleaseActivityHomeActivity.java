/*
 * Lists the user's orders page by page so one can be picked, and opens ReleaseActivityV2Activity
 * with the tapped order. initData sets the header and builds the empty view, then calls initRcy,
 * which makes the first request and wires pull-to-refresh and load-more to mPresenter.getList. The
 * presenter answers through onSuccess, which replaces or appends rows, and then through
 * onBaseCompleted, which stops the indicators. The page field is shared by the load-more listener
 * and onSuccess.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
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
import com.lanrotix.jojo.ui.activity.store.StoreSearchV2Activity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/*
 描述：发布免费局 - >第一步，选择已下的单子

 */
public class ReleaseActivityHomeActivity extends BaseActivity<ReleaseActivityHomePresenter> implements ReleaseActivityHomeContract.View {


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
     * Empty-state view, inflated once with no parent and handed to the adapter after each
     * completed request; its button opens the store search.
     */
    View inflate;
    /**
     * Last loaded page, 1-based. Refresh resets it to 1, and a load-more that brings something new
     * advances it.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_activity_home;
    }

    public static void startReleaseActivityHomeActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ReleaseActivityHomeActivity.class));

    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("发布免费局");
        initEmptyView();
        initRcy();
    }

    private void initEmptyView() {
        inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_btn_msg_view, null);
        inflate.findViewById(R.id.tvChooseBtn).setOnClickListener(view -> {
            StoreSearchV2Activity.startStoreSearchV2Activity(mContext);
        });

        ((TextView) (inflate.findViewById(R.id.tvText1))).setText("暂无订单可选，赶紧去预订座位或购买套餐吧！");
        ((TextView) (inflate.findViewById(R.id.tvChooseBtn))).setText("去下单");
    }

    private void initRcy() {
        // The first request passes true as its second argument, while refresh and load-more pass
        // false; with page 1 the presenter reports it as not load-more, so the adapter's data is
        // replaced.
        mPresenter.getList(page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested. onSuccess advances page unless the page brings
                // nothing new.
                mPresenter.getList(page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page is reset before the request, so it is 1 even if the refresh fails.
                page = 1;
                mPresenter.getList(page, false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no data; rows arrive only through setNewData or addData in onSuccess.
        activityAboutOrderAdapter = new ActivityAboutOrderAdapter(R.layout.item_activity_choose_pay, null);
        recyclerView.setAdapter(activityAboutOrderAdapter);
        activityAboutOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the tapped row and redraws every row so the previously marked one loses its
            // check, then opens the next step with the tapped order.
            activityAboutOrderAdapter.selectPosition = position;
            activityAboutOrderAdapter.notifyDataSetChanged();
            ReleaseActivityV2Activity.startActivity(mContext, activityAboutOrderAdapter.getItem(position));
        });


    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }


    @Override
    public void onBaseCompleted() {
        // Runs after success and error alike: the refresh indicator stops after 300 ms, load-more
        // stops at once, and the empty view is set again so it shows whenever the list has no
        // rows.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore();
        activityAboutOrderAdapter.setEmptyView(inflate);
    }

    @Override
    public void onSuccess(List<ActivityBindOrderBean> activityBindOrderBeans, boolean isLoadMore) {
        if (isLoadMore) {
            // If every returned item is already listed (by equals), page stays so the next
            // load-more asks for the same page again. An empty page also counts as already
            // contained.
            if (!activityAboutOrderAdapter.getData().containsAll(activityBindOrderBeans)) {
                page++;
                activityAboutOrderAdapter.addData(activityBindOrderBeans);
            }
        } else {
            // Page 1 results, including those from a refresh, replace the whole list.
            activityAboutOrderAdapter.setNewData(activityBindOrderBeans);
        }
    }

    private class ActivityAboutOrderAdapter extends BaseQuickAdapter<ActivityBindOrderBean, BaseViewHolder> {

        /**
         * Adapter position of the tapped row; -1 until the first tap, so no row starts checked.
         */
        int selectPosition = -1;

        public ActivityAboutOrderAdapter(int layoutResId, @Nullable List<ActivityBindOrderBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityBindOrderBean item) {
            // A row gets the selected icon when its item's last index in mData equals
            // selectPosition; with selectPosition 2, the item at index 2 shows list_selected.
            helper.setImageResource(R.id.ivCheck, selectPosition == mData.lastIndexOf(item) ? R.mipmap.list_selected : R.mipmap.list_notselected);
            helper.setText(R.id.tvTitle, item.getStore_name());
            // The time text is set only when an arrival time exists, and the row is hidden
            // otherwise, so a null time never reaches getMDHMDate.
            if (item.getArrival_time() != null) {
                helper.setText(R.id.tvContent, "预约时间" + PublicMethod.getMDHMDate(item.getArrival_time()));
            }
            helper.setGone(R.id.tvContent, item.getArrival_time() != null);
        }
    }

}
