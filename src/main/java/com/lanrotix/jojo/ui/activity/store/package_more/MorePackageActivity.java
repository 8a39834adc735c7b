/*
 * Shows a paged list of store packages under a three-tab drop-down menu for area (county, then
 * sub-area), sort order and price range. Each filter choice updates one of the filter fields,
 * closes the menu and calls refreshLayout.autoRefresh. The refresh listener then resets page to 1
 * and asks the presenter for the first page with the current filters. The presenter answers
 * through setDetail, which replaces the list or appends to it, and onBaseCompleted, which stops
 * the spinners and sets the empty-state view.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import android.content.Context;
import android.content.Intent;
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

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityTypeAdapter;
import com.lanrotix.jojo.adapter.CountyAdapter;
import com.lanrotix.jojo.adapter.PackageHomeListAdapter;
import com.lanrotix.jojo.adapter.WayAdapter;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.view.RxSeekBar;
import com.lanrotix.jojo.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MorePackageActivity extends BaseActivity<MorePackagePresenter> implements MorePackageContract.View {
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
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    RecyclerView rcyCounty, rcyWay;
    RecyclerView typeRecyclerView;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    PackageHomeListAdapter packageHomeListAdapter;
    ActivityTypeAdapter myMsgAdapter;
    CountyAdapter countyAdapter;
    WayAdapter wayAdapter;
    /**
     * The last page held in the list: it starts at 1, goes back to 1 on refresh, and only grows in
     * setDetail when a load-more brings new items.
     */
    int page = 1;
    /**
     * Filter state read by every list request. A countyId or districtId of 0 is left out of the
     * query, and the default 0..1000 price span is not sent either.
     */
    long sortType = 0;
    long countyId = 0;
    long districtId = 0;
    int priceStart=0;
    int priceEnd = 1000;
    /**
     * Tab titles, in the same order as the three popup views added to popupViews in initDropView.
     */
    String[] headers = {"全城", "智能排序", "筛选"};
    List<View> popupViews = new ArrayList<>();
    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();


    public static void startMorePackageActivity(Context context) {
        Intent intent = new Intent(context, MorePackageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_package;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("精选套餐");
        initDropView();
    }


    private void initDropView() {
        // Each popup is inflated without a parent and stored in popupViews in the same order as
        // headers before setDropDownMenu is called.
        View card = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = card.findViewById(R.id.rcyCounty);
        rcyWay = card.findViewById(R.id.rcyWay);
        initAreaRcy();

        View card2 = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        typeRecyclerView = card2.findViewById(R.id.typeRecyclerView);
        initTypeRcy();
        View card3 = LayoutInflater.from(mContext).inflate(R.layout.drop_price, null);
        initPriceView(card3);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        // refreshLayout is assigned only after the area, sort and price popups are built, but
        // their listeners read it only when tapped, by which time it is set.
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        initRecycleView();
        popupViews.add(card);
        popupViews.add(card2);
        popupViews.add(card3);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    private void initPriceView(View card3) {
        RxSeekBar seekBar = card3.findViewById(R.id.seekbar1);
        // The slider starts at the full 0..1000 span, matching the default priceStart and
        // priceEnd.
        seekBar.setValue(0, 1000);
        // Reset restores the full span, which the presenter treats as no price filter, and reloads
        // from page 1.
        card3.findViewById(R.id.tvLeft).setOnClickListener((v -> {
            seekBar.setValue(0, 1000);
            priceStart = 0;
            priceEnd = 1000;
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        }));
        card3.findViewById(R.id.tvRight).setOnClickListener((v -> {

            // Confirm takes the slider's current pair through an int cast, so any fractional part
            // is dropped before the values are sent.
            priceStart = (int) seekBar.getCurrentRange()[0];
            priceEnd = (int) seekBar.getCurrentRange()[1];
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        }));
    }

    private void initTypeRcy() {
        // Each entry's id becomes sortType in the request; the first entry uses 0, the field's
        // default.
        activityTypeBeanList.add(new ActivityTypeBean(0, "智能排序"));
        activityTypeBeanList.add(new ActivityTypeBean(2, "销量最高"));
        activityTypeBeanList.add(new ActivityTypeBean(3, "低价优先"));
        activityTypeBeanList.add(new ActivityTypeBean(4, "高价优先"));
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        typeRecyclerView.setHasFixedSize(true);
        myMsgAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activityTypeBeanList, 1);

        typeRecyclerView.setAdapter(myMsgAdapter);
        myMsgAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Marks only the tapped row as selected, so one sort option is highlighted, and the
            // tab label takes that option's name.
            for (int i = 0; i < activityTypeBeanList.size(); i++)
                activityTypeBeanList.get(i).setSelect(i == position);
            myMsgAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(activityTypeBeanList.get(position).getCategoryName());
            mDropDownMenu.closeMenu();
            sortType = activityTypeBeanList.get(position).getCategoryId();

            refreshLayout.autoRefresh();
        }));
    }


    private void initAreaRcy() {
        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);
        // Header row above the county list that clears all area filtering. It starts highlighted
        // because no county is chosen at first.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        tv.setText("全城");
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Both ids go back to 0, the sub-area list is emptied, and the county selection is set to
        // -5, which no list position can equal, so no county stays highlighted.
        tv.setOnClickListener(v -> {
            countyId = 0;
            districtId = 0;
            wayAdapter.setNewData(null);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            mDropDownMenu.setTabText(headers[0]);
            mDropDownMenu.closeMenu();

            refreshLayout.autoRefresh();
            countyAdapter.selectedPosition = -5;
            countyAdapter.notifyDataSetChanged();
        });
        // The county list is loaded once, from the stored location's id, when the popup is built.
        LocationBean vo = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        List<LocationBean> locationBeanList = LocationDBHelper.getWayList(mContext, vo.getId());
        countyAdapter = new CountyAdapter(R.layout.item_activity_type, locationBeanList);
        countyAdapter.addHeaderView(tv);
        rcyCounty.setAdapter(countyAdapter);
        // Choosing a county loads its sub-areas into the second list and clears any earlier
        // sub-area (districtId 0, selection -5). It also dims the whole-city header and names the
        // tab after the county.
        countyAdapter.setOnItemClickListener((adapter, view, position) -> {
            countyAdapter.selectedPosition = position;
            countyAdapter.notifyDataSetChanged();
            wayAdapter.selectedPosition = -5;
            wayAdapter.setNewData(LocationDBHelper.getWayList(mContext, countyAdapter.getItem(position).getId()));
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            countyId = countyAdapter.getItem(position).getId();
            districtId = 0;
            mDropDownMenu.setTabText(countyAdapter.getItem(position).getName());
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
        rcyWay.setLayoutManager(new LinearLayoutManager(mContext));
        rcyWay.setHasFixedSize(true);
        // Starts with no data and is filled only after a county is picked.
        wayAdapter = new WayAdapter(R.layout.item_activity_type, null);
        TextView tv2 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        tv2.setText("全部");
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Drops only the sub-area filter and keeps the countyId already chosen.
        tv2.setOnClickListener(v -> {
            districtId = 0;
            wayAdapter.selectedPosition = -5;
            wayAdapter.notifyDataSetChanged();
            tv2.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            refreshLayout.autoRefresh();
            mDropDownMenu.closeMenu();
        });
        wayAdapter.addHeaderView(tv2);
        rcyWay.setAdapter(wayAdapter);
        wayAdapter.setOnItemClickListener((adapter, view, position) -> {
            wayAdapter.selectedPosition = position;
            wayAdapter.notifyDataSetChanged();
            tv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            // districtId is sent together with the countyId set by the county list.
            districtId = wayAdapter.getItem(position).getId();
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
    }


    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        packageHomeListAdapter = new PackageHomeListAdapter(R.layout.item_home_package_list, null);
        packageHomeListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Opens the detail screen with the tapped item's store id and package id.
            PackageDetailActivity.startPackageDetailActivity(mContext, packageHomeListAdapter.getItem(position).getStoreId(), packageHomeListAdapter.getItem(position).getId());
        }));

        recyclerView.setAdapter(packageHomeListAdapter);
        // First load of page 1 with the default filters and a progress indicator. Later loads go
        // through the listener and pass false.
        mPresenter.getListRequest(page, sortType, countyId, districtId, priceStart, priceEnd, "", true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.Nullable RefreshLayout refreshLayout) {
                mPresenter.getListRequest(page + 1, sortType, countyId, districtId, priceStart, priceEnd, "", false);
            }

            @Override
            public void onRefresh(@androidx.annotation.Nullable RefreshLayout refreshLayout) {
                // With page at 1 the presenter reports isLoadMore as false, so setDetail replaces
                // the list, as needed after any filter change.
                page = 1;
                mPresenter.getListRequest(page, sortType, countyId, districtId, priceStart, priceEnd, "", false);
            }
        });
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }


    @Override
    public void setDetail(List<PackageListBean> dataList, boolean isLoadMore) {
        if (isLoadMore) {
            // If load-more returns only items already listed, the page counter stays, so
            // the next load-more asks for the same page again. An empty page counts as already
            // listed. Membership relies on PackageListBean equality.
            if (!packageHomeListAdapter.getData().containsAll(dataList)) {
                page += 1;
                packageHomeListAdapter.addData(dataList);
            }
        } else {
            // A first page replaces the whole list.
            packageHomeListAdapter.setNewData(dataList);
        }

    }

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("筛选无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        packageHomeListAdapter.setEmptyView(noNet);
    }
}
