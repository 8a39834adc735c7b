/*
 * Shows a two-column staggered list filtered by a horizontal row of category tabs, with
 * pull-to-refresh and load-more. darenRequest holds the filter: city, province and coordinates
 * from stored values, the chosen category and the sort type set through setSortType. Each change
 * calls autoRefresh, whose handler restarts at page 1, while load-more asks for page + 1.
 * AskAboutPresenter answers through addAboutList and onBaseCompleted.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.DarenAdapter;
import com.lanrotix.jojo.bean.request.DarenRequest;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.HomeDarenListBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.widget.decoration.StaggeredDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AskedAboutFragment extends BaseFragment<AskAboutPresenter> implements AskAboutContract.View {
    @BindView(R.id.tabLayout)
    RecyclerView mTablayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    TabAdapter tabAdapter;
    DarenAdapter darenAdapter;
    /**
     * Filter sent with every page request. It is filled by initData, the tab clicks and
     * setSortType.
     */
    private DarenRequest darenRequest = new DarenRequest();
    int page = 1;//默认第一页
    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active_daren;

    }


    @Override
    protected void initData() {
        intHeadTab();
        initRecycleView();


        LocationBean defaultLocationDetail = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        darenRequest.setCityId(defaultLocationDetail.getId() + "");
        darenRequest.setProvinceId(defaultLocationDetail.getParentId() + "");
        // The second argument is the default string used when no current coordinate is stored.
        darenRequest.setLatitude(PreferenceHelper.getString("currentLatitude", "30.84001"));
        darenRequest.setLongitude(PreferenceHelper.getString("currentLongitude", "121.55001"));

    }

    /**
     * A sort type of 0 clears the sort (null). Any other value is sent as its decimal string, so 3
     * becomes "3", and the list then refreshes from page 1.
     */
    public void setSortType(int sortType) {
        darenRequest.setSortType(sortType == 0 ? null : sortType + "");
        refreshLayout.autoRefresh();
    }

    private void intHeadTab() {
        activityTypeBeanList = ActivityTypeDBHelper.getData(mContext, "ability");


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mTablayout.setLayoutManager(manager);
        mTablayout.setHasFixedSize(true);
        // Index 0 is the all entry with id 0, which matches TabAdapter's initial selectPosition of
        // 0.
        activityTypeBeanList.add(0, new ActivityTypeBean(0, "全部"));


        tabAdapter = new TabAdapter(R.layout.tab_active_top, activityTypeBeanList);
        mTablayout.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener((adapter, view, selectPosition) -> {
            tabAdapter.selectPosition = selectPosition;
            tabAdapter.notifyDataSetChanged();

            // Tab 0 sends no type filter. Any other tab sends a one-element list holding that
            // category id as a string.
            darenRequest.setTypeIds(selectPosition == 0 ? null : Arrays.asList(tabAdapter.getItem(selectPosition).getCategoryId() + ""));
            refreshLayout.autoRefresh();
        });

    }

    private void initRecycleView() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

        darenAdapter = new DarenAdapter(R.layout.item_ask_about_lst, null);

        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(mContext, DeviceUtil.dp2px(mContext, 2.5f)));
        // GAP_HANDLING_NONE keeps the manager from moving items between the two spans to close
        // gaps.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setAdapter(darenAdapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; addAboutList moves page ahead unless nothing new
                // arrives.
                mPresenter.getListRequest(darenRequest, page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getListRequest(darenRequest, page);
            }
        });

        darenAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }


    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);

        tvShowTitle.setText("筛选无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        darenAdapter.setEmptyView(noNet);
    }

    @Override
    public void addAboutList(List<HomeDarenListBean> dataList, boolean isCache) {

        if (isCache) {
            // containsAll is true for an empty list too. For example, if page 3 comes back empty,
            // page stays at 2 and the next load-more asks for 3 again.
            if (!darenAdapter.getData().containsAll(dataList)) {
                page++;
                darenAdapter.addData(dataList);
            }
        } else {
            // Page 1 replaces everything shown.
            darenAdapter.setNewData(dataList);
        }

    }

    class TabAdapter extends BaseQuickAdapter<ActivityTypeBean, BaseViewHolder> {
        /**
         * Index of the highlighted tab, set by the tab click handler.
         */
        int selectPosition = 0;

        public TabAdapter(int layoutResId, @Nullable List<ActivityTypeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityTypeBean item) {

            // setGone shows the line view only for the selected tab. The row's index comes from
            // lastIndexOf, which compares by equals, so among equal entries only the last one can
            // match.
            helper.setGone(R.id.line, selectPosition == mData.lastIndexOf(item));
            helper.setText(R.id.tvName, item.getCategoryName());
        }
    }


}
