/*
 * Shows the home tab's package list inside a drop-down filter menu and reloads it whenever a
 * filter or the search text changes. The three pop-up panels (area, sort order, price range) and
 * the search box each write into the shared filter fields and then call
 * refreshLayout.autoRefresh(). That fires onRefresh, which resets page to 1 and passes every
 * filter field to the presenter's getListRequest; load-more asks for page + 1 with the same
 * fields. Results come back through setDetail and onBaseCompleted. Searches are shared with other
 * tabs as SearchBarEvent over EventBus, and location or network events rebuild the area panel;
 * initData must run first, since it creates refreshLayout and every adapter.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityTypeAdapter;
import com.lanrotix.jojo.adapter.CountyAdapter;
import com.lanrotix.jojo.adapter.PackageHomeListAdapter;
import com.lanrotix.jojo.adapter.WayAdapter;
import com.lanrotix.jojo.bean.enumbean.SearchEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ChooseAddressEvent;
import com.lanrotix.jojo.bean.event.NetWorkChangeEvent;
import com.lanrotix.jojo.bean.event.SearchBarEvent;
import com.lanrotix.jojo.bean.event.UpdateMainFragmentData;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.bean.response.PackagePriceBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.store.package_more.MorePackageActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.MorePackageContract;
import com.lanrotix.jojo.ui.activity.store.package_more.MorePackagePresenter;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageDetailActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.view.RxSeekBar;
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

/**
 * 首页套餐列表
 */
public class HomePackage extends BaseFragment<MorePackagePresenter> implements MorePackageContract.View {

    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    ActivityTypeAdapter myMsgAdapter;
    CountyAdapter countyAdapter;
    WayAdapter wayAdapter;
    RecyclerView rcyCounty;
    RecyclerView rcyWay;
    RecyclerView recyclerView;
    RecyclerView typeRecyclerView;
    SmartRefreshLayout refreshLayout;
    PackageHomeListAdapter packageHomeListAdapter;
    /**
     * Last page the list has accepted; onRefresh resets it to 1 and setDetail raises it.
     */
    int page = 1;
    /**
     * Holds the category id of the chosen sort row, 1 to 4 from initTypeRcy; the initial 1 matches
     * the row preselected there.
     */
    long sortType = 1;          //排序类型
    /**
     * 0 is what the 全城 header and resetAreaRcy store; tapping a county row stores that county's
     * id.
     */
    long countyId = 0;          //县id
    /**
     * Set from a row of the second area list; reset to 0 whenever the county changes or 全部 is
     * tapped.
     */
    long districtId = 0;        //地区id
    /**
     * 0 to 10000 is also the seek bar's full span, set in initPriceView and restored by its reset
     * button.
     */
    int priceStart = 0;         //价格开始
    int priceEnd = 10000;       //价格结束
    String searchWord = "";     //搜索内容
    /**
     * Tab titles, in the same order as the panels added to popupViews; index 0 is rewritten by
     * resetAreaRcy and the area handlers.
     */
    String[] headers = {"全城", "智能排序", "筛选"};
    List<View> popupViews = new ArrayList<>();
    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();

    String priceBeanStr = "[{\"id\":0,\"title\":\"200元以下\",\"priceStart\":0,\"priceEnd\":200}," +
            "{\"id\":1,\"title\":\"200-500元\",\"priceStart\":200,\"priceEnd\":500}," +
            "{\"id\":2,\"title\":\"500-800元\",\"priceStart\":500,\"priceEnd\":800}," +
            "{\"id\":3,\"title\":\"800-1000元\",\"priceStart\":800,\"priceEnd\":1000}," +
            "{\"id\":4,\"title\":\"1000-2000元\",\"priceStart\":1000,\"priceEnd\":2000}," +
            "{\"id\":5,\"title\":\"2000-5000元\",\"priceStart\":2000,\"priceEnd\":5000}," +
            "{\"id\":6,\"title\":\"5000-10000元\",\"priceStart\":5000,\"priceEnd\":10000}," +
            "{\"id\":7,\"title\":\"10000元以上\",\"priceStart\":10000,\"priceEnd\":100000000}]";

