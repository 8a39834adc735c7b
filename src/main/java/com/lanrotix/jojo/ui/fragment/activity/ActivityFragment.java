/*
 * Shows a paged, filterable list of activities under a three-tab drop-down menu for category, time
 * range and area. Each tab writes its choice into the shared params object, closes the menu and
 * calls autoRefresh. The refresh listener resets page to 1 and asks the presenter for that page.
 * The presenter answers through addList, which replaces the rows for page 1 and appends them for
 * later pages, and then through onBaseCompleted, which stops the indicators. Clicks on parts of a
 * row open the activity detail, the store detail or a share dialog.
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
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityListAdapter;
import com.lanrotix.jojo.adapter.ActivityTypeAdapter;
import com.lanrotix.jojo.adapter.CountyAdapter;
import com.lanrotix.jojo.adapter.TimeAdapter;
import com.lanrotix.jojo.adapter.WayAdapter;
import com.lanrotix.jojo.bean.TimeBean;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.widget.DropDownMenu;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the click listener for the three views of the custom time footer, handled in onClick.
 */
public class ActivityFragment extends BaseFragment<ActivityPresenter> implements ActivityContract.View, View.OnClickListener {
    RecyclerView recyclerView;
    /**
     * Pages are 1-based. A refresh resets this to 1, load-more requests the next page, and addList
     * advances it unless a loaded page only repeats rows already shown.
     */
    int page = 1;
    SmartRefreshLayout refreshLayout;
    /**
     * Holds every active filter plus the city and province, and is sent whole on each request. A
     * filter therefore stays in effect until its own tab changes it.
     */
    ActivityInfoPara params = new ActivityInfoPara();
    ActivityListAdapter activityListAdapter;
    //全局的下拉栏
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    /**
     * Default tab titles in tab order; headers[2] is restored when the whole-city option is
     * picked.
     */
    private String[] headers = {"全部分类", "时间", "全城"};//筛选内容
    /**
     * Filled in the same order as headers, because setDropDownMenu pairs each header with the view
     * at the same index.
     */
    private List<View> popupViews = new ArrayList<>();//切换view
    private ActivityTypeAdapter myMsgAdapter;
    /**
     * The list ActivityListAdapter is built on.
     */
    List<ActivityListBean> activityListBeans = new ArrayList<>();
    RecyclerView typeRecyclerView;
    /**
     * Replaced in initTypeRcy by the stored categories, with an entry of id 0 inserted at index 0.
     */
    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();
    private TimeAdapter timeAdapter;
    RecyclerView timeRecyclerView;
    RecyclerView rcyCounty;
    RecyclerView rcyWay;
    CountyAdapter countyAdapter;
    WayAdapter wayAdapter;
    TextView tvStart;
    TextView tvEnd;
    TextView tvOk;
    TimePickerView pvStartTime;
    TimePickerView pvEndTime;

    /**
     * Set by the footer pickers in the form getYMDHMSDate returns, and empty until picked. They
     * reach params only when tvOk is clicked.
     */
    private String footStartTime = "";//底部的开始时间
    private String footEndTime = "";//底部结束时间
    @Override
    protected void initData() {
        initDropView();
    }
    /**
     * The type and time panels inflate the same drop_type layout separately, so each one finds its
     * own typeRecyclerView.
     */
    private void initDropView() {
        //init popview
        View constellationView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        typeRecyclerView = constellationView.findViewById(R.id.typeRecyclerView);
        initTypeRcy();

        View ageView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        timeRecyclerView = ageView.findViewById(R.id.typeRecyclerView);
        initTimeRcy();

        View sexView = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = sexView.findViewById(R.id.rcyCounty);
        rcyWay = sexView.findViewById(R.id.rcyWay);
        initAreaRcy();

        popupViews.add(constellationView);
        popupViews.add(ageView);
        popupViews.add(sexView);
        //init context view
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);

