/*
 * Shows a refreshable, paged list of activities that the user narrows by a time range and a
 * county, picked from the two popup panels of a DropDownMenu placed above the list. Every filter
 * choice writes into the shared params object, closes the menu and calls autoRefresh. onRefresh
 * then resets page to 1 and asks the presenter for that page, and load-more asks for page + 1.
 * Results come back through addList, which appends or replaces, and onBaseCompleted stops the
 * indicators. The custom-time footer's pickers share footStartTime, footEndTime and startDate, so
 * a start must be picked before an end.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityListV32Adapter;
import com.lanrotix.jojo.adapter.CountyAdapter;
import com.lanrotix.jojo.adapter.TimeAdapter;
import com.lanrotix.jojo.bean.TimeBean;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.officail.OfficialTicketDetailActivity;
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

public class ActivityV32Fragment extends BaseFragment<ActivityPresenter> implements ActivityContract.View, View.OnClickListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    /**
     * Holds the last page that was appended. It starts at 1, onRefresh resets it and only addList
     * raises it.
     */
    int page = 1;
    //条件
    ActivityInfoPara params = new ActivityInfoPara();

    //标题栏
    String[] headers = {"时间", "地区"};
    /**
     * The order must match headers: index 0 holds the time panel and index 1 the area panel.
     */
    List<View> popupViews = new ArrayList<>();

    RecyclerView timeRecyclerView;
    RecyclerView rcyCounty;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TimePickerView pvStartTime;
    TimePickerView pvEndTime;
    TextView tvStart;
    TextView tvEnd;
    TextView tvOk;

    //适配器
    TimeAdapter timeAdapter;
    CountyAdapter countyAdapter;
    ActivityListV32Adapter activityListAdapter;

    //门票列表
    List<ActivityListBean> activityListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active_activity_v2;
    }

    @Override
    protected void initData() {
        initDropView();
    }

    private void initDropView() {
        //时间选择
        View contentTime = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);

        timeRecyclerView = contentTime.findViewById(R.id.typeRecyclerView);
        initTimeRcy();

        //区域
        View contentArea = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = contentArea.findViewById(R.id.rcyCounty);
        initAreaRcy();

        // The time panel goes in before the area panel, so each lines up with its header text "时间"
        // and "地区".
        popupViews.add(contentTime);
        popupViews.add(contentArea);

        //内容列表
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        initRecycleView();

        //init mDropDownMenu
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

    }


    /**
     * Seven options. The first has empty times and starts checked, the middle five take their
     * bounds from getAssignDate offsets, and the last opens a footer for picking dates by hand.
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

        //自定义时间尾部
        View timeFoot = LayoutInflater.from(mContext).inflate(R.layout.time_foot, null);
        tvStart = (TextView) timeFoot.findViewById(R.id.tvStart);
        tvEnd = (TextView) timeFoot.findViewById(R.id.tvEnd);
        tvOk = (TextView) timeFoot.findViewById(R.id.tvOk);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        // Tapping a row checks it and unchecks every other row. For example, tapping index 3
        // ("近三天") copies the getAssignDate(0) and getAssignDate(3) pair into params and refreshes
        // the list.
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Cleared on every tap so the footer shows only while the custom entry is selected.
            timeAdapter.removeAllFooterView();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(i == position);
            }
            TimeBean item = timeAdapter.getItem(position);
            timeAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(item.getTimeName());
            // Index 6 is the custom entry. It leaves params alone and keeps the menu open until
            // tvOk is pressed.
            if (position == list.size() - 1) {
                timeAdapter.addFooterView(timeFoot);
            } else {
                params.setStartTime(item.getStartTime());
                params.setEndTime(item.getEndTime());
                mDropDownMenu.closeMenu();
                refreshLayout.autoRefresh();
            }
        });

    }

    /**
     * Lists the counties of the stored location, with a "全城" header row that clears the area
     * filter.
     */
    private void initAreaRcy() {
        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);
        TextView viewTop = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        viewTop.setText("全城");
        viewTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_8B65FF));
        // Clears both the county and district ids, restores the header's highlight colour and sets
        // the tab back to "地区".
        viewTop.setOnClickListener(view -> {
            params.setCountyId(null);
            params.setDistrictId(null);
            // A negative value that no row position equals, so no county row matches the
            // selection.
            countyAdapter.selectedPosition = -5;
            countyAdapter.notifyDataSetChanged();
            viewTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_8B65FF));
            mDropDownMenu.setTabText(headers[1]);
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
        // The county list is keyed by the stored LocationBean id, the same id later sent as
        // cityId.
        LocationBean users = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        countyAdapter = new CountyAdapter(R.layout.item_activity_type, LocationDBHelper.getWayList(mContext, users.getId()));
        countyAdapter.addHeaderView(viewTop);
        rcyCounty.setAdapter(countyAdapter);

        // Marks the tapped row, greys the "全城" header and filters by that county's id as a string.
        // districtId is not touched.
        countyAdapter.setOnItemClickListener((adapter, view, position) -> {
            countyAdapter.selectedPosition = position;
            countyAdapter.notifyDataSetChanged();
            viewTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            params.setCountyId(countyAdapter.getItem(position).getId() + "");
            mDropDownMenu.setTabText(countyAdapter.getItem(position).getName());
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
    }

    /**
     * Fills params with the stored city, the parent province and the OFFICIAL type, then asks for
     * page 1 right away, before any refresh has run.
     */
    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        activityListAdapter = new ActivityListV32Adapter(R.layout.item_activity_list_v32, activityListBeans);
        recyclerView.setAdapter(activityListAdapter);
        LocationBean users = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        // The stored ids are cast to int to fit the request fields.
        params.setCityId((int) users.getId());
        params.setProvinceId((int) users.getParentId());
        params.setType(ActivityEnum.OFFICIAL.getType());
        mPresenter.getListRequest(params, page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested. addList advances page unless the page brings
                // nothing new.
                mPresenter.getListRequest(params, page + 1, false);
            }

            // page is reset before the request, so a later load-more asks for page 2.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getListRequest(params, page, false);
            }
        });
        // Opens the detail screen with the tapped row's activity id turned into a string.
        activityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfficialTicketDetailActivity.startOfficialTicketDetailActivity(mContext, activityListAdapter.getData().get(position).getActivity().getActivityId()+"");
            }
        });
    }

    /**
     * Runs after each request. It ends both the load-more and the refresh animation, the refresh
     * after a 300 ms delay, and sets the "筛选无结果" empty view that the adapter shows when it has no
     * rows.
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
     * uOrD true means a load-more result is appended, false means a refresh result replaces the
     * list. For example, with page = 1 a load-more asks for page 2. New rows raise page to 2,
     * while an empty or repeated result leaves it at 1, so the next load-more asks for page 2
     * again.
     */
    @Override
    public void addList(List<ActivityListBean> adList, boolean uOrD) {
        if (uOrD) {
            // An empty or already-shown page counts as a repeat. page stays so the next
            // load-more asks for the same page again.
            if (!activityListAdapter.getData().containsAll(adList)) {
                page++;
                activityListAdapter.addData(adList);
            }
        } else {
            activityListAdapter.setNewData(adList);
        }
    }

    /**
     * Handles the three controls in the custom-time footer. Both pickers allow dates from now up
     * to the endDate bound.
     */
    @Override
    public void onClick(View v) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Month 0 is January, so the upper bound is 1 January 2100.
        endDate.set(2100, 0, 1);
        switch (v.getId()) {
            case R.id.tvStart:          //起始时间
                // A new start clears any chosen end, since it might now fall before the start, and
                // copies the date into startDate to serve as the end picker's lower bound.
                pvStartTime = new TimePickerBuilder(mContext, (date, v13) -> {
                    tvStart.setText(PublicMethod.getStringDate(date));
                    footStartTime = PublicMethod.getYMDHMSDate(date);
                    startDate.setTime(date);
                    footEndTime = "";
                    tvEnd.setText("");
                })
                        .setRangDate(selectedDate, endDate)
                        .setDate(selectedDate)
                        .build();
                pvStartTime.show();
                break;
            case R.id.tvEnd:           //结束时间
                // The end picker needs startDate for its lower bound, so it will not open until a
                // start has been chosen.
                if (TextUtils.isEmpty(footStartTime)) {
                    PublicMethod.showMessage(mContext, "请先选择开始时间");
                    return;
                }
                pvEndTime = new TimePickerBuilder(mContext, (date, v12) -> {
                    tvEnd.setText(PublicMethod.getStringDate(date));
                    footEndTime = PublicMethod.getYMDHMSDate(date);
                })
                        .setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .build();
                pvEndTime.show();
                break;
            case R.id.tvOk:
                // Whatever the footer holds is copied into params. An end that was never picked
                // goes through as an empty string.
                params.setStartTime(footStartTime);
                params.setEndTime(footEndTime);
                refreshLayout.autoRefresh();
                mDropDownMenu.closeMenu();
                break;
        }
    }

    /**
     * An empty string means nothing has been picked yet. The start picker writes both fields, the
     * end picker writes the end, and tvOk reads both.
     */
    private String footStartTime = "";
    private String footEndTime = "";
    //所选的起始时间，作为结束时间的下限
    private final Calendar startDate = Calendar.getInstance();
}