    ArrayList<PackagePriceBean> priceBeanList = new ArrayList<>();
    ArrayList<Button> priceTextList = new ArrayList<>();
    /**
     * Set just before onMessageEvent calls setText, so the TextWatcher skips that one change
     * instead of posting the search back out.
     */
    boolean isOtherSearch;          //是否是其他fragment的搜索
    int priceSelectedIndex = 0;     //选择的价格区间

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Button selectedBtn = (Button) v;
            priceSelectedIndex = priceTextList.indexOf(selectedBtn);
            selectedBtn.setSelected(true);
            for (int i = 0; i < priceBeanList.size(); i++) {
                if (i != priceSelectedIndex)
                    priceTextList.get(i).setSelected(false);
            }
        }
    };

    /**
     * Static helper that launches MorePackageActivity with a plain Intent from the given context.
     */
    public static void startMorePackageActivity(Context context) {
        context.startActivity(new Intent(context, MorePackageActivity.class));
    }

    @Override
    protected void initData() {
        // The drop-down views must exist first, because both listeners below use refreshLayout,
        // which initDropView assigns.
        initDropView();
        inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action reloads here; returning false leaves the IME's
            // default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWord = inputSearch.getText().toString().trim();
                refreshLayout.autoRefresh();
                // Tagged PACKAGE so other tabs can mirror the query, while this class's own
                // onMessageEvent returns early on it.
                EventBus.getDefault().post(new SearchBarEvent(searchWord, SearchEnum.PACKAGE));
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
                // A change made by onMessageEvent's setText arrives here synchronously; the flag
                // is consumed once and nothing is posted, so the search does not bounce back to
                // the other tabs.
                if (isOtherSearch) {
                    isOtherSearch = false;
                    return;
                }
                // Every other edit, each typed character included, reloads the list and broadcasts
                // the text.
                searchWord = inputSearch.getText().toString().trim();
                refreshLayout.autoRefresh();
                EventBus.getDefault().post(new SearchBarEvent(searchWord, SearchEnum.PACKAGE));
            }
        });
    }

    /**
     * Builds the three pop-up panels and the content view, then hands them to mDropDownMenu;
     * popupViews must be added in headers order (area, sort, price) so each tab opens its own
     * panel.
     */
    private void initDropView() {
        // init area popupMenuViews
        View area = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = area.findViewById(R.id.rcyCounty);
        rcyWay = area.findViewById(R.id.rcyWay);
        initAreaRcy();

        // init activityType popupMenuViews
        View typeView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        typeRecyclerView = typeView.findViewById(R.id.typeRecyclerView);
        initTypeRcy();

        //init price popupMenuViews
        View filterPriceView = LayoutInflater.from(mContext).inflate(R.layout.drop_price, null);
        initPriceView(filterPriceView);

        //init recyclerView contentView
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        // Installs refreshLayout's listeners, so the autoRefresh calls made later by the filters
        // reach the presenter.
        initRecycleView();

        // add item popupMenuViews
        popupViews.add(area);
        popupViews.add(typeView);
        popupViews.add(filterPriceView);
        // init mDropDownMenu
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    /**
     * The left button restores the full 0–10000 range and the right one applies the thumbs'
     * current range; both close the menu and reload.
     */
    private void initPriceView(View filterPriceView) {
        RxSeekBar rxSeekBar = filterPriceView.findViewById(R.id.seekbar1);
        rxSeekBar.setValue(0, 10000);
        filterPriceView.findViewById(R.id.tvLeft).setOnClickListener(v -> {
            rxSeekBar.setValue(0, 10000);
            priceStart = 0;
            priceEnd = 10000;
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
        filterPriceView.findViewById(R.id.tvRight).setOnClickListener(v -> {
            // The (int) casts truncate the seek bar's range values before they are stored and
            // sent.
            priceStart = (int)rxSeekBar.getCurrentRange()[0];
            priceEnd = (int)rxSeekBar.getCurrentRange()[1];
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
    }

    /**
     * Fills the sort panel with four fixed options whose ids become sortType; the first is
     * preselected to match sortType's initial 1.
     */
    private void initTypeRcy() {
        activityTypeBeanList.add(new ActivityTypeBean(1, "智能排序"));
        activityTypeBeanList.add(new ActivityTypeBean(2, "销量最高"));
        activityTypeBeanList.add(new ActivityTypeBean(3, "低价优先"));
        activityTypeBeanList.add(new ActivityTypeBean(4, "高价优先"));
        activityTypeBeanList.get(0).setSelect(true);
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        typeRecyclerView.setHasFixedSize(true);
        myMsgAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activityTypeBeanList, 1);
        typeRecyclerView.setAdapter(myMsgAdapter);
        myMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: only the tapped row stays marked, then the tab shows its name. For
            // example, tapping 低价优先 at position 2 sets sortType to 3.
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
     * Runs on the main thread and reacts to four event kinds: a network coming back or a newly
     * chosen address rebuilds the area panel, a search from another tab is mirrored into the box,
     * and UpdateMainFragmentData only reloads.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof NetWorkChangeEvent) {
            NetWorkChangeEvent netWorkChangeEvent = (NetWorkChangeEvent) event;
            if (netWorkChangeEvent.isHasNetwork())
                resetAreaRcy();
        } else if (event instanceof ChooseAddressEvent) {
            resetAreaRcy();
        } else if (event instanceof SearchBarEvent) {
            SearchBarEvent barEvent = (SearchBarEvent) event;
            if (barEvent.getType() == SearchEnum.PACKAGE) {   //同Fragment搜索,返回
                return;
            }
            // Raised before setText so the TextWatcher ignores the change it causes; the single
            // reload is started here instead.
            isOtherSearch = true;
            searchWord = barEvent.getSearchText();
            inputSearch.setText(searchWord);
            refreshLayout.autoRefresh();
        } else if (event instanceof UpdateMainFragmentData) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Reloads the county list for the stored location, clears county, district and the second
     * list, puts 全城 back on tab 0, and reloads the packages.
     */
    private void resetAreaRcy() {
        LocationBean location = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        // With no stored location or an empty name, falls back to the row LocationDBHelper returns
        // for 上海.
        if (location == null || TextUtils.isEmpty(location.getName()))
            location = LocationDBHelper.getDataForName(mContext, "上海", 2);
        countyId = 0;
        districtId = 0;
        wayAdapter.setNewData(null);
        mDropDownMenu.setTabTextForce(0, headers[0]);
        countyAdapter.setNewData(LocationDBHelper.getWayList(mContext, location.getId()));
        mDropDownMenu.closeMenu();
        refreshLayout.autoRefresh();
        // -5 is the same value the 全城 and 全部 headers set when they clear a selection.
        countyAdapter.selectedPosition = -5;
        wayAdapter.selectedPosition = -5;
    }

    /**
     * Builds the two-level area panel: the left list holds the current location's children, and
     * tapping one loads that county's children into the right list. Each list has a header row, 全城
     * or 全部, that clears its level back to 0.
     */
    private void initAreaRcy() {
        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);
        TextView top = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        top.setText("全城");
        top.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Clears both levels, empties the right list, highlights this header and restores the tab
        // title.
        top.setOnClickListener(v -> {
            countyId = 0;
            districtId = 0;
            wayAdapter.setNewData(null);
            top.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            mDropDownMenu.setTabText(headers[0]);
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
            countyAdapter.selectedPosition = -5;
            countyAdapter.notifyDataSetChanged();
        });
        // Same fallback to 上海 as in resetAreaRcy when no usable location is stored.
        LocationBean location = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (location == null || TextUtils.isEmpty(location.getName()))
            location = LocationDBHelper.getDataForName(mContext, "上海", 2);
        countyAdapter = new CountyAdapter(R.layout.item_activity_type, LocationDBHelper.getWayList(mContext, location.getId()));
        countyAdapter.addHeaderView(top);
        rcyCounty.setAdapter(countyAdapter);
        countyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a county clears any district choice: the right list is refilled with this
            // county's children, districtId returns to 0, and the 全城 header is dimmed.
            countyAdapter.selectedPosition = position;
            countyAdapter.notifyDataSetChanged();
            wayAdapter.selectedPosition = -5;
            wayAdapter.setNewData(LocationDBHelper.getWayList(mContext, countyAdapter.getItem(position).getId()));
            top.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            countyId = countyAdapter.getItem(position).getId();
            districtId = 0;
            mDropDownMenu.setTabText(countyAdapter.getItem(position).getName());
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });

        rcyWay.setLayoutManager(new LinearLayoutManager(mContext));
        rcyWay.setHasFixedSize(true);
        // Starts empty; it is filled only once a county is tapped.
        wayAdapter = new WayAdapter(R.layout.item_activity_type, null);
        TextView top2 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.drop_top, null);
        top2.setText("全部");
        top2.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Clears only the district; countyId stays, so the list is still filtered by the chosen
        // county.
        top2.setOnClickListener(v -> {
            districtId = 0;
            wayAdapter.selectedPosition = -5;
            wayAdapter.notifyDataSetChanged();
            top2.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            refreshLayout.autoRefresh();
            mDropDownMenu.closeMenu();
        });
        wayAdapter.addHeaderView(top2);
        rcyWay.setAdapter(wayAdapter);
        wayAdapter.setOnItemClickListener((adapter, view, position) -> {
            wayAdapter.selectedPosition = position;
            wayAdapter.notifyDataSetChanged();
            top2.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            // countyId is left as is, so the request carries both the county and the district id.
            districtId = wayAdapter.getItem(position).getId();
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        packageHomeListAdapter = new PackageHomeListAdapter(R.layout.item_home_package_list, null);
        // Tapping a package opens its detail page with the item's store id and package id.
        packageHomeListAdapter.setOnItemClickListener((adapter, view, position) ->
                PackageDetailActivity.startPackageDetailActivity(mContext, packageHomeListAdapter.getItem(position).getStoreId(),
                        packageHomeListAdapter.getItem(position).getId()));
        recyclerView.setAdapter(packageHomeListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // The next page is requested. setDetail advances page when the page brings
                // something new.
                mPresenter.getListRequest(page + 1, sortType, countyId, districtId, priceStart, priceEnd, searchWord, false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 with whatever filters are current.
                page = 1;
                mPresenter.getListRequest(page, sortType, countyId, districtId, priceStart, priceEnd, searchWord, false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_package;
    }

    @Override
    public void setDetail(List<PackageListBean> data, boolean isFirst) {
        // isFirst true appends the page and false replaces the whole list. If every returned item
        // is already shown, page stays so the next load-more asks for the same page again. An
        // empty result also passes containsAll, so it leaves page too.
        if (isFirst) {
            if (!packageHomeListAdapter.getData().containsAll(data)) {
                page++;
                packageHomeListAdapter.addData(data);
            }
        } else {
            // Replacing the data leaves page as it is; onRefresh has already set it to 1.
            packageHomeListAdapter.setNewData(data);
        }
    }

    /**
     * Called when a request finishes: ends both the load-more and the refresh animation (refresh
     * after a 300 ms delay) and sets the empty view, built from the inherited tvShowTitle, ivPic
     * and noNet, to the no-result text and image.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("筛选无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        packageHomeListAdapter.setEmptyView(noNet);
    }
}