        // Also loads the stored location into params and starts the first refresh, so it must run
        // after the filter adapters exist.
        initRecycleView();
        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    /**
     * The county list is always visible, while the district list stays hidden until a county is
     * picked. The county click handler uses wayAdapter, which is assigned further down before any
     * click can happen.
     */
    private void initAreaRcy() {

        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);
        TextView header = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        header.setText("全城");
        header.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Whole-city clears both countyId and districtId, empties the district list and restores
        // the default tab title.
        header.setOnClickListener(v -> {
            params.setCountyId(null);
            params.setDistrictId(null);
            wayAdapter.setNewData(null);
            header.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            mDropDownMenu.setTabText(headers[2]);
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
        //单选地区
        countyAdapter = new CountyAdapter(R.layout.item_activity_type,LocationDBHelper.getDistrictList(mContext, 3));
        countyAdapter.addHeaderView(header);
        rcyCounty.setAdapter(countyAdapter);
        // Picking a county sets countyId, clears districtId and reloads the district list for that
        // county, so a district from an earlier county never stays in params. The district
        // selection is set to -5 before the new rows arrive.
        countyAdapter.setOnItemClickListener((adapter, view, position) -> {
            countyAdapter.selectedPosition = position;
            countyAdapter.notifyDataSetChanged();
            wayAdapter.selectedPosition = -5;
            wayAdapter.setNewData(LocationDBHelper.getWayList(mContext,countyAdapter.getItem(position).getId()));
            rcyWay.setVisibility(View.VISIBLE);
            params.setDistrictId(null);
            //单选全部选择，显示未选中
            header.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            // The id is sent as its decimal string; for example, id 12 becomes "12".
            params.setCountyId(countyAdapter.getItem(position).getId() + "");
            mDropDownMenu.setTabText(countyAdapter.getItem(position).getName());
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });

        rcyWay.setLayoutManager(new LinearLayoutManager(mContext));
        rcyWay.setHasFixedSize(true);
        // Starts with no rows; rows arrive only from a county click.
        wayAdapter = new WayAdapter(R.layout.item_activity_type,null);
        //单选区域
        TextView headerWay = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        headerWay.setText("全部");
        headerWay.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // This header clears only districtId, so the county filter and the county tab title stay.
        headerWay.setOnClickListener(v -> {
            params.setDistrictId(null);
            wayAdapter.selectedPosition = -5;
            wayAdapter.notifyDataSetChanged();
            headerWay.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            refreshLayout.autoRefresh();
            mDropDownMenu.closeMenu();
        });
        wayAdapter.addHeaderView(headerWay);
        rcyWay.setAdapter(wayAdapter);
        rcyWay.setVisibility(View.GONE);
        // Picking a district keeps countyId and adds districtId, so both narrow the request.
        wayAdapter.setOnItemClickListener((adapter, view, position) -> {
            wayAdapter.selectedPosition = position;
            wayAdapter.notifyDataSetChanged();
            //单选全部选择，显示未选中
            headerWay.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            params.setDistrictId(wayAdapter.getItem(position).getId() + "");
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
    }

    /**
     * Builds seven presets in a three-column grid, each carrying the start and end strings sent as
     * they are. The first preset has both strings empty, and the last one opens the custom footer
     * instead of applying anything.
     */
    private void initTimeRcy() {
        List<TimeBean> timeBeans = new ArrayList<>();
        timeBeans.add(new TimeBean("", "", "全部时间", true));
        timeBeans.add(new TimeBean(PublicMethod.getDate(), PublicMethod.getAssignDate(1), "今天", false));
        timeBeans.add(new TimeBean(PublicMethod.getAssignDate(1), PublicMethod.getAssignDate(2), "明天", false));
        timeBeans.add(new TimeBean(PublicMethod.getDate(), PublicMethod.getAssignDate(3), "近三天", false));
        timeBeans.add(new TimeBean(PublicMethod.getDate(), PublicMethod.getAssignDate(7), "近一周", false));
        timeBeans.add(new TimeBean(PublicMethod.getDate(), PublicMethod.getAssignDate(14), "近两周", false));
        timeBeans.add(new TimeBean("", "", "自定义", false));
        timeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        timeRecyclerView.setHasFixedSize(true);
        timeAdapter = new TimeAdapter(R.layout.item_time, timeBeans);
        timeRecyclerView.setAdapter(timeAdapter);

        View foot = LayoutInflater.from(mContext).inflate(R.layout.time_foot, null);
        tvStart = foot.findViewById(R.id.tvStart);
        tvEnd = foot.findViewById(R.id.tvEnd);
        tvOk = foot.findViewById(R.id.tvOk);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The footer is removed on every click and added back only for the last item, so it
            // shows only while the custom entry is checked.
            timeAdapter.removeAllFooterView();
            for (int i = 0; i < timeBeans.size(); i++) {
                timeBeans.get(i).setCheck(i == position);
            }
            TimeBean timeBean = timeAdapter.getItem(position);
            timeAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(timeBean.getTimeName());
            // For the custom entry, params stay unchanged and the menu stays open until tvOk
            // applies the footer's times.
            if (position == timeBeans.size() - 1) {
                timeAdapter.addFooterView(foot);
            } else {
                params.setStartTime(timeBean.getStartTime());
                params.setEndTime(timeBean.getEndTime());
                mDropDownMenu.closeMenu();
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initTypeRcy() {
        activityTypeBeanList = ActivityTypeDBHelper.getData(mContext, "activity");
        activityTypeBeanList.add(0, new ActivityTypeBean(0, "全部", true));
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        typeRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.white)));
        typeRecyclerView.setHasFixedSize(true);
        myMsgAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activityTypeBeanList, 1);
        typeRecyclerView.setAdapter(myMsgAdapter);
        // Exactly one category is marked selected: the row at the clicked position.
        myMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < activityTypeBeanList.size(); i++) {
                activityTypeBeanList.get(i).setSelect(i == position);
            }
            myMsgAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(activityTypeBeanList.get(position).getCategoryName());
            mDropDownMenu.closeMenu();
            // Category id 0, the inserted entry, sends an empty type; any other id is sent as its
            // string, so 7 gives "7".
            params.setType("" + (activityTypeBeanList.get(position).getCategoryId() == 0 ? "" : activityTypeBeanList.get(position).getCategoryId()));
            refreshLayout.autoRefresh();
        });

    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        activityListAdapter = new ActivityListAdapter(R.layout.item_activity_list, activityListBeans);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, DeviceUtil.dp2px(mContext, 10f), ContextCompat.getColor(mContext, R.color.color_f7f6fb)));
        recyclerView.setAdapter(activityListAdapter);
        // City and province come from the stored LocationBean, whose id and parentId are narrowed
        // to int. They are never changed later in this class.
        LocationBean locationBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        params.setCityId((int) locationBean.getId());
        params.setProvinceId((int) locationBean.getParentId());
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested. addList advances page unless the returned page adds
                // nothing new.
                mPresenter.getListRequest(params, page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the presenter passes isLoadMore false
                // and addList replaces the rows.
                page = 1;
                mPresenter.getListRequest(params, page);
            }
        });
        // Dispatches on the id of the clicked child view inside a row.
        activityListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.clDetail:
                     ActivityDetailV2Activity.startActivityDetailV2Activity(mContext,((ActivityListBean) adapter.getData().get(position)).getActivity().getActivityId()+"");
                    break;
                case R.id.tvOrderInfo:
                    ActivityListBean.ActivityBean activityInfo = activityListAdapter.getItem(position).getActivity();
                    StoreDetailActivity.startStoreDetailActivity(mContext, activityInfo.getReserveBarId());
                    break;
                case R.id.ivShare:
                    // The YNOTE choice opens the in-app share picker and WEIXIN shares through
                    // WxShareUtils. Both pass the activity id, the nickname and the thumbnail of
                    // the first image, or an empty string when there are no images. When the
                    // activity's userId equals the current account, null is passed instead of the
                    // report handler.
                    ShareDialog.showShare(getActivity(), (adapter1, view1, position1) -> {
                        ShareBean bean = (ShareBean) adapter1.getItem(position1);
                        if (bean.plat == SHARE_MEDIA.YNOTE) {
                            ShareChooseActivity.startShareChooseActivity(mContext, activityListAdapter.getItem(position).getActivity().getActivityId() + "", ShareAttachment.Guess.activity, activityListAdapter.getItem(position).getActivity().getNickname(),
                                    TextUtils.isEmpty(activityListAdapter.getItem(position).getActivity().getImages()) ? "" : PublicMethod.getImageListForImages(activityListAdapter.getItem(position).getActivity().getImages()).get(0).getThumbnailUrl());
                        }

                        if (bean.plat == SHARE_MEDIA.WEIXIN) {
                            WxShareUtils.share(mContext, ShareAttachment.Guess.activity, activityListAdapter.getItem(position).getActivity().getActivityId() + "", activityListAdapter.getItem(position).getActivity().getNickname(), TextUtils.isEmpty(activityListAdapter.getItem(position).getActivity().getImages()) ? "" : PublicMethod.getImageListForImages(activityListAdapter.getItem(position).getActivity().getImages()).get(0).getThumbnailUrl());
                        }
                    },activityListAdapter.getItem(position).getActivity().getUserId().equals(DemoCache.getAccount())?null:v -> {
                        ReportPersonActivity.startActivity(mContext, activityListAdapter.getItem(position).getActivity().getActivityId() + "", ReportEnum.ACTIVITY.getType());
                    },false);
                    break;
            }
        });
    }

    /**
     * Runs after every response, success or error. It finishes load-more and refresh, the refresh
     * after 300 ms, and sets the no-results empty view so an empty list shows it.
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
     * isLoadMore comes from the presenter as page != 1.
     */
    @Override
    public void addList(List<ActivityListBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            // containsAll relies on ActivityListBean.equals, and an empty list is always
            // contained. Example: page 3 returns nothing, page stays at 2, and the next
            // load-more asks for 3 again.
            if (!activityListAdapter.getData().containsAll(list)) {
                page++;
                activityListAdapter.addData(list);
            }
        } else {
            activityListAdapter.setNewData(list);
        }
    }

    // The chosen start, kept between clicks: the end picker's range begins there.
    private final Calendar selectedCalendar = Calendar.getInstance();

    /**
     * The start picker offers dates from now up to the fixed far bound set on endCalendar.
     */
    @Override
    public void onClick(View v) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2100, 0, 1);
        switch (v.getId()) {
            case R.id.tvStart:
                pvStartTime = new TimePickerBuilder(mContext, (date, v1) -> {
                    tvStart.setText(PublicMethod.getStringDate(date));
                    footStartTime = PublicMethod.getYMDHMSDate(date);
                    selectedCalendar.setTime(date);
                    // Choosing a new start clears any chosen end and stores the start in
                    // selectedCalendar, so the end picker's range can never begin before the
                    // start.
                    footEndTime = "";
                    tvEnd.setText("");
                }).setRangDate(startCalendar, endCalendar)
                        .setDate(startCalendar).build();
                pvStartTime.show();
                break;
            case R.id.tvEnd:
                // An end can be picked only after a start, since the end picker's range begins at
                // selectedCalendar.
                if (TextUtils.isEmpty(footStartTime)) {
                    PublicMethod.showMessage(mContext, "请先选择开始时间");
                } else {
                    pvEndTime = new TimePickerBuilder(mContext, (date, v1) -> {
                        tvEnd.setText(PublicMethod.getStringDate(date));
                        footEndTime = PublicMethod.getYMDHMSDate(date);

                    }).setRangDate(selectedCalendar, endCalendar)
                            .setDate(startCalendar).build();
                    pvEndTime.show();
                }

                break;
            case R.id.tvOk:
                // Applies the footer's times as they stand; the end may still be empty if only a
                // start was picked.
                params.setStartTime(footStartTime);
                params.setEndTime(footEndTime);
                refreshLayout.autoRefresh();
                mDropDownMenu.closeMenu();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active_activity;
    }
}
