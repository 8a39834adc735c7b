/*
 * Lists recommended groups under a header that has a search row and two create buttons. Pages are
 * loaded through SearchPresenter with pull-to-refresh turned off and load-more turned on. Results
 * come back as a JSON string in onSearchSuccess, where isPull decides between appending a page and
 * replacing the list, and onBaseCompleted stops the load-more footer. Tapping a group opens its
 * detail screen by tid, and the header's search row opens the search screen.
 */
package com.lanrotix.jojo.ui.fragment.add_friend;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.RecommendGroupAdapter;
import com.lanrotix.jojo.bean.response.GroupListInfo;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.activity.message.search.SearchContract;
import com.lanrotix.jojo.ui.activity.message.search.SearchFriendActivity;
import com.lanrotix.jojo.ui.activity.message.search.SearchPresenter;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class AddGroupFragment extends BaseFragment<SearchPresenter> implements SearchContract.View,
        View.OnClickListener {
    /**
     * This is the page last loaded. It starts at 1 and advances when a load-more brings something
     * new, so a failed or empty load-more asks for the same page again.
     */
    int page = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    RecommendGroupAdapter groupListAdapter;
    RelativeLayout rlSearch;
    TextView tvCreateGroup;
    TextView tvCreateChat;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_group;
    }

    @Override
    protected void initData() {
        refreshLayout.setEnableRefresh(false);
        // The first request asks for page 1 directly. Load-more asks for page + 1, and page itself
        // only moves forward once that page's rows are appended.
        mPresenter.searchFindGroup(1, "", page);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.searchFindGroup(1, "", page + 1);
        });
        // The header's views are looked up on the inflated header instead of being bound, and all
        // three use this fragment as their click listener.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.head_add_group, null);
        rlSearch = headerView.findViewById(R.id.rl_search);
        tvCreateGroup = headerView.findViewById(R.id.tvCreateGroup);
        tvCreateChat = headerView.findViewById(R.id.tvCreateChat);
        rlSearch.setOnClickListener(this);
        tvCreateGroup.setOnClickListener(this);
        tvCreateChat.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no rows; rows arrive only through onSearchSuccess.
        groupListAdapter = new RecommendGroupAdapter(null);
        recyclerView.setAdapter(groupListAdapter);
        groupListAdapter.addHeaderView(headerView);
        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupDetailActivity.startActivity(mContext, groupListAdapter.getItem(position).getTid());
        });
    }


    @Override
    public void onSearchSuccess(int result, String name, boolean isPull) {
        // name holds the JSON array of groups, which is parsed into GroupListInfo rows.
        List<GroupListInfo> g = JSON.parseArray(name, GroupListInfo.class);
        if (isPull) {
            // containsAll relies on GroupListInfo equality. An empty page also counts as
            // contained: page 3 returning [] leaves page at 2, so the next load-more asks for 3
            // again.
            if (!groupListAdapter.getData().containsAll(g)) {
                page++;
                groupListAdapter.addData(g);
            }
        } else {
            // A result that is not from a pull replaces all rows and leaves page unchanged.
            groupListAdapter.setNewData(g);
        }
    }

    @Override
    public void onSearchAllSuccess(int result, String name, boolean isPull) {

    }

    @Override
    public void onSearchError(int type, String message) {

    }

    @Override
    public void onBaseCompleted() {
        // Stops the load-more footer. Refresh is disabled, so there is no refresh spinner to
        // finish.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                // Opens the search screen with 1, where AddFriendFragment passes 0.
                SearchFriendActivity.startActivity(mContext,1);
                break;
            case R.id.tvCreateGroup:
                break;
            case R.id.tvCreateChat:
                break;
        }
    }
}
