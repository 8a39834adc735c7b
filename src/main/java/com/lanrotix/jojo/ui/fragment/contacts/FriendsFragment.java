/*
 * Shows a flat list of friend relations fetched through the presenter, with pull-to-refresh, an
 * empty-state view and a count written into the host activity's title. initData wires the refresh
 * layout, adapter and item clicks once. Each lazy start sets the title and requests the list. The
 * success callback flattens every FriendsListInfo's relation list into dataList, hands it to the
 * adapter, then updates the empty view and the title. The search field and contact button open
 * other screens, and the host must be a MyContactsActivity because setTitle casts mContext to it.
 */
package com.lanrotix.jojo.ui.fragment.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.FriendsAdapter;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.ui.activity.message.AddressBookFriendActivity;
import com.lanrotix.jojo.ui.activity.message.search.SearchFriendActivity;
import com.lanrotix.jojo.ui.activity.msg.MyContactsActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.widget.indexablerv.IndexableLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FriendsFragment extends BaseFragment<ContactPresenter> implements ContactContract.View {
    @BindView(R.id.btn_view_contact)
    Button btnViewContact;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.input_search)
    TextView inputSearch;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvShowTitle)
    TextView tvShowTitle;
    @BindView(R.id.emptyView)
    ConstraintLayout emptyView;
    private FriendsAdapter mAdapter;
    /**
     * Shared by both callbacks and setTitle; it is cleared only on success, so after a failed
     * request it still holds the last loaded friends.
     */
    private List<FriendsListInfo.FansRelationDtosBean> dataList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    protected void initData() {
        //禁用上拉加载
        refreshLayout.setEnableLoadMore(false);
        // A pull repeats the request with a false flag, while a lazy start passes true; both
        // callbacks end the refresh animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getContacts(1, false));
        mAdapter = new FriendsAdapter(mContext);
        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        indexableLayout.setAdapter(mAdapter);//设置适配器
        // Tapping any entry opens the person center for that entry's user id.
        indexableLayout.setCompareMode(2);
        //设置Item点击事件
        mAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> PersonCenterActivity.startActivity(mContext, entity.getUserId()));

        //固定放大显示
        indexableLayout.setOverlayStyle_Center();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Called before the request, so the title shows the current dataList size (0 on first
        // start) until a response arrives.
        setTitle();
        mPresenter.getContacts(1, true);
    }

    @Override
    public void onGetContactsSuccess(int method, String data) {
        // Clearing first makes each refresh replace the list rather than append to it.
        dataList.clear();
        // The argument is a delay in milliseconds before the refresh header closes.
        refreshLayout.finishRefresh(300);
        List<FriendsListInfo> friendsList = JSON.parseArray(data, FriendsListInfo.class);
        // A null parse result becomes an empty list, so the loop is skipped and the empty view is
        // shown.
        if (friendsList == null) {
            friendsList = new ArrayList<>();
        }
        // Infos with null relation lists add nothing: two infos with 3 relations and null give a
        // dataList of 3.
        for (FriendsListInfo info : friendsList) {
            List<FriendsListInfo.FansRelationDtosBean> fansRelationDtos = info.getFansRelationDtos();
            if (fansRelationDtos != null) {
                dataList.addAll(fansRelationDtos);
            }
        }
        // The second argument is a callback that does nothing here.
        mAdapter.setDatas(dataList, s -> {
        });
        emptyView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
        setTitle();
    }

    @Override
    public void onGetContactsError(int method, String error) {
        // dataList is left as it was, so the empty view appears only if nothing has been loaded
        // yet.
        refreshLayout.finishRefresh(300);
        emptyView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any other activity.
     */
    public void setTitle() {
        ((MyContactsActivity) (mContext)).setTvTitle("好友" + "(" + dataList.size() + ")");
    }

    @OnClick({R.id.input_search, R.id.btn_view_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_search:
                // The search screen gets 0 here, whereas GroupFragment passes 1.
                SearchFriendActivity.startActivity(mContext, 0);
                break;
            case R.id.btn_view_contact:
                startActivity(new Intent(getActivity(), AddressBookFriendActivity.class));
                break;
        }
    }

}
