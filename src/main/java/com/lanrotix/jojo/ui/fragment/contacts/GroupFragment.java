/*
 * Shows the user's groups and multi-person conversations in two lists, each headed by a title row
 * carrying its count, and writes the combined total into the host activity's title. initData
 * builds a footer link and two adapters once. Each lazy start requests data with mode 4, clears
 * the running total and sets the title. The success callback parses both arrays from one JSON
 * object, trims the group preview and fills both adapters. groupList is shared with the footer's
 * click handler, which passes the full list to GroupListActivity.
 */
package com.lanrotix.jojo.ui.fragment.contacts;

import android.view.LayoutInflater;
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
import com.lanrotix.jojo.ui.activity.message.GroupListActivity;
import com.lanrotix.jojo.ui.activity.message.RecommendGroupActivity;
import com.lanrotix.jojo.ui.activity.message.chatroom.ChatRoomDetailActivity;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.activity.message.search.SearchFriendActivity;
import com.lanrotix.jojo.ui.activity.msg.MyContactsActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupFragment extends BaseFragment<ContactPresenter> implements ContactContract.View {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.input_search)
    TextView inputSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    @BindView(R.id.rv_discuss)
    RecyclerView rvDiscuss;
    GroupListAdapter groupListAdapter;
    GroupListAdapter discussAdapter;
    /**
     * Replaced with the full parsed group array on each success, while the adapter may show only
     * part of it.
     */
    List<GroupListInfo> groupList = new ArrayList<>();
    /**
     * Running total of groups plus conversations, used only for the title count.
     */
    List<GroupListInfo> mList = new ArrayList<>();
    /**
     * Footer view inflated once and attached or removed on each response.
     */
    View inflate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group;
    }

    @Override
    protected void initData() {
        inflate = LayoutInflater.from(mContext).inflate(R.layout.foot_pay_time, null);
        TextView viewById = inflate.findViewById(R.id.tvshowAll);
        viewById.setText("点击查看更多群组");
        viewById.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
        // The lambda reads the groupList field at click time, so it passes the latest parsed list,
        // not the initial empty one.
        viewById.setOnClickListener(view -> GroupListActivity.startActivity(mContext, groupList));
        rvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        rvContacts.setHasFixedSize(true);
        // Both adapters start without data and are filled in onGetContactsSuccess.
        groupListAdapter = new GroupListAdapter(null);
        rvContacts.setAdapter(groupListAdapter);
        discussAdapter = new GroupListAdapter(null);
        rvDiscuss.setLayoutManager(new LinearLayoutManager(mContext));
        rvDiscuss.setHasFixedSize(true);
        rvDiscuss.setAdapter(discussAdapter);
        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is the title row, so clicks on it are ignored.
            if (groupListAdapter.getItemViewType(position) != GroupListInfo.TYPE_TITLE) {
                GroupDetailActivity.startActivity(mContext, groupListAdapter.getItem(position).getTid());
            }
        });
        discussAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (discussAdapter.getItemViewType(position) != GroupListInfo.TYPE_TITLE) {
                ChatRoomDetailActivity.startActivity(mContext, discussAdapter.getItem(position).getTid());
            }
        });
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        mPresenter.getContacts(4, false);
        // mList is emptied on every start so the total is not added to previous loads.
        mList.clear();
        setTitle();
    }

    public void setTitle() {
        ((MyContactsActivity) (mContext)).setTvTitle("群组" + "(" + mList.size() + ")");
    }

    @Override
    public void onGetContactsSuccess(int method, String data) {
        // Both arrays are read by key from the same response object, which is parsed once per key.
        groupList = JSON.parseArray(JSON.parseObject(data).getString("groupList"), GroupListInfo.class);
        List<GroupListInfo> discussList = JSON.parseArray(JSON.parseObject(data).getString("discussList"), GroupListInfo.class);
        List<GroupListInfo> mGroupList = new ArrayList<>();
        // The title row sits at index 0 and carries the group count.
        mGroupList.add(new GroupListInfo("群组" + "(" + groupList.size() + ")"));
        mGroupList.addAll(groupList);
        // Header plus three groups is the preview cap. With 5 groups, mGroupList has 6 entries,
        // shows indexes 0–3 and gets the footer. With 3 groups it has 4 entries, so all of them
        // show and the footer is removed.
        if (mGroupList.size() > 4) {
            List<GroupListInfo> groupLists = mGroupList.subList(0, 4);
            groupListAdapter.setNewData(groupLists);
            groupListAdapter.setFooterView(inflate);
        } else {
            groupListAdapter.setNewData(mGroupList);
            groupListAdapter.removeAllFooterView();
        }
        List<GroupListInfo> disList = new ArrayList<>();
        // Null entries are dropped before counting, so [a, null, b] is counted as 2.
        discussList.removeAll(Collections.singleton(null));
        disList.add(new GroupListInfo("多人对话" + "(" + discussList.size() + ")"));
        disList.addAll(discussList);
        discussAdapter.setNewData(disList);
        // Appended, not replaced, so the total relies on the clear in onFragmentStartLazy.
        mList.addAll(groupList);
        mList.addAll(discussList);
        setTitle();
    }

    /**
     * Failures leave both lists and the title unchanged.
     */
    @Override
    public void onGetContactsError(int method, String error) {
    }

    @OnClick({R.id.rl_search, R.id.rl_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                // The search screen gets 1 here, whereas FriendsFragment passes 0.
                SearchFriendActivity.startActivity(mContext, 1);
                break;
            case R.id.rl_recommend:
                RecommendGroupActivity.startActivity(mContext);
                break;
        }
    }

}
