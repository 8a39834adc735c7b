/*
 * Shows a searchable, filterable list of stores inside a drop-down menu with two tabs: area (a
 * county list and a sub-area list) and sort order. Each filter change, typed search, or relevant
 * event sets the shared fields searchWord, sortType, countyId and districtId, then calls
 * refreshLayout.autoRefresh(). That refresh resets page to 1 and asks the presenter for data.
 * Results come back through onSuccessJiuBa or onErrorJiuba, and onBaseCompleted stops the refresh
 * indicators. Search text is shared with other screens over EventBus as SearchBarEvent, and a flag
 * keeps an incoming search from being posted back out.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityTypeAdapter;
import com.lanrotix.jojo.adapter.CountyAdapter;
import com.lanrotix.jojo.adapter.JiuBaListV2Adapter;
import com.lanrotix.jojo.adapter.WayAdapter;
import com.lanrotix.jojo.bean.enumbean.SearchEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ChooseAddressEvent;
import com.lanrotix.jojo.bean.event.NetWorkChangeEvent;
import com.lanrotix.jojo.bean.event.OpenSoftInputEvent;
import com.lanrotix.jojo.bean.event.SearchBarEvent;
import com.lanrotix.jojo.bean.event.UpdateMainFragmentData;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.store.StoreSearchContract;
import com.lanrotix.jojo.ui.activity.store.StoreSearchPresenter;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeStore extends BaseFragment<StoreSearchPresenter> implements StoreSearchContract.View {

    /**
     * One-shot flag read by the OpenSoftInputEvent handler, which clears it before showing the
     * keyboard, so one setting opens the keyboard once.
     */
    public static boolean openSoftInput = false;

    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    JiuBaListV2Adapter jiubaAdapter;

    /**
     * Page number of the last request. The refresh sets it to 1, load-more adds 1, and a repeated
     * or failed page takes it back by 1.
     */
    int page = 1;
    /**
     * Sort key sent to the presenter; its start value 1 matches the category id of the first sort
     * option, which starts out selected.
     */
    long sortType = 1;
    /**
     * Area filters sent with every request; 0 means no county or sub-area is chosen, and choosing
     * a county resets districtId to 0.
     */
    long countyId = 0;
    long districtId = 0;
    String searchWord = "";

    /**
     * Tab titles in the same order as popupViews (area first, then sort), so index 0 is the area
     * tab that resetAreaRcy relabels.
     */
    String headers[] = {"全城",  "距离优先"};
    List<View> popupViews = new ArrayList<>();

    ActivityTypeAdapter myMsgAdapter;
    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    RecyclerView rcyCounty, rcyWay, typeRecyclerView ;
    CountyAdapter countyAdapter;
    WayAdapter wayAdapter;

    /**
     * Set just before this fragment writes a search term it received into inputSearch, so the text
     * watcher skips posting it again.
     */
    boolean isOtherSearch = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_store;
    }

    @Override
    protected void initData() {
        initDropView();
        // Pressing the keyboard search action reads the trimmed text, refreshes the list and tells
        // other listeners; returning false leaves the editor's default handling in place.
        inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWord = inputSearch.getText().toString().trim();
                refreshLayout.autoRefresh();
                EventBus.getDefault().post(new SearchBarEvent(searchWord, SearchEnum.BAR));
            }
            return false;
        });

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText in onMessageEvent calls this watcher right away, so the flag is cleared
                // here and this one change is ignored; without it an outside search would come
                // back as a BAR event.
                if(isOtherSearch){
                    isOtherSearch = false;
                    return;
                }
                // Every other edit searches at once, so each typed character starts a new refresh.
                searchWord = inputSearch.getText().toString().trim();
                refreshLayout.autoRefresh();
                EventBus.getDefault().post(new SearchBarEvent(searchWord, SearchEnum.BAR));
            }
        });
    }

    /**
     * Builds both popup panels and the list content, then gives them to the menu. refreshLayout is
     * assigned before initRecycleView, which adds listeners to it; the click handlers in the
     * panels only use it later.
     */
    private void initDropView() {
        View areaView = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = areaView.findViewById(R.id.rcyCounty);
        rcyWay = areaView.findViewById(R.id.rcyWay);
        initAreaRcy();

        View sortView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        typeRecyclerView = sortView.findViewById(R.id.typeRecyclerView);
        initTypeRcy();

        //init content view
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);

        initRecycleView();
        //init popup view
        popupViews.add(areaView);
        popupViews.add(sortView);
        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    /**
     * The sort panel lists three options whose category ids become sortType. Tapping one marks
     * only that row selected, shows its name on the tab, closes the menu and refreshes. For
     * example, tapping the third row sets sortType to 3.
     */
    private void initTypeRcy() {
        activityTypeBeanList.add(new ActivityTypeBean(1, "距离优先"));
        activityTypeBeanList.add(new ActivityTypeBean(0, "智能排序"));
        activityTypeBeanList.add(new ActivityTypeBean(3, "好评优先"));
        activityTypeBeanList.get(0).setSelect(true);

        typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        typeRecyclerView.setHasFixedSize(true);
        myMsgAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activityTypeBeanList, 1);
        typeRecyclerView.setAdapter(myMsgAdapter);
        myMsgAdapter.setOnItemClickListener((adapter, v, position) -> {
            for (int i = 0; i < activityTypeBeanList.size(); i++) {
                activityTypeBeanList.get(i).setSelect(i == position);
            }
            myMsgAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(activityTypeBeanList.get(position).getCategoryName());
            mDropDownMenu.closeMenu();

            sortType = activityTypeBeanList.get(position).getCategoryId();
            refreshLayout.autoRefresh();
        });
    }

    /**
     * Rebuilds the area panel for the current stored location and drops any chosen county or
     * sub-area. It falls back to a fixed city looked up by name when no location is stored or its
     * name is empty. setTabTextForce relabels tab 0 to its default title.
     */
    private void resetAreaRcy() {
        LocationBean databean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if(databean==null||TextUtils.isEmpty(databean.getName())){
            databean = LocationDBHelper.getDataForName(mContext, "上海", 2);
        }

        countyId = 0;
        districtId = 0;

        wayAdapter.setNewData(null);
        mDropDownMenu.setTabTextForce(0, headers[0]);
        countyAdapter.setNewData(LocationDBHelper.getWayList(mContext, databean.getId()));

        mDropDownMenu.closeMenu();
        refreshLayout.autoRefresh();

        // Both selections go back to -5, the same value the header rows use for "nothing chosen".
        countyAdapter.selectedPosition = -5;
        wayAdapter.selectedPosition = -5;
    }

    /**
     * Sets up the two area lists. Each list has a header row that clears its own filter. Choosing
     * a county loads that county's sub-areas into the second list through the same getWayList
     * lookup, using the county's id. The header text color marks whether the header or a list row
     * is chosen.
     */
    private void initAreaRcy() {
        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);
        View topView = LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        TextView topTv = (TextView) topView;
        topTv.setText("全城");
        topTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Going back to the whole area clears both ids and empties the sub-area list, so no
        // leftover sub-area can stay in the request.
        topTv.setOnClickListener(v -> {
            countyId = 0;
            districtId = 0;
            wayAdapter.setNewData(null);
            topTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            mDropDownMenu.setTabText(headers[0]);
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
            countyAdapter.selectedPosition = -5;
            countyAdapter.notifyDataSetChanged();
        });

        LocationBean databean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if(databean==null||TextUtils.isEmpty(databean.getName())){
            databean = LocationDBHelper.getDataForName(mContext, "上海", 2);
        }

        countyAdapter = new CountyAdapter(R.layout.item_activity_type, LocationDBHelper.getWayList(mContext, databean.getId()));
        countyAdapter.addHeaderView(topView);
        rcyCounty.setAdapter(countyAdapter);
        countyAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Picking a new county clears any earlier sub-area selection and districtId, so the
            // request filters by the county alone.
            countyAdapter.selectedPosition = position;
            countyAdapter.notifyDataSetChanged();

            wayAdapter.selectedPosition = -5;
            wayAdapter.setNewData(LocationDBHelper.getWayList(mContext, countyAdapter.getItem(position).getId()));
            topTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            countyId=countyAdapter.getItem(position).getId();
            districtId = 0;
            mDropDownMenu.setTabText(countyAdapter.getItem(position).getName());
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });

        rcyWay.setLayoutManager(new LinearLayoutManager(mContext));
        rcyWay.setHasFixedSize(true);
        wayAdapter = new WayAdapter(R.layout.item_activity_type, null);

        View topViewWay = LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        TextView topTvWay = (TextView) topViewWay;
        topTvWay.setText("全部");
        topTvWay.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Clears only the sub-area filter, so the chosen county stays in place and the tab text
        // does not change.
        topTvWay.setOnClickListener(v -> {
            districtId = 0;
            wayAdapter.selectedPosition = -5;
            wayAdapter.notifyDataSetChanged();
            topTvWay.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            refreshLayout.autoRefresh();
            mDropDownMenu.closeMenu();
        });
        wayAdapter.addHeaderView(topViewWay);

        rcyWay.setAdapter(wayAdapter);
        wayAdapter.setOnItemClickListener((adapter, v, position) -> {
            wayAdapter.selectedPosition = position;
            wayAdapter.notifyDataSetChanged();
            topTvWay.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));

            districtId = wayAdapter.getItem(position).getId();
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
    }


    /**
     * Sets up the result list and paging. Tapping a row opens the store detail screen for that
     * row's store id. A refresh always asks for page 1; load-more asks for the next page, using
     * whatever filter fields are current.
     */
    private void initRecycleView() {
        LocationBean databean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if(databean==null||TextUtils.isEmpty(databean.getName())){
            databean = LocationDBHelper.getDataForName(mContext, "上海", 2);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        jiubaAdapter = new JiuBaListV2Adapter(R.layout.item_home_jiuba_v2, null);
        recyclerView.setAdapter(jiubaAdapter);
        jiubaAdapter.setOnItemClickListener((adapter1, view, position1) -> StoreDetailActivity.startStoreDetailActivity(mContext, jiubaAdapter.getItem(position1).getStoreId()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                page++;
                mPresenter.getListV2Request(searchWord, page,sortType,countyId,districtId,false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getListV2Request(searchWord, page,sortType,countyId,districtId,false);
            }
        });
    }

    @Override
    public void onSuccessJiuBa(List<StoreDetailBean> storeDetailBeans, boolean load) {
        // The empty view is reset to the no-results state after every successful response.
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        jiubaAdapter.setEmptyView(noNet);
        // A load-more page whose items are all already in the list is treated as a repeat and not
        // appended, and page steps back. Because containsAll of an empty list is true, an empty
        // page 4 also takes page back to 3.
        if (load) {
            if(jiubaAdapter.getData().containsAll(storeDetailBeans)){
                page -- ;
            }else{
                jiubaAdapter.addData(storeDetailBeans);
            }
        } else {
            // A fresh result replaces the list, so an empty result shows the empty view set just
            // above.
            jiubaAdapter.setNewData(storeDetailBeans);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {

        // A network change rebuilds the area panel only when the network is back; a losing-network
        // event is ignored.
        if (baseEvent instanceof NetWorkChangeEvent) {
            if (((NetWorkChangeEvent) baseEvent).isHasNetwork()) {
                resetAreaRcy();
            }
        } else if (baseEvent instanceof ChooseAddressEvent) {
            resetAreaRcy();
        }  else if (baseEvent instanceof SearchBarEvent) {
            SearchBarEvent event = (SearchBarEvent) baseEvent;
            // BAR events are the ones this fragment posts itself from inputSearch, so handling
            // them here would repeat the search.
            if(event.getType() == SearchEnum.BAR){
                return;
            }
            isOtherSearch = true;
            searchWord = event.getSearchText();
            inputSearch.setText(searchWord);
            refreshLayout.autoRefresh();
        } else  if (baseEvent instanceof OpenSoftInputEvent) {
            if (openSoftInput) {
                openSoftInput = false;
                RxKeyboardTool.showSoftInput(mContext, inputSearch);
            }
        } else  if (baseEvent instanceof UpdateMainFragmentData) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onErrorJiuba() {
        // Undoes the page step of a failed load-more, but never goes below 1. For example, a
        // failed request for page 2 leaves page at 1.
        if (page > 1) {
            page--;
        }
        tvShowTitle.setText("无网络");
        ivPic.setImageResource(R.mipmap.img_empty_wifi);
        jiubaAdapter.setEmptyView(noNet);
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are stopped because this one callback serves refresh and load-more; the
        // refresh finishes after a 300 ms delay.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
    }
}
