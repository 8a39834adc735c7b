/*
 * Shows a filterable, paged list of activities inside a drop-down menu that has a time tab and an
 * area tab. Every filter writes into one shared ActivityInfoPara and then triggers a
 * pull-to-refresh. The refresh resets the page counter and sends the same parameters to the
 * presenter. The presenter answers through addList, which either replaces or appends rows, and
 * through onBaseCompleted, which stops the refresh spinners and sets the empty view. Custom date
 * ranges are gathered in a footer with start, end and confirm controls. Those controls are handled
 * by onClick, which keeps the end date from being earlier than the start.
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
import com.lanrotix.jojo.adapter.ActivityListV31Adapter;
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

public class ActivityV31Fragment extends BaseFragment<ActivityPresenter> implements ActivityContract.View, View.OnClickListener {
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ActivityListV31Adapter activityListAdapter;
    /**
     * Number of the last page applied to the list; the load-more request asks for page + 1.
     */
    int page = 1;

    /**
     * Filter state shared by the time tab, the area tab, the custom-range footer and every list
     * request; each request reuses this one object.
     */
    ActivityInfoPara params = new ActivityInfoPara();

    /**
     * Tab titles, in the same order as the popup views added in initDropView; headers[1] is reused
     * to reset the area tab's label.
     */
    String[] headers = {"时间", "地区"};

    List<View> popupViews = new ArrayList<>();

    RecyclerView timeRecyclerView, rcyCounty;
    TimeAdapter timeAdapter;
    CountyAdapter countyAdapter;
    List<ActivityListBean> activityListBeans = new ArrayList<>();

    TextView tvStart, tvEnd, tvOk;
    /**
     * Custom-range values chosen in the pickers; they are copied into params only when the confirm
     * control is pressed.
     */
    private String footStartTime = "", footEndTime = "";
    TimePickerView pvStartTime, pvEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active_activity_v2;
    }

    @Override
    protected void initData() {
        initDropView();
    }

    /**
     * The two popups must be added time first and area second to match headers. initRecycleView
     * runs here because it needs refreshLayout, which comes from the third inflated view.
     */
    private void initDropView() {
        View contentView0 = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);

        timeRecyclerView = (RecyclerView) contentView0.findViewById(R.id.typeRecyclerView);
        initTimeRcy();

        View contentView1 = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = (RecyclerView) contentView1.findViewById(R.id.rcyCounty);
        initAreaRcy();
        popupViews.add(contentView0);
        popupViews.add(contentView1);

        View contentView2 = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = (RecyclerView) contentView2.findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) contentView2.findViewById(R.id.refreshLayout);
        initRecycleView();

        // init mDropDownMenu.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView2);
    }


    /**
     * Each preset pairs a start offset and an end offset for PublicMethod.getAssignDate; for
     * example, the fourth entry spans offsets 0 to 3. The first and last entries carry empty
     * times, so choosing "all" clears both bounds.
     */
    private void initTimeRcy() {
        final List<TimeBean> timeList = new ArrayList<>();
        timeList.add(new TimeBean("", "", "全部时间", true));
        timeList.add(new TimeBean(PublicMethod.getAssignDate(0), PublicMethod.getAssignDate(1), "今天", false));
        timeList.add(new TimeBean(PublicMethod.getAssignDate(1), PublicMethod.getAssignDate(2), "明天", false));
        timeList.add(new TimeBean(PublicMethod.getAssignDate(0), PublicMethod.getAssignDate(3), "近三天", false));
        timeList.add(new TimeBean(PublicMethod.getAssignDate(0), PublicMethod.getAssignDate(7), "近一周", false));
        timeList.add(new TimeBean(PublicMethod.getAssignDate(0), PublicMethod.getAssignDate(14), "近两周", false));
        timeList.add(new TimeBean("", "", "自定义", false));

        // Three columns place the seven entries in rows of 3, 3 and 1.
        timeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        timeRecyclerView.setHasFixedSize(true);
        timeAdapter = new TimeAdapter(R.layout.item_time, timeList);
        timeRecyclerView.setAdapter(timeAdapter);

        View timeFoot = LayoutInflater.from(mContext).inflate(R.layout.time_foot, null);
        tvStart = timeFoot.findViewById(R.id.tvStart);
        tvEnd = timeFoot.findViewById(R.id.tvEnd);
        tvOk = timeFoot.findViewById(R.id.tvOk);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        // Selection is exclusive: every other entry is unchecked. Any click removes the footer
        // first, so the footer is shown only while the last (custom) entry is selected.
        timeAdapter.setOnItemClickListener((adapter, view, i) -> {
            timeAdapter.removeAllFooterView();
            for (int j = 0; j < timeList.size(); j++) {
                timeList.get(j).setCheck((j == i) ? true : false);
            }
            final TimeBean bean = timeAdapter.getItem(i);
            timeAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(bean.getTimeName());
            // The custom entry leaves the menu open and params unchanged until tvOk is pressed in
            // the footer.
            if (i == timeList.size() - 1) {
                timeAdapter.addFooterView(timeFoot);
            } else {
                params.setStartTime(bean.getStartTime());
                params.setEndTime(bean.getEndTime());
                mDropDownMenu.closeMenu();
                refreshLayout.autoRefresh();
            }
        });

    }

    private void initAreaRcy() {
        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);

        TextView top = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        top.setText("全城");
        top.setTextColor(ContextCompat.getColor(mContext, R.color.color_8B65FF));
        // Clears both county and district, so the next request is filtered only by the city and
        // province set in initRecycleView.
        top.setOnClickListener(view -> {
            params.setCountyId(null);
            params.setDistrictId(null);
            countyAdapter.selectedPosition = -5;
            countyAdapter.notifyDataSetChanged();
            top.setTextColor(ContextCompat.getColor(mContext, R.color.color_8B65FF));
            mDropDownMenu.setTabText(headers[1]);
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });


        // Reads the stored location; its id selects which county list LocationDBHelper returns.
        LocationBean bean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        countyAdapter = new CountyAdapter(R.layout.item_activity_type, LocationDBHelper.getWayList(mContext, bean.getId()));
        countyAdapter.addHeaderView(top);
        rcyCounty.setAdapter(countyAdapter);
        // Only countyId is set here; the tab label takes the county name, and the "whole city"
        // header is greyed out.
        countyAdapter.setOnItemClickListener((adapter, view, i) -> {
            countyAdapter.selectedPosition = i;
            countyAdapter.notifyDataSetChanged();
            top.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            params.setCountyId(countyAdapter.getItem(i).getId() + "");
            mDropDownMenu.setTabText(countyAdapter.getItem(i).getName());
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        activityListAdapter = new ActivityListV31Adapter(R.layout.item_activity_list_v31, activityListBeans);
        recyclerView.setAdapter(activityListAdapter);

        // The stored location's id becomes the city id and its parent id the province id, both
        // narrowed to int. The activity type is fixed to PARTY for every request.
        LocationBean locationBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        params.setCityId((int) locationBean.getId());
        params.setProvinceId((int) locationBean.getParentId());
        params.setType(ActivityEnum.PARTY.getType());
        // Initial load of page 1, made once while the view is being built and before any listener
        // is attached.
        mPresenter.getListRequest(params, page, true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested, and addList advances page only when something new
                // arrives.
                mPresenter.getListRequest(params, page + 1, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so any change of filter followed by
                // autoRefresh reloads from the first page.
                page = 1;
                mPresenter.getListRequest(params, page, false);
            }
        });

        // Opens the detail screen with the activity id of the clicked row, converted to a string.
        activityListAdapter.setOnItemClickListener((adapter, view, i) -> {
            ActivityDetailV2Activity.startActivityDetailV2Activity(mContext, activityListAdapter.getData().get(i).getActivity().getActivityId() + "");
        });
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are stopped because the same callback ends a refresh and a load-more;
        // the refresh finishes after a 300 ms delay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        // tvShowTitle, ivPic and noNet are not declared in this class; they are configured as the
        // "no results" empty view each time a request completes.
        tvShowTitle.setText("筛选无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        activityListAdapter.setEmptyView(noNet);
    }

    @Override
    public void addList(List<ActivityListBean> activityListBean, boolean flag) {
        // When flag is set, the rows are appended after checking for duplicates; otherwise the new
        // list replaces the current data, which page = 1 in onRefresh expects. The duplicate check
        // depends on ActivityListBean equality.
        if (flag) {
            // containsAll is also true for an empty result, so an empty or repeated page leaves
            // page as it is and the next load-more asks for the same page again.
            if (!activityListAdapter.getData().containsAll(activityListBean)) {
                page++;
                activityListAdapter.addData(activityListBean);
            }
        } else {
            activityListAdapter.setNewData(activityListBean);
        }
    }

    /**
     * Lower bound for the end-date picker. It is mutated in place by the start picker, so it
     * starts at the time the fragment was created.
     */
    private final Calendar minTime = Calendar.getInstance();

    @Override
    public void onClick(View view) {
        // Both pickers open on the current moment, and the upper bound is 1 January 2100 (Calendar
        // months start at 0).
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);
        switch (view.getId()) {
            case R.id.tvStart:
                pvStartTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
                    tvStart.setText(PublicMethod.getStringDate(date));
                    footStartTime = PublicMethod.getYMDHMSDate(date);
                    // Picking a new start moves the end picker's lower bound and clears any
                    // earlier end, so the end can never precede the start.
                    minTime.setTime(date);
                    footEndTime = "";
                    tvEnd.setText("");
                }).setRangDate(selectedDate, endDate).setDate(selectedDate).build();
                pvStartTime.show();
                break;
            case R.id.tvEnd:
                // The end picker needs a start first, because its range begins at minTime.
                if (TextUtils.isEmpty(footStartTime)) {
                    PublicMethod.showMessage(mContext, "请先选择开始时间");
                    return;
                }
                pvEndTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
                    tvEnd.setText(PublicMethod.getStringDate(date));
                    footEndTime = PublicMethod.getYMDHMSDate(date);
                }).setRangDate(minTime, endDate).setDate(selectedDate).build();
                pvEndTime.show();
                break;
            case R.id.tvOk:
                // An end time that was never picked is passed as an empty string.
                params.setStartTime(footStartTime);
                params.setEndTime(footEndTime);
                refreshLayout.autoRefresh();
                mDropDownMenu.closeMenu();
                break;
        }
    }
}
