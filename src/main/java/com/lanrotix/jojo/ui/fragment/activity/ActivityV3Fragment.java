/*
 * Shows a filterable, paged list of activities under a DropDownMenu with two tabs, one for time
 * and one for area. initData builds both popup views and the list content view, then hands them to
 * the menu with headers. Each filter writes into the shared params object and calls autoRefresh,
 * whose onRefresh handler resets page to 1 and asks the presenter again, while load-more asks for
 * page + 1. The presenter answers through addList and onBaseCompleted. A custom time range stays
 * in footStartTime and footEndTime until the footer's confirm button copies it into params.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityListV3Adapter;
import com.lanrotix.jojo.adapter.CountyAdapter;
import com.lanrotix.jojo.adapter.TimeAdapter;
import com.lanrotix.jojo.bean.TimeBean;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ActivityV3Fragment extends BaseFragment<ActivityPresenter> implements ActivityContract.View, View.OnClickListener {
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;


    CountyAdapter countyAdapter;
    ActivityListV3Adapter activityListAdapter;

    RecyclerView rcyCounty;
    RecyclerView recyclerView;
    RecyclerView timeRecyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvStart;
    TextView tvEnd;
    TextView tvOk;
    TimePickerView pvStartTime;
    TimePickerView pvEndTime;

    int page = 1;//默认第一页


    /**
     * Shared request filter. The time, county, district, city, province and type settings all
     * accumulate here, and every list request sends it as it stands.
     */
    ActivityInfoPara params = new ActivityInfoPara();
    TimeAdapter timeAdapter;
    /**
     * Tab titles: index 0 is time and index 1 is area. headers[1] is put back on the area tab when
     * the whole-city row is chosen.
     */
    String headers[] = {"时间", "地区"};
    /**
     * Popup views, added in the same order as headers so that each tab gets its own panel.
     */
    List<View> popupViews = new ArrayList<>();
    List<ActivityListBean> activityListBeans = new ArrayList<>();
    /**
     * Custom range picked in the time footer, empty until chosen. footEndTime is cleared whenever
     * a new start is picked.
     */
    private String footStartTime = "";
    private String footEndTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active_activity_v2;
    }

    @Override
    protected void initData() {
        initDropView();

    }

    private void initDropView() {

        View view1 = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        timeRecyclerView = (RecyclerView) view1.findViewById(R.id.typeRecyclerView);
        initTimeRcy();

        View dropArea = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = (RecyclerView) dropArea.findViewById(R.id.rcyCounty);
        initAreaRcy();

        //添加popupView
        popupViews.add(view1);
        popupViews.add(dropArea);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);
        initRecycleView();
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);


    }

    /**
     * Preset ranges shown in a three-column grid. The first entry has empty bounds and starts
     * checked. The last entry, also with empty bounds, opens the custom-range footer instead of
     * applying a range.
     */
    private void initTimeRcy() {
        List<TimeBean> list = new ArrayList<>();
        list.add(new TimeBean("", "", "全部时间", true));
        list.add(new TimeBean(PublicMethod.getAssignDate(0), PublicMethod.getAssignDate(1), "今天", false));
        list.add(new TimeBean(PublicMethod.getAssignDate(1), PublicMethod.getAssignDate(2), "明天", false));
        list.add(new TimeBean(PublicMethod.getAssignDate(0), PublicMethod.getAssignDate(3), "近三天", false));
        list.add(new TimeBean(PublicMethod.getAssignDate(0), PublicMethod.getAssignDate(7), "近一周", false));
        list.add(new TimeBean(PublicMethod.getAssignDate(0), PublicMethod.getAssignDate(14), "近两周", false));
        list.add(new TimeBean("", "", "自定义", false));
        timeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        timeRecyclerView.setHasFixedSize(true);
        timeAdapter = new TimeAdapter(R.layout.item_time, list);
        timeRecyclerView.setAdapter(timeAdapter);


        // The footer is inflated once and reused. Each item click removes it, and only a click on
        // the last entry adds it back, so its picked text survives between openings.
        View timeFootView = LayoutInflater.from(mContext).inflate(R.layout.time_foot, null);
        tvStart = (TextView) timeFootView.findViewById(R.id.tvStart);
        tvEnd = (TextView) timeFootView.findViewById(R.id.tvEnd);
        tvOk = (TextView) timeFootView.findViewById(R.id.tvOk);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvOk.setOnClickListener(this);


        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            timeAdapter.removeAllFooterView();//移除定制时间

            // Marks only the clicked entry as checked. For example, clicking position 2 leaves
            // entry 2 true and all others false, and then the whole grid is redrawn.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(i == position);
            }

            TimeBean timeBean = timeAdapter.getItem(position);
            timeAdapter.notifyDataSetChanged();

            mDropDownMenu.setTabText(timeBean.getTimeName());

            // The last position is the custom entry. Its range is applied later by tvOk, so
            // nothing is requested here.
            if (position == list.size() - 1) {
                timeAdapter.addFooterView(timeFootView);
            } else {//非自定义，重新请求数据
                // Preset bounds are copied into params before autoRefresh, so the refresh starts
                // from page 1 with them. The first entry sends empty strings for both bounds.
                params.setStartTime(timeBean.getStartTime());
                params.setEndTime(timeBean.getEndTime());
                mDropDownMenu.closeMenu();
                refreshLayout.autoRefresh();//重刷数据
            }


        });

    }


    /**
     * Builds the area list: a whole-city header row followed by the counties stored for the saved
     * location.
     */
    private void initAreaRcy() {

        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);

        TextView topView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        topView.setText("全城");
        topView.setTextColor(ContextCompat.getColor(mContext, R.color.color_8B65FF));
        // The whole-city row clears both county and district ids, drops the county highlight,
        // restores the tab title and refreshes.
        topView.setOnClickListener(v -> {
            params.setCountyId(null);
            params.setDistrictId(null);

            // A negative value matches no row index, so no county stays selected.
            countyAdapter.selectedPosition = -5;
            countyAdapter.notifyDataSetChanged();

            topView.setTextColor(ContextCompat.getColor(mContext, R.color.color_8B65FF));
            mDropDownMenu.setTabText(headers[1]);

            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });

        // The saved location's id picks which counties LocationDBHelper loads.
        LocationBean defaultLocationDetail = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        countyAdapter = new CountyAdapter(R.layout.item_activity_type, LocationDBHelper.getWayList(mContext, defaultLocationDetail.getId()));
        countyAdapter.addHeaderView(topView);
        rcyCounty.setAdapter(countyAdapter);

        // Picking a county stores its id as a string in params, dims the whole-city row, shows the
        // county name on the tab and refreshes.
        countyAdapter.setOnItemClickListener((adapter, view, selectPosition) -> {
            countyAdapter.selectedPosition = selectPosition;
            countyAdapter.notifyDataSetChanged();

            topView.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));

            params.setCountyId(countyAdapter.getItem(selectPosition).getId() + "");
            mDropDownMenu.setTabText(countyAdapter.getItem(selectPosition).getName());
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });

    }


    /**
     * Sets up the activity list and fills city, province and type from the saved location. It then
     * sends the first request for page 1 and wires up refresh and load-more.
     */
    private void initRecycleView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);


        activityListAdapter = new ActivityListV3Adapter(R.layout.item_activity_list_v3, activityListBeans);
        recyclerView.setAdapter(activityListAdapter);


        LocationBean location = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);

        params.setCityId((int) location.getId());
        params.setProvinceId((int) location.getParentId());
        params.setType(ActivityEnum.COMMON.getType());
        mPresenter.getListRequest(params, page, true);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested; addList moves page ahead unless the page brings
                // nothing new.
                mPresenter.getListRequest(params, page + 1, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts paging, so every filter change reloads from the first
                // page.
                page = 1;
                mPresenter.getListRequest(params, page, false);
            }
        });

        // Opens the detail screen, passing the tapped row's activity id as a string.
        activityListAdapter.setOnItemClickListener((adapter, view, position) -> {

            ActivityDetailV2Activity.startActivityDetailV2Activity(mContext, activityListAdapter.getData().get(position).getActivity().getActivityId() + "");

        });

    }

    /**
     * Stops both indicators, the refresh one after a 300 ms delay. It also installs the inherited
     * no-result view, which the adapter shows when it has no rows.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);

        tvShowTitle.setText("筛选无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        activityListAdapter.setEmptyView(noNet);


    }

    /**
     * isCache true appends a later page and advances page. When every item is already shown, page
     * stays so the next load-more asks for the same page again. false replaces the list.
     */
    @Override
    public void addList(List<ActivityListBean> dataList, boolean isCache) {
        if (isCache) {
            // If only some of the items are new, the whole page is appended, including the items
            // already shown.
            if (!activityListAdapter.getData().containsAll(dataList)) {
                page++;
                activityListAdapter.addData(dataList);
            }
        } else {
            activityListAdapter.setNewData(dataList);
        }

    }

    /**
     * Lower bound for the end picker. It starts at the current time and moves to each picked
     * start, so an end earlier than the start cannot be chosen.
     */
    private final Calendar startDate = Calendar.getInstance();

    @Override
    public void onClick(View v) {
        // Pickers are rebuilt on every click, with a range from now to 1 January 2100 (Calendar
        // months count from 0).
        final Calendar currentDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();

        endDate.set(2100, 0, 1);
        switch (v.getId()) {
            case R.id.tvStart:
                pvStartTime = new TimePickerBuilder(mContext, (date1, v1) -> {
                    tvStart.setText(PublicMethod.getStringDate(date1));
                    footStartTime = PublicMethod.getYMDHMSDate(date1) ;
                    // Picking a new start also clears the end, so an end chosen for an older start
                    // cannot reach the request.
                    startDate.setTime(date1);
                    footEndTime = "";
                    tvEnd.setText("");
                }).setRangDate(currentDate, endDate).setDate(currentDate).build();
                pvStartTime.show();
                break;

            case R.id.tvEnd:
                // The end picker's range depends on startDate, so it stays closed until a start
                // has been chosen.
                if (TextUtils.isEmpty(footStartTime)) {
                    PublicMethod.showMessage(mContext, "请先选择开始时间");
                    return;
                }

                pvEndTime = new TimePickerBuilder(mContext, (date12, v12) -> {
                    tvEnd.setText(PublicMethod.getStringDate(date12));
                    footEndTime = PublicMethod.getYMDHMSDate(date12);
                }).setRangDate(startDate, endDate).setDate(currentDate).build();
                pvEndTime.show();
                break;
            case R.id.tvOk:
                // Both custom bounds go into params as they stand. If no end was picked,
                // footEndTime is still empty.
                params.setStartTime(footStartTime);
                params.setEndTime(footEndTime);

                refreshLayout.autoRefresh();//重刷数据
                mDropDownMenu.closeMenu();
                break;
        }


    }
}
