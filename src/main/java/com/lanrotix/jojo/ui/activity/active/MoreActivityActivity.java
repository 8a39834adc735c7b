/*
 * Shows a paged list of activities that can be filtered by a time range and a county through a
 * two-tab drop-down menu. initData sets up the title bar, and initDropView inflates the time
 * panel, the area panel and the list content, then hands them to DropDownMenu. Each filter choice
 * that completes a selection writes into the shared params object, closes the menu and calls
 * autoRefresh. That refresh resets page to 1 and asks the presenter for data, which comes back
 * through addList and onBaseCompleted. A custom time range is picked in a footer with two date
 * pickers and is only applied when tvOk is pressed.
 */
package com.lanrotix.jojo.ui.activity.active;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityListAdapter;
import com.lanrotix.jojo.adapter.CountyAdapter;
import com.lanrotix.jojo.adapter.TimeAdapter;
import com.lanrotix.jojo.bean.TimeBean;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityHomeActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.activity.ActivityContract;
import com.lanrotix.jojo.ui.fragment.activity.ActivityPresenter;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * @Description: 更多活动
 */
public class MoreActivityActivity extends BaseActivity<ActivityPresenter> implements ActivityContract.View, View.OnClickListener {
    /**
     * This is the only list-related view bound from the activity layout; the views below are
     * looked up in panels that initDropView inflates separately.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;//下拉列表view

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    //下拉组件
    RecyclerView timeRecyclerView;
    RecyclerView rcyCounty;
    TextView tvStart;
    TextView tvEnd;
    TextView tvOk;

    TimeAdapter timeAdapter;//时间
    ActivityListAdapter activityListAdapter;
    CountyAdapter countyAdapter;//地区

    /**
     * Starts at 1. onRefresh resets it to 1, onLoadMore requests the next page, and addList
     * advances it only when a loaded page adds something new.
     */
    int page = 1;
    /**
     * Request filter shared by every list request: initRecycleView sets city and province once,
     * and the time and area handlers overwrite the time and county fields before each refresh.
     */
    ActivityInfoPara params = new ActivityInfoPara();//参数

    /**
     * Order must match popupViews: index 0 is the time panel and index 1 the area panel.
     * headers[1] is also used to restore the area tab text when the whole city is chosen.
     */
    String headers[] = {"时间", "地区"};

    List<View> popupViews = new ArrayList<>();
    List<ActivityListBean> activityListBeans = new ArrayList<>();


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

