/*
 * Shows a fixed list of groups handed over by the caller, with no network loading of its own.
 * startActivity turns the list into a JSON string extra, and initData parses that extra back and
 * puts the group count in the title. initRcy then binds the list to a RecyclerView with
 * pull-to-refresh and load-more both switched off. Tapping a row opens the detail screen for that
 * row's tid, and the right header icon opens the add-friend screen.
 */
package com.lanrotix.jojo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.GroupListAdapter;
import com.lanrotix.jojo.bean.response.GroupListInfo;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.MessageFormat;
import java.util.List;

public class GroupListActivity extends BaseActivity {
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

    /**
     * Parsed from the intent extra in initData and handed to the adapter in initRcy, so it must be
     * set before initRcy runs.
     */
    List<GroupListInfo> groupListInfoList;
    GroupListAdapter groupListAdapter;

    public static void startActivity(Context mContext, List<GroupListInfo> groupListInfoList) {
        Intent intent = new Intent(mContext, GroupListActivity.class);
        // The list travels as a JSON string under the "groupListInfoList" key, which initData
        // reads back with the same key.
        intent.putExtra("groupListInfoList", JSON.toJSON(groupListInfoList).toString());
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_add));
        String groupListStr = getIntent().getStringExtra("groupListInfoList");
        // The list is only present when the screen is opened through startActivity, and the size()
        // call on the next line needs it.
        groupListInfoList = JSON.parseArray(groupListStr, GroupListInfo.class);
        // MessageFormat formats the count with the default locale, so 3 groups give "群组(3)" and
        // 1200 groups give "群组(1,200)" with a grouping separator.
        tvTitle.setText(MessageFormat.format("群组({0})", groupListInfoList.size()));

        initRcy();
    }

    private void initRcy() {
        // All data arrives with the intent, so there is nothing to reload or page in, and both
        // gestures are disabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        groupListAdapter = new GroupListAdapter(groupListInfoList);
        recyclerView.setAdapter(groupListAdapter);
        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The group is looked up through the adapter's current data at the clicked position,
            // and its tid identifies the group to open.
            GroupDetailActivity.startActivity(mContext, groupListAdapter.getItem(position).getTid());
        });
    }

    @OnClick({R.id.img_back, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_right:
                startActivity(new Intent(mContext, AddFriendActivity.class));
                break;
        }
    }
}
