/*
 * Shows a paged list of stores under a title bar, and the list can be filtered by area (a county,
 * then a district within it), sorted and searched. Tapping a store opens its detail page. initData
 * sets up the bar, the city label, the drop-down menu (an area panel, a sort panel and the list)
 * and the search box. Each filter control writes one of the shared fields searchWord, sortType,
 * countyId or districtId and then calls refreshLayout.autoRefresh. Its onRefresh resets page to 1
 * and asks the presenter for data, and the results come back through onSuccessJiuBa and
 * onBaseCompleted. A ChooseAddressEvent resets the area filters for the new city.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityTypeAdapter;
import com.lanrotix.jojo.adapter.AssignStoreListAdapter;
import com.lanrotix.jojo.adapter.CountyAdapter;
import com.lanrotix.jojo.adapter.WayAdapter;
import com.lanrotix.jojo.bean.enumbean.SearchEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ChooseAddressEvent;
import com.lanrotix.jojo.bean.event.SearchBarEvent;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.StoreListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.main.ChooseAddressActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.widget.DropDownMenu;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionActivity extends BaseActivity<DistributionPresenter>implements DistributionContract.View {
    public static boolean openSoftInput = false;

    public static void startDistrbutionActivity(Context context) {
        context.startActivity(new Intent(context, DistributionActivity.class));
    }

    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;

    /**
     * afterTextChanged reads this flag. When it is true, the next text change skips the reload and
     * the flag flips back to false, so exactly one change passes through without a reload.
     */
    boolean isOtherSearch = false;
    @Override
    protected void initData() {
        // Lays the screen out under a transparent status bar, and titleBar keeps the toolbar clear
        // of it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .init();
        mTvTitle.setText("同行派单");
        mIvBack.setVisibility(View.VISIBLE);
        mIvMore.setVisibility(View.VISIBLE);

        mIvBack.setOnClickListener(v -> onBackPressed());
        // The saved location comes from UDBHelp. If there is none, or its name is empty, a fixed
        // city is looked up by name in LocationDBHelper instead. initAreaRcy and initRecycleView
        // repeat this same fallback.
        LocationBean localBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (localBean == null || TextUtils.isEmpty(localBean.getName())) {
            localBean = LocationDBHelper.getDataForName(mContext, "上海", 2);
        }
        tvChooseAddress.setText(localBean.getName());

        initDropView();

        // On the keyboard's search action, the trimmed text becomes searchWord, the list reloads,
        // and a SearchBarEvent with SearchEnum.BAR is posted on the default EventBus. Returning
        // false lets the default action handling run as well.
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
                // Any other edit reloads the list at once with the trimmed text, so each change in
                // the box starts its own refresh.
                if (isOtherSearch) {
                    isOtherSearch = !isOtherSearch;
                } else {
                    searchWord = inputSearch.getText().toString().trim();
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    /**
     * Builds the menu's two panels and its content area from separate layouts. Each init method
     * uses the views found just before it is called, so this order must hold. initRecycleView also
     * sends the first list request.
     */
    private void initDropView() {
        View area = LayoutInflater.from(mContext).inflate(R.layout.drop_area, null);
        rcyCounty = area.findViewById(R.id.rcyCounty);
        rcyWay = area.findViewById(R.id.rcyWay);
        initAreaRcy();

        View type = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        typeRecyclerView = type.findViewById(R.id.typeRecyclerView);
        initTypeRcy();

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_nopadding_contentview, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        initRecycleView();

        // The order of popupViews must match headers: index 0 is the area panel and index 1 is the
        // sort panel.
        popupViews.add(area);
        popupViews.add(type);

        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    ActivityTypeAdapter myMsgAdapter;
    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();

    private void initTypeRcy() {
        // The option's id, not its row position, becomes sortType. For example, clicking the third
        // row sets sortType to 3, not 2.
        activityTypeBeanList.add(new ActivityTypeBean(0, "智能排序"));
        activityTypeBeanList.add(new ActivityTypeBean(1, "距离优先"));
        activityTypeBeanList.add(new ActivityTypeBean(3, "好评优先"));

        typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        typeRecyclerView.setHasFixedSize(true);
        myMsgAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activityTypeBeanList, 1);
        typeRecyclerView.setAdapter(myMsgAdapter);
        myMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks only the clicked option as selected. It then shows that option's name on the
            // tab and closes the menu before reloading.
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
     * Runs after a city change. It sets both area ids to 0, empties the district list, restores
     * the first tab label and reloads the county list for the saved city. The value -5 equals no
     * row position, so afterwards no county or district appears selected.
     */
    private void resetAreaRcy() {

        LocationBean localBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        countyId = 0;
        districtId = 0;
        wayAdapter.setNewData(null);//重置区级
        mDropDownMenu.setTabTextForce(0, headers[0]);

        countyAdapter.setNewData(LocationDBHelper.getWayList(mContext, localBean.getId()));//重置区级
        mDropDownMenu.closeMenu();
        refreshLayout.autoRefresh();
        countyAdapter.selectedPosition=-5;
        wayAdapter.selectedPosition=-5;
    }

    /**
     * rcyCounty lists the counties of the current city. rcyWay lists the areas of the chosen
     * county, and it stays empty until a county is picked.
     */
    RecyclerView rcyCounty, rcyWay;
    CountyAdapter countyAdapter;
    WayAdapter wayAdapter;

    private void initAreaRcy() {
        rcyCounty.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCounty.setHasFixedSize(true);
        TextView headerTv = (TextView) LayoutInflater.from(mContext).inflate(R
                .layout.drop_top, null);
        headerTv.setText("全城");
        headerTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        //点击头部全部区域
        headerTv.setOnClickListener(v -> {
            countyId = 0;
            districtId = 0;
            wayAdapter.setNewData(null);//重置区级
            headerTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            mDropDownMenu.setTabText(headers[0]);
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
            countyAdapter.selectedPosition = -5;
            countyAdapter.notifyDataSetChanged();
        });
        LocationBean localBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (localBean == null || TextUtils.isEmpty(localBean.getName())) {
            localBean = LocationDBHelper.getDataForName(mContext, "上海", 2);
        }
        countyAdapter = new CountyAdapter(R.layout.item_activity_type, LocationDBHelper.getWayList(mContext, localBean.getId()));
        countyAdapter.addHeaderView(headerTv);
        rcyCounty.setAdapter(countyAdapter);

        // Picking a county loads its child areas into the district list and clears any district
        // choice (districtId 0, selection -5). It switches the header to the other color, labels
        // the tab with the county's name and reloads.
        countyAdapter.setOnItemClickListener((adapter, view, position) -> {

            countyAdapter.selectedPosition = position;
            countyAdapter.notifyDataSetChanged();

            wayAdapter.selectedPosition = -5;
            // getWayList takes a parent id. It receives the city's id when filling counties and a
            // county's id when filling districts.
            wayAdapter.setNewData(LocationDBHelper.getWayList(mContext, countyAdapter.getItem(position).getId()));
            headerTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            countyId = countyAdapter.getItem(position).getId();
            districtId = 0;

            mDropDownMenu.setTabText(countyAdapter.getItem(position).getName());
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });
        rcyWay.setLayoutManager(new LinearLayoutManager(mContext));
        rcyWay.setHasFixedSize(true);
        wayAdapter = new WayAdapter(R.layout.item_activity_type, null);
        TextView headerTv1 = (TextView) LayoutInflater.from(mContext).inflate(R
                .layout.drop_top, null);
        headerTv1.setText("全部");
        headerTv1.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // This header keeps the county filter but drops the district filter. The tab label keeps
        // the county's name.
        headerTv1.setOnClickListener(v -> {
            districtId = 0;
            wayAdapter.selectedPosition = -5;
            wayAdapter.notifyDataSetChanged();
            headerTv1.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            refreshLayout.autoRefresh();
            mDropDownMenu.closeMenu();
        });
        wayAdapter.addHeaderView(headerTv1);
        rcyWay.setAdapter(wayAdapter);
        // Picking a district narrows the query through districtId and keeps countyId unchanged.
        wayAdapter.setOnItemClickListener((adapter, view, position) -> {
            wayAdapter.selectedPosition = position;
            wayAdapter.notifyDataSetChanged();
            headerTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
            districtId = wayAdapter.getItem(position).getId();
            mDropDownMenu.closeMenu();
            refreshLayout.autoRefresh();
        });


    }

    private void initRecycleView() {
        LocationBean localBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (localBean == null || TextUtils.isEmpty(localBean.getName())) {
            localBean = LocationDBHelper.getDataForName(mContext, "上海", 2);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // The list starts with no data and fills only from onSuccessJiuBa. Tapping a row opens the
        // detail page using that row's store id.
        jiubaAdapter = new AssignStoreListAdapter(R.layout.item_distribution_bar, null);
        recyclerView.setAdapter(jiubaAdapter);
        jiubaAdapter.setOnItemClickListener((adapter, view, position) -> StoreDetailActivity.startStoreDetailActivity(mContext, jiubaAdapter.getItem(position).getStoreId()));
        // The first load happens here, sent directly rather than through autoRefresh, while every
        // filter still has its initial value. This call passes true as the last argument, while
        // refresh and load-more pass false.
        mPresenter.getListRequest(searchWord, page, sortType, countyId, districtId, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // The next page is requested. onSuccessJiuBa advances page if something new
                // arrives.
                mPresenter.getListRequest(searchWord, page + 1, sortType, countyId, districtId, false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // page is reset before the request, so every filter change starts again from the
                // first page.
                page = 1;
                mPresenter.getListRequest(searchWord, page, sortType, countyId, districtId, false);
            }
        });
    }

    // 列表数据参数
    int page = 1;
    long sortType = 0L;//0 智能排序 1 距离优先 3 好评优先
    long countyId = 0;
    /**
     * A value of 0 means no filter. districtId only becomes nonzero after a county is picked, and
     * every reset of countyId also sets it back to 0.
     */
    long districtId = 0;


    AssignStoreListAdapter jiubaAdapter;


    /**
     * isLoadMore == true appends and false replaces the list.
     */
    @Override
    public void onSuccessJiuBa(List<StoreListBean> beans, boolean isLoadMore) {
        if (isLoadMore) {
            // If every returned item is already shown, the page counter stays and nothing is
            // added. For example, if page 3 brings only known items, page stays at 2 and the next
            // load-more asks for page 3 again. An empty result also counts as already shown.
            if (!jiubaAdapter.getData().containsAll(beans)) {
                page++;
                jiubaAdapter.addData(beans);
            }
        } else {
            // A non-load-more result replaces the whole list, even when that result is empty.
            jiubaAdapter.setNewData(beans);
        }
    }

    String searchWord = "";
    /**
     * These are the starting tab labels. Index 0 is the area tab, which the whole-city header and
     * resetAreaRcy restore. Index 1 is the sort tab.
     */
    String[] headers = {"全城", "智能排序"};
    List<View> popupViews = new ArrayList<>();

    /**
     * Events arrive on the main thread, so the label and adapters can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent event) {
        // The label follows the new city, and the area filters and the list start over for it.
        if (event instanceof ChooseAddressEvent) {
            LocationBean localBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
            tvChooseAddress.setText(localBean.getName());
            resetAreaRcy();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution;
    }

    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivMore)
    ImageView mIvMore;
    @BindView(R.id.tvChooseAddress)
    TextView tvChooseAddress;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    RecyclerView recyclerView,typeRecyclerView;
    SmartRefreshLayout refreshLayout;


    /**
     * Only the more icon and the city label come here. The back icon has its own listener, set in
     * initData.
     */
    @OnClick({R.id.ivMore, R.id.tvChooseAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMore:
                DistributionOrderDetailActivity.startMySendOrderActivity(mContext);
                break;
            case R.id.tvChooseAddress:
                ChooseAddressActivity.startChooseAddressActivity(mContext);
                break;
        }
    }

    @Override
    public void onErrorJiuba() {
        // Failure and completion both reuse the same noNet empty view and only change its title
        // and image.
        tvShowTitle.setText("无网络");
        ivPic.setImageResource(R.mipmap.img_empty_wifi);
        jiubaAdapter.setEmptyView(noNet);
    }

    @Override
    public void onBaseCompleted() {
        // Ends both animations whichever request finished, and the refresh closes after a 300 ms
        // delay. The empty view is then switched to the no-results state.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        jiubaAdapter.setEmptyView(noNet);
    }

}