    /**
     * 跳转
     *
     * @param context
     */
    public static void startMoreActivityActivity(Context context) {
        context.startActivity(new Intent(context, MoreActivityActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_activity;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("活动");
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.nav_release);
        initDropView();
    }

    /**
     * Adds the time view before the area view so the panels line up with headers, then builds the
     * list, whose setup starts the first load.
     */
    private void initDropView() {
        //时间
        View constellationView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        timeRecyclerView = constellationView.findViewById(R.id.typeRecyclerView);
        initTimeRcy();

        //地区
        View areaView = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = areaView.findViewById(R.id.rcyCounty);
        initAreaRcy();

        popupViews.add(constellationView);
        popupViews.add(areaView);

        //recycleView
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        initRecycleView();

        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    /**
     * Builds seven fixed choices. The preset ranges take their start and end strings from
     * PublicMethod; for example, tapping "明天" at index 2 sends getAssignDate(1) to
     * getAssignDate(2). "全部时间" starts checked and carries empty start and end strings, and so does
     * "自定义" until the footer fills them in.
     */
    private void initTimeRcy() {
        List<TimeBean> all = new ArrayList<>();

        all.add(new TimeBean("", "", "全部时间", true));
        all.add(new TimeBean(PublicMethod.getDate(), PublicMethod.getAssignDate(1), "今天", false));
        all.add(new TimeBean(PublicMethod.getAssignDate(1), PublicMethod.getAssignDate(2), "明天", false));
        all.add(new TimeBean(PublicMethod.getDate(), PublicMethod.getAssignDate(3), "近三天", false));
        all.add(new TimeBean(PublicMethod.getDate(), PublicMethod.getAssignDate(7), "近一周", false));
        all.add(new TimeBean(PublicMethod.getDate(), PublicMethod.getAssignDate(14), "近两周", false));
        all.add(new TimeBean("", "", "自定义", false));

        // With three columns the seven entries fill rows of 3, 3 and 1.
        timeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        timeRecyclerView.setHasFixedSize(true);
        timeAdapter = new TimeAdapter(R.layout.item_time, all);
        timeRecyclerView.setAdapter(timeAdapter);

        // The footer is inflated once and reused. It is attached only while the custom entry is
        // chosen.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.time_foot, null);
        tvStart = footView.findViewById(R.id.tvStart);
        tvEnd = footView.findViewById(R.id.tvEnd);
        tvOk = footView.findViewById(R.id.tvOk);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        timeAdapter.setOnItemClickListener((adapter1, view12, position) -> {
            // Clears any footer first, so that choosing a preset after "自定义" hides the picker
            // footer again.
            timeAdapter.removeAllFooterView();
            // Keeps exactly one entry checked: the tapped position.
            for (int i = 0; i < all.size(); i++) {
                all.get(i).setCheck(i == position);
            }
            TimeBean item = timeAdapter.getItem(position);
            timeAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(item.getTimeName());
            // the last entry is the custom range, which shows the start/end picker footer
            if (position == all.size() - 1) {
                timeAdapter.addFooterView(footView);
            } else {
                // Presets apply at once. The custom entry waits for tvOk instead.
                params.setStartTime(item.getStartTime());
                params.setEndTime(item.getEndTime());
                mDropDownMenu.closeMenu();
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * A "全城" header clears the county and district filters, and the rows below set a single county
     * filter.
     */
    private void initAreaRcy() {
        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);

        TextView hearTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        hearTv.setText("全城");
        // The header starts highlighted because no county is selected when the panel opens.
        hearTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_8B65FF));
        hearTv.setOnClickListener((view) -> {
            params.setCountyId(null);
            params.setDistrictId(null);
            countyAdapter.selectedPosition = -5;
            countyAdapter.notifyDataSetChanged();
            // The header is highlighted again only here; a county click greys it out.
            hearTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_8B65FF));
            mDropDownMenu.setTabText(headers[1]);
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });

        // Rows come from LocationDBHelper.getDistrictList. Each row's id becomes the county
        // filter.
        countyAdapter = new CountyAdapter(R.layout.item_activity_type, LocationDBHelper.getDistrictList(mContext, 3));
        countyAdapter.addHeaderView(hearTv);
        rcyCounty.setAdapter(countyAdapter);
        countyAdapter.setOnItemClickListener((adapter1, view, position) -> {
            countyAdapter.selectedPosition = position;
            countyAdapter.notifyDataSetChanged();
            hearTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));

            // Only countyId is set here; districtId keeps whatever value it had. The id is turned
            // into a String by concatenation.
            params.setCountyId(countyAdapter.getItem(position).getId() + "");
            mDropDownMenu.setTabText(countyAdapter.getItem(position).getName());
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
    }


    /**
     * Connects the adapter to activityListBeans, reads the stored LocationBean to fix the city and
     * province for every request, and starts the first refresh.
     */
    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        activityListAdapter = new ActivityListAdapter(R.layout.item_activity_list, activityListBeans);
        recyclerView.setAdapter(activityListAdapter);

        LocationBean vo = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        // The stored id and parent id are cast to int before they go into the request.
        params.setCityId((int) vo.getId());
        params.setProvinceId((int) vo.getParentId());

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested. addList advances page unless the page brings only
                // rows already shown.
                mPresenter.getListRequest(params, page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getListRequest(params, page);
            }
        });

        // clDetail has no action. ivShare opens the share dialog for the tapped row.
        activityListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.clDetail:
                    break;
                case R.id.ivShare:
                    // The dialog gets an item listener for the share targets and a report
                    // listener. The report listener is passed only when the row's userId, as a
                    // string, differs from DemoCache.getAccount(); for the user's own activity it
                    // is null.
                    ShareDialog.showShare(mContext, (adapter1, view1, position1) -> {
                        ShareBean item = (ShareBean) adapter1.getItem(position1);
                        // YNOTE goes to the in-app chooser. The thumbnail is the first image's
                        // thumbnail URL, or an empty string when the row has no images.
                        if (item.plat == SHARE_MEDIA.YNOTE) {
                            ShareChooseActivity.startShareChooseActivity(mContext, activityListAdapter.getItem(position).getActivity().getActivityId() + "", ShareAttachment.Guess.activity,
                                    activityListAdapter.getItem(position).getActivity().getNickname(), TextUtils.isEmpty(activityListAdapter.getItem(position).getActivity().getImages()) ? "" : PublicMethod.getImageListForImages(activityListAdapter.getItem(position).getActivity().getImages()).get(0).getThumbnailUrl());
                        }
                        // WEIXIN shares the same id, nickname and thumbnail through WxShareUtils.
                        if (item.plat == SHARE_MEDIA.WEIXIN) {
                            WxShareUtils.share(mContext, ShareAttachment.Guess.activity, activityListAdapter.getItem(position).getActivity().getActivityId() + "",
                                    activityListAdapter.getItem(position).getActivity().getNickname(),
                                    TextUtils.isEmpty(activityListAdapter.getItem(position).getActivity().getImages()) ? "" : PublicMethod.getImageListForImages(activityListAdapter.getItem(position).getActivity().getImages()).get(0).getThumbnailUrl());

                        }
                    }, !(activityListAdapter.getItem(position).getActivity().getUserId() + "").equals(DemoCache.getAccount()) ? (view12) -> {
                        // The report targets the activity id with the ACTIVITY report type.
                        ReportPersonActivity.startActivity(mContext, activityListAdapter.getItem(position).getActivity().getActivityId() + "", ReportEnum.ACTIVITY.getType());
                    } : null, false);
                    break;
            }
        });
    }


    /**
     * A refresh replaces the list. A load-more appends the page only if the current data lacks at
     * least one of its rows, as judged by equals. For example, with page 1, onLoadMore asks for
     * page 2; if new rows arrive, page becomes 2 and they are appended.
     */
    @Override
    public void addList(List<ActivityListBean> listBeans, boolean isLoadMore) {
        if (isLoadMore) {
            // containsAll of an empty list is true, so an empty load-more page also leaves page
            // as it is. The next load-more then asks for the same page again.
            if (!activityListAdapter.getData().containsAll(listBeans)) {
                page++;
                activityListAdapter.addData(listBeans);
            }
        } else activityListAdapter.setNewData(listBeans);
    }

    /**
     * Runs after a request finishes. It stops both indicators, the refresh after a 300 ms delay,
     * and sets the "筛选无结果" empty view on the adapter.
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
     * Both pickers are rebuilt on every footer click.
     */
    TimePickerView pvStartTime;
    TimePickerView pvEndTime;

    /**
     * Hold the custom range chosen in the footer. They are copied into params only by tvOk and
     * stay empty strings until a date is picked.
     */
    private String footStartTime = "";
    private String footEndTime = "";

    /**
     * Keeps the last chosen start date; the end picker uses it as its earliest allowed date.
     */
    private final Calendar selectedDate = Calendar.getInstance();//选中时间

    /**
     * Handles the three footer views. Start picks from now up to the upper limit, end picks from
     * the chosen start, and OK applies the range.
     */
    @Override
    public void onClick(View v) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();//当前时间
        Calendar endDate = Calendar.getInstance();//可选范围的结束时间
        // Calendar months are zero-based, so this is January 1, 2100.
        endDate.set(2100, 0, 1);
        switch (v.getId()) {
            case R.id.tvStart://开始时间
                pvStartTime = new TimePickerBuilder(mContext, (date, v1) -> {
                    tvStart.setText(PublicMethod.getStringDate(date));
                    footStartTime = PublicMethod.getYMDHMSDate(date);
                    // Choosing a new start clears any end, so the end has to be picked again
                    // within the new allowed range.
                    selectedDate.setTime(date);
                    footEndTime = "";
                    tvEnd.setText("");
                }).setRangDate(startDate, endDate).setDate(startDate).build();
                pvStartTime.show();
                break;

            case R.id.tvEnd://结束时间
                // The end picker needs selectedDate, so it refuses to open before a start has been
                // chosen.
                if (TextUtils.isEmpty(footStartTime)) {
                    PublicMethod.showMessage(mContext, "请先选择开始时间");
                    return;
                }
                pvEndTime = new TimePickerBuilder(mContext, (date, v1) -> {
                    tvEnd.setText(PublicMethod.getStringDate(date));
                    footEndTime = PublicMethod.getYMDHMSDate(date);
                }).setRangDate(selectedDate, endDate).setDate(startDate).build();
                pvEndTime.show();
                break;

            case R.id.tvOk://选中时间
                // The values are copied as they stand; if nothing was picked, both are empty
                // strings. The tab text stays "自定义" from the item click.
                params.setStartTime(footStartTime);
                params.setEndTime(footEndTime);
                refreshLayout.autoRefresh();
                mDropDownMenu.closeMenu();
                break;
        }

    }

    /**
     * Called through the click listeners that the view binding attaches to these two views.
     */
    @OnClick({R.id.img_back, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_right:
                ReleaseActivityHomeActivity.startReleaseActivityHomeActivity(mContext);
                break;
            case R.id.img_back:
                this.onBackPressed();
                break;
        }
    }

}
