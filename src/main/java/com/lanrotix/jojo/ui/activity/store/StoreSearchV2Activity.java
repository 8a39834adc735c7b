/*
 * Shows a searchable, filterable list of stores under a drop-down menu with an area tab and a sort
 * tab. initData builds the two popup panels and the content list, then wires the keyboard's search
 * action. Every filter pick or search stores its value in a field and calls autoRefresh, whose
 * onRefresh resets page to 1 and calls getListV2Request with the current word, sort, county and
 * district. The presenter answers through onSuccessJiuBa or onErrorJiuba, then onBaseCompleted.
 * page is shared between load-more requests and these callbacks, which step it back when a page
 * fails or adds nothing new.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityTypeAdapter;
import com.lanrotix.jojo.adapter.CountyAdapter;
import com.lanrotix.jojo.adapter.JiuBaListV2Adapter;
import com.lanrotix.jojo.adapter.WayAdapter;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreSearchV2Activity extends BaseActivity<StoreSearchPresenter> implements StoreSearchContract.View {


    /**
     * Next page to request; load-more increments it before requesting, and the callbacks decrement
     * it when that page fails or adds nothing.
     */
    int page = 1;
    /**
     * Zero stands for no filter: getListV2Request omits countyId and districtId when they are 0,
     * and sortType 0 matches the first sort option.
     */
    long sortType = 0, countyId = 0, districtId = 0;
    String searchWord = "";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    RecyclerView rcyCounty;
    RecyclerView rcyWay;
    RecyclerView typeRecyclerView;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    WayAdapter wayAdapter;
    CountyAdapter countyAdapter;
    ActivityTypeAdapter myMsgAdapter;
    JiuBaListV2Adapter jiubaAdapter;
    /**
     * Tab labels in the same order as popupViews: the area panel pairs with index 0 and the sort
     * panel with index 1. Index 0 is restored when the whole-city entry is picked.
     */
    String headers[] = {"全城", "智能排序"};
    List<View> popupViews = new ArrayList<>();

    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();

    public static void startStoreSearchV2Activity(Context context) {
        context.startActivity(new Intent(context, StoreSearchV2Activity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_search_v2;
    }

    @Override
    protected void initData() {
        initDropView();

        //触发软键盘键盘时间
        inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled; the word is trimmed, so "  bar " becomes "bar",
            // and autoRefresh reloads from page 1. Returning false leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWord = inputSearch.getText().toString().trim();
                refreshLayout.autoRefresh();

            }
            return false;
        });
    }

    /**
     * initRecycleView needs recyclerView and refreshLayout, which live in the inflated content
     * view, so they are looked up here rather than bound by id.
     */
    private void initDropView() {

        //area
        View areaView = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = areaView.findViewById(R.id.rcyCounty);
        rcyWay = areaView.findViewById(R.id.rcyWay);
        initAreaRcy();
        //type
        View typeView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        typeRecyclerView = typeView.findViewById(R.id.typeRecyclerView);
        initTypeRcy();

        //init contentView
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);

        initRecycleView();

        //init popupViews
        popupViews.add(areaView);
        popupViews.add(typeView);

        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

    }

    private void initTypeRcy() {
        // Each option carries the id sent as sortType; the ids are 0, 1 and 3, so a row's position
        // is not its sort value.
        activityTypeBeanList.add(new ActivityTypeBean(0, "智能排序"));
        activityTypeBeanList.add(new ActivityTypeBean(1, "距离优先"));
        activityTypeBeanList.add(new ActivityTypeBean(3, "好评优先"));

        typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        typeRecyclerView.setHasFixedSize(true);

        myMsgAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activityTypeBeanList,1);
        typeRecyclerView.setAdapter(myMsgAdapter);
        myMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks only the clicked row as selected and clears the rest, so exactly one option is
            // highlighted.
            for (int i = 0; i < activityTypeBeanList.size(); i++) {
                activityTypeBeanList.get(i).setSelect(i == position);
            }
            myMsgAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(activityTypeBeanList.get(position).getCategoryName());
            mDropDownMenu.closeMenu();
            sortType = activityTypeBeanList.get(position).getCategoryId();
            //刷新
            refreshLayout.autoRefresh();
        });
    }

    private void initAreaRcy() {

        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);

        //头部
        final TextView allCountyView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        allCountyView.setText("全城");
        allCountyView.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Picking the whole city clears both area filters and empties the sub-area column, so the
        // next request carries only city-level parameters.
        allCountyView.setOnClickListener(v -> {
            countyId = 0;
            districtId = 0;
            wayAdapter.setNewData(null);
            allCountyView.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            mDropDownMenu.setTabText(headers[0]);
            mDropDownMenu.closeMenu();
            //刷新
            refreshLayout.autoRefresh();
            countyAdapter.selectedPosition = -5;
            countyAdapter.notifyDataSetChanged();
        });
        LocationBean myLocationBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        LocationBean locationBean;
        if (myLocationBean == null || TextUtils.isEmpty(myLocationBean.getName())) {
            //默认定位为上海
            locationBean = LocationDBHelper.getDataForName(mContext, "上海", 2);
        } else {
            locationBean = myLocationBean;
        }
        // The county column lists children of the resolved city; each county click then loads that
        // county's children into the sub-area column.
        List<LocationBean> mrightList = LocationDBHelper.getWayList(mContext, locationBean.getId());
        countyAdapter = new CountyAdapter(R.layout.item_activity_type, mrightList);
        countyAdapter.addHeaderView(allCountyView);
        rcyCounty.setAdapter(countyAdapter);
        countyAdapter.setOnItemClickListener((adapter, view, position) -> {

            countyAdapter.selectedPosition = position;
            countyAdapter.notifyDataSetChanged();

            //地区
            wayAdapter.selectedPosition = -5;
            List<LocationBean> mrightList1 = LocationDBHelper.getWayList(mContext, countyAdapter.getItem(position).getId());
            wayAdapter.setNewData(mrightList1);
            allCountyView.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));

            countyId = countyAdapter.getItem(position).getId();
            districtId = 0;
            mDropDownMenu.setTabText(countyAdapter.getItem(position).getName());
            mDropDownMenu.closeMenu();
            //刷新
            refreshLayout.autoRefresh();
        });

        rcyWay.setLayoutManager(new LinearLayoutManager(mContext));
        rcyWay.setHasFixedSize(true);
        wayAdapter = new WayAdapter(R.layout.item_activity_type, null);

        //头部
        final TextView allWayView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        allWayView.setText("全部");
        allWayView.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Picking all sub-areas clears only districtId; the chosen county stays as the filter, and
        // the tab text is left unchanged.
        allWayView.setOnClickListener(v -> {
            districtId = 0;
            wayAdapter.selectedPosition = -5;
            wayAdapter.notifyDataSetChanged();
            allWayView.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            //刷新
            refreshLayout.autoRefresh();
            mDropDownMenu.closeMenu();
        });
        wayAdapter.addHeaderView(allWayView);
        rcyWay.setAdapter(wayAdapter);
        wayAdapter.setOnItemClickListener((adapter, view, position) -> {
            wayAdapter.selectedPosition = position;
            wayAdapter.notifyDataSetChanged();
            allWayView.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));

            // A sub-area pick narrows the county filter; countyId is kept, so both ids are sent.
            districtId = wayAdapter.getItem(position).getId();
            mDropDownMenu.closeMenu();
            //刷新
            refreshLayout.autoRefresh();
        });
    }


    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        jiubaAdapter = new JiuBaListV2Adapter(R.layout.item_home_jiuba_v2, null);
        recyclerView.setAdapter(jiubaAdapter);
        jiubaAdapter.setOnItemClickListener((adapter, view, position) ->
                StoreDetailActivity.startStoreDetailActivity(mContext, jiubaAdapter.getItem(position).getStoreId()));
        // Initial load of page 1 with an empty search word and no filters; only this call passes
        // true as the presenter's ifShow flag.
        mPresenter.getListV2Request(searchWord, page, sortType, countyId, districtId, true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                page++;
                mPresenter.getListV2Request(searchWord, page, sortType, countyId, districtId, false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getListV2Request(searchWord, page, sortType, countyId, districtId, false);
            }
        });

    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccessJiuBa(List<StoreDetailBean> data, boolean ifLoadMore) {
        // The empty view is reset to the no-results state after every successful response.
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        jiubaAdapter.setEmptyView(noNet);
        if (ifLoadMore) {
            // A load-more page whose stores are all already shown is not appended, and page steps
            // back. An empty page counts too, since containsAll of an empty list is true. For
            // example, if page 3 returns nothing, page goes back to 2, so the next load-more asks
            // for page 3 again. Duplicate detection relies on StoreDetailBean's equals.
            if (jiubaAdapter.getData().containsAll(data)) {
                page--;
            } else {
                jiubaAdapter.addData(data);
            }
        } else {
            jiubaAdapter.setNewData(data);
        }

    }

    @Override
    public void onErrorJiuba() {
        //错误
        if (page > 1) {
            page--;
        }
        tvShowTitle.setText("无网络");
        ivPic.setImageResource(R.mipmap.img_empty_wifi);
        jiubaAdapter.setEmptyView(noNet);
    }

    @Override
    public void onBaseCompleted() {
        // Both are finished because the same completion call follows refreshes and load-mores; the
        // refresh finish is delayed by 300 ms.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);

        //隐藏键盘
        RxKeyboardTool.hideSoftInput(mContext);
    }
}
