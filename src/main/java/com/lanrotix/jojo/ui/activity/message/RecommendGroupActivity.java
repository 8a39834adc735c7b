/*
 * Shows groups the server recommends, loaded through RecommendGroupPresenter. initData builds an
 * empty adapter and starts an automatic pull-to-refresh, and the refresh listener asks the
 * presenter to fetch. The presenter reports back through onSearchSuccess, which parses the JSON
 * string and replaces the adapter's data. It then calls onBaseCompleted, which closes the refresh
 * indicator. Tapping a row opens that group's detail screen, and the search bar opens the search
 * screen.
 */
package com.lanrotix.jojo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.RecommendGroupAdapter;
import com.lanrotix.jojo.bean.response.GroupListInfo;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.activity.message.search.SearchFriendActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 推荐群组
 */
public class RecommendGroupActivity extends BaseActivity<RecommendGroupPresenter> implements RecommendGroupContract.View {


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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    RecommendGroupAdapter recommendGroupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_group;
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, RecommendGroupActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("推荐群组");

        // Starts with no data, and onSearchSuccess fills it once the first response arrives.
        recommendGroupAdapter = new RecommendGroupAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(recommendGroupAdapter);
        recommendGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tid of the clicked row's group selects the detail screen to open.
            GroupDetailActivity.startActivity(mContext,recommendGroupAdapter.getItem(position).getTid());
        });

        refreshLayout.setEnableLoadMore(false);
        // Shows the refresh header and starts a load. The fetch itself happens only inside the
        // listener registered next, which is the one place that calls the presenter.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.searchFindGroup();
        });
    }

    @Override
    public void onBaseCompleted() {
        // The presenter calls this after both successful and failed requests, so the header closes
        // in every case, 300 ms later.
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onSearchSuccess(String data) {
        List<GroupListInfo> groupListInfoList = JSON.parseArray(data, GroupListInfo.class);
        // setNewData replaces the whole list rather than appending, which suits a single page with
        // load-more disabled.
        recommendGroupAdapter.setNewData(groupListInfoList);
    }

    @Override
    public void onSearchError(int status, String msg) {

    }


    /**
     * Only the back arrow and the search bar have click handling, and the right header image has
     * none on this screen.
     */
    @OnClick({R.id.img_back, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rl_search:
                SearchFriendActivity.startActivity(mContext, 1);
                break;
        }
    }
}
