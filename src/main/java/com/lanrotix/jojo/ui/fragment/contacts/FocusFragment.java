/*
 * Shows the list requested with status 2 in a refreshable RecyclerView and puts its count into the
 * host MyContactsActivity's title. initData sets up the empty adapter and pull-to-refresh. Each
 * lazy start updates the title and loads with a dialog. A success replaces the adapter data and
 * mList; a null parse becomes an empty list, so the title then shows 0.
 */
package com.lanrotix.jojo.ui.fragment.contacts;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ContactsFoucAdapter;
import com.lanrotix.jojo.bean.response.ContactsListInfo;
import com.lanrotix.jojo.ui.activity.message.search.SearchFriendActivity;
import com.lanrotix.jojo.ui.activity.msg.MyContactsActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FocusFragment extends BaseFragment<ContactPresenter> implements ContactContract.View {

    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    private ContactsFoucAdapter mAdapter;
    /**
     * This list feeds only the count in the title. It starts empty, so the title reads 0 before
     * any response.
     */
    List<ContactsListInfo> mList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initData() {
        mAdapter = new ContactsFoucAdapter(R.layout.item_friends, null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The user id is turned into a String by concatenation before the profile screen
            // opens.
            PersonCenterActivity.startActivity(mContext, mAdapter.getItem(position).getUserId() + "");

        });
        rvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        rvContacts.setAdapter(mAdapter);
        rvContacts.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setEnableLoadMore(false);
        // A pull reloads the same status-2 list without a dialog. Load-more stays disabled.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getContacts(2, false));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // The title is set before loading, so it briefly shows the previous count.
        setTitle();
        mPresenter.getContacts(2, true);
    }

    @Override
    public void onGetContactsSuccess(int status, String data) {
        // This ends any running refresh animation after a 300 ms delay.
        refreshLayout.finishRefresh(300);
        List<ContactsListInfo> listInfos = JSON.parseArray(data, ContactsListInfo.class);
        // A null parse is replaced by an empty list, so mList never becomes null here and setTitle
        // can read its size.
        if (listInfos == null) {
            listInfos = new ArrayList<>();
        }
        // The adapter's data is replaced, not appended to, so repeated refreshes do not duplicate
        // rows.
        mAdapter.setNewData(listInfos);
        mList = listInfos;
        setTitle();
        // The empty view gets this fragment's text and image before it is attached to the adapter.
        tvShowTitle.setText("暂无关注");
        ivPic.setImageResource(R.mipmap.img_empty_friend);
        mAdapter.setEmptyView(noNet);

    }

    /**
     * 设置title 参数
     */
    public void setTitle() {
        ((MyContactsActivity) mContext).setTvTitle("关注("+mList.size()+")");

    }

    @OnClick(R.id.input_search)
    public void onViewClicked() {
        // Search opens with the same argument 0 as in the fans list.
        SearchFriendActivity.startActivity(mContext, 0);
    }

    @Override
    public void onGetContactsError(int statusCode, String message) {
        // On error the existing rows and title are kept. Only the refresh ends and the empty view
        // is configured.
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("暂无关注");
        ivPic.setImageResource(R.mipmap.img_empty_friend);
        mAdapter.setEmptyView(noNet);
    }
}
