/*
 * Lists a user's activities, requested with the city and province of a cached location, and opens
 * the matching screen when one is tapped. initData builds one request parameter object and asks
 * for page 1. Load-more asks for page + 1 without touching page, which addList raises only once a
 * new batch is appended. onBaseCompleted ends the load-more spinner and sets the empty-view text,
 * worded for the signed-in account or for another user. Only the activity-list callbacks do
 * anything here.
 */
package com.lanrotix.jojo.ui.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PersonActivityListAdapter;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.bean.response.OtherJiuGuiBean;
import com.lanrotix.jojo.bean.response.WantToBean;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.active.ActivityOfficialDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.active.release.ActivityManageActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.UDBHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class PersonActivityFragment extends BaseFragment<PersonFragmentPresenter> implements PersonFragmentContract.View {

    /**
     * Only the activity list is requested here, so the callbacks for the other lists do nothing.
     */
    @Override
    public void onSucceedList(List<OtherJiuGuiBean> list, boolean isLoadMore) {

    }

    public PersonActivityFragment() {
    }

    public PersonActivityFragment(String userId) {
        // Kept as arguments, so a fragment the system re-creates gets the same values.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        setArguments(bundle);
    }

    private String userId;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    PersonActivityListAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    View tempNet;
    TextView tvTempShowTitle;
    /**
     * Built once in initData and reused for every page, so all pages are asked with the same user
     * and location.
     */
    ActivityInfoPara params = new ActivityInfoPara();
    /**
     * Highest page appended so far; starts at 1 for the first request.
     */
    int page = 1;

    @Override
    protected void initData() {
        userId = getArguments().getString("userId");
        tempNet = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1, null);
        tvTempShowTitle = tempNet.findViewById(R.id.tvShowTitle);
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new PersonActivityListAdapter(R.layout.item_store_jiuju, null);
        recyclerView.setAdapter(mAdapter);
        // The location comes from the local cache; its id and parentId fill the city and province
        // fields, narrowed to int.
        LocationBean vo = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        params.setCityId((int) vo.getId());
        params.setProvinceId((int) vo.getParentId());
        params.setUserId(userId);
        mPresenter.getListRequest(params, page);
        mAdapter.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // A failed request or a non-success status never reaches addList, so page stays and
            // the next load-more repeats the same page number.
            mPresenter.getListRequest(params, page + 1);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Checks run in this order: the user's own activity opens the manage screen even if it
            // is official. Otherwise official activities open the official detail screen and all
            // others the standard one, both given the id as a string.
            if (mAdapter.getItem(position).getActivity().getUserId().equals(DemoCache.getAccount())) {
                ActivityManageActivity.startActivityManageActivity(mContext, mAdapter.getItem(position).getActivity().getActivityId());
            } else if (ActivityEnum.getByType(mAdapter.getItem(position).getActivity().getType()) == ActivityEnum.OFFICIAL) {
                ActivityOfficialDetailActivity.startActivityOfficialDetailActivity(
                        mContext, "" + mAdapter.getItem(position).getActivity().getActivityId()
                );
            } else {
                ActivityDetailV2Activity.startActivityDetailV2Activity(
                        mContext, "" + mAdapter.getItem(position).getActivity().getActivityId()
                );
            }
        });
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onSuccessOtherInfo(OtherInfoBigBean.OtherInfoBean bean, String trendCount) {

    }

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore(300);
        // The empty text depends on whether the shown user is the signed-in account.
        tvTempShowTitle.setText(DemoCache.getAccount().equals(userId) ? "暂无活动,赶紧去发布吧！" : "尚未发布活动！");
        mAdapter.setEmptyView(tempNet);
    }

    @Override
    public void onSuccess(List<DynamicListBean> list, boolean isLoadMore) {

    }

    @Override
    public void addList(List<ActivityListBean> list, boolean isLoadMore) {
        // The presenter flags load-more when page != 1. A batch already fully contained in the
        // list, including an empty one, leaves page as it is, so that page is requested again next
        // time.
        if (isLoadMore) {
            // Same page delivered again: page stays
            if (!mAdapter.getData().containsAll(list)) {
                page++;
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void addWantList(List<WantToBean> list, boolean isLoadMore) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_refresh;
    }
}
