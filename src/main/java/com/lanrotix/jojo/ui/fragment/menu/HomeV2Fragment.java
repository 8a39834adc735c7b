/*
 * Drives the scrollable home screen, which shows a banner, a rotating nearby strip, and horizontal
 * lists of official activities, stores, packages and advisers, plus a two-tab activity grid.
 * initData wires every adapter before asking the presenter for home data, and the presenter
 * answers through the HomeContract.View callbacks below, each of which fills one adapter and shows
 * its section. Banner and nearby results are also written to an ACache so they can be shown
 * straight from the cache on the next start. An IM auth observer pair is registered in initData
 * and removed in onDestroyViewLazy, and an event-bus address change hides all sections and reloads
 * them.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.HomeActivityAdapter;
import com.lanrotix.jojo.adapter.HomeAdviserAdapter;
import com.lanrotix.jojo.adapter.HomeBigAdapter;
import com.lanrotix.jojo.adapter.HomeFujinAdapter;
import com.lanrotix.jojo.adapter.HomeOfficeActivityAdapter;
import com.lanrotix.jojo.adapter.HomePackageAdapter;
import com.lanrotix.jojo.adapter.HomeStoreAdapter;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ChooseAddressEvent;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.BannerBean;
import com.lanrotix.jojo.bean.response.HomeBigBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.active.ActivityOfficialDetailActivity;
import com.lanrotix.jojo.ui.activity.active.MoreActivityV3Activity;
import com.lanrotix.jojo.ui.activity.main.ChooseAddressActivity;
import com.lanrotix.jojo.ui.activity.main.GameCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterActivity;
import com.lanrotix.jojo.ui.activity.nearby.MoreNearbyActivity;
import com.lanrotix.jojo.ui.activity.setting.ScannerActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.store.StoreSearchV2Activity;
import com.lanrotix.jojo.ui.activity.store.adviser.MoreAdviserListActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.MorePackageActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageDetailActivity;
import com.lanrotix.jojo.ui.activity.zixun.ZiXunMoreActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.ACache;
import com.lanrotix.jojo.util.AppManager;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.view.popupwindows.RxPopupSingleView;
import com.lanrotix.jojo.view.popupwindows.tools.ActionItem;
import com.lanrotix.jojo.view.runview.RxTextViewVerticalMore;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each section has a header layout and a RecyclerView, and the success callbacks switch them on.
 * ChooseAddressEvent switches them off again before a reload.
 */
public class HomeV2Fragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tvChooseAddress)
    TextView tvChooseAddress;
    @BindView(R.id.tvBarTitle)
    TextView tvBarTitle;
    @BindView(R.id.tvBarMore)
    TextView tvBarMore;
    @BindView(R.id.tvHomeBar)
    TextView tvHomeBar;
    @BindView(R.id.rcyJiuBa)
    RecyclerView rcyJiuBa;
    @BindView(R.id.tvHomeTuangou)
    TextView tvHomeTuangou;
    @BindView(R.id.tvHomeHuodong)
    TextView tvHomeHuodong;
    @BindView(R.id.tvHomeZixun)
    TextView tvHomeZixun;
    @BindView(R.id.tvHomeGame)
    TextView tvHomeGame;
    @BindView(R.id.tvHomeLine)
    TextView tvHomeLine;
    @BindView(R.id.banner_head)
    ConvenientBanner bannerHead;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.clActivityOffice)
    ConstraintLayout clActivityOffice;
    @BindView(R.id.clPackage)
    ConstraintLayout clPackage;
    @BindView(R.id.clAdviser)
    ConstraintLayout clAdviser;
    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.mUpview1)
    RxTextViewVerticalMore mUpview1;
    @BindView(R.id.tvJiuTitle)
    TextView tvJiuTitle;//全部
    @BindView(R.id.tvJiuTitleline)
    TextView tvJiuTitleline;
    @BindView(R.id.tvJiuAA)
    TextView tvJiuAA;//AA
    @BindView(R.id.tvJiuAAline)
    TextView tvJiuAAline;

    @BindView(R.id.tvJiuJuMore)
    TextView tvJiuJuMore;//更多
    @BindView(R.id.clBar)
    ConstraintLayout clBar;
    @BindView(R.id.clActivityAll)
    RelativeLayout clActivityAll;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcyActivity)
    RecyclerView rcyActivity;
    @BindView(R.id.rcyActivityOffice)
    RecyclerView rcyActivityOffice;
    @BindView(R.id.rcyPackage)
    RecyclerView rcyPackage;
    @BindView(R.id.rcyAdviser)
    RecyclerView rcyAdviser;

    /**
     * These adapters are created once, in the init*Rcy methods called from initData. Every
     * presenter callback only swaps their data, so none of those callbacks may run before
     * initData.
     */
    HomeOfficeActivityAdapter officeActivityAdapter;
    HomePackageAdapter packageAdapter;
    HomeAdviserAdapter adviserAdapter;

    HomeStoreAdapter homeStoreAdapter;
    HomeActivityAdapter homeActivityAdapter;
    HomeFujinAdapter homeFujinAdapter;

    HomeBigAdapter homeBigAdapter;

    /**
     * Holds the last banner and nearby lists. It is assigned in initData, and onSuccessImages and
     * onSuccessNearby write to it.
     */
    ACache mCache;
    /**
     * The page for paged loading. A pull-to-refresh resets it to 1, load-more adds one, and
     * setHomeBigDatas steps it back when a page comes back empty.
     */
    int page = 1;
    /**
     * Passed unchanged to every presenter request. Nothing in this class changes it from 0.
     */
    int sortType = 0;
    /**
     * Tracks which activity tab is selected. false is the "all" tab and true is the AA tab. It
     * also picks the list index that the "more" link sends.
     */
    boolean isAA = false;//AA
    /**
     * The latest "all" activity list from addJiuJu. changeAA shows it when isAA is false.
     */
    ArrayList<ActivityListBean> activityListBeans1 = new ArrayList<>();
    /**
     * The latest AA activity list from addJiuJuAA. changeAA shows it when isAA is true.
     */
    ArrayList<ActivityListBean> aa = new ArrayList<>();
    /**
     * Scroll offset clamped to 0..h by the scroll listener. It sets the toolbar background alpha.
     */
    private int mScrollY = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_v2;
    }

    @Override
    protected void initData() {
        // Registers the same observer field instances that onDestroyViewLazy passes with false.
        // Because they are the same objects, the unregister call matches.
        registerObservers(true);
        String s = "上海";
        // Uses the stored location when it exists and has a non-empty name. Otherwise it looks up
        // a fixed default city by name in the local location database.
        LocationBean vo = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (vo == null || TextUtils.isEmpty(vo.getName())) {
            vo = LocationDBHelper.getDataForName(mContext, s, 2);
        }
        tvChooseAddress.setText(vo.getName());
        // All adapters must exist before getHomeData, because its callbacks call setNewData on
        // them.
        initRcyActivity();
        initOfficeRcy();
        initStoreRcy();
        initPackageRcy();
        initAdviserRcy();
        mPresenter.getHomeData(sortType, true);
        // Load-more is turned off, so only pull-to-refresh starts a reload from the refresh
        // layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only. A page that comes back empty is rolled back in
                // setHomeBigDatas.
                page = page + 1;
                mPresenter.getHomeJiuBa(page, sortType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over from page 1. The second argument is false here but true on
                // the first load and after an address change.
                page = 1;
                mPresenter.getHomeData(sortType, false);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Fades the toolbar out as the header is pulled. For example, percent 0.4 gives
                // alpha 0.6, and any pull at or past 1.0 gives alpha 0 because of the min.
                toolbar.setAlpha(1 - Math.min(percent, 1));
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The scroll offset from the previous callback. It decides whether the current event
            // still restyles the toolbar.
            int lastScrollY = 0;
            // The fade distance, 120dp converted to pixels. For example, it is 360px on a
            // 3x-density screen.
            int h = SmartUtil.dp2px(120);
            // The toolbar color with its alpha byte cleared to zero, so a computed alpha can be
            // ORed into the top 8 bits.
            int color = ContextCompat.getColor(getApplicationContext(), R.color.color_140827) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Restyles only while the previous offset was inside the fade zone. Once the last
                // event was at or beyond h, the toolbar keeps the fully opaque style until the
                // user scrolls back into the zone.
                if (lastScrollY < h) {
                    // Clamps the offset so the alpha below never goes past 255.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha grows linearly with the offset. With h=360 and scrollY=180 the alpha
                    // is 255*180/360=127 (0x7F), giving a half-transparent bar, and at 360 it is
                    // 255.
                    toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    // Past half the fade distance (180px in the example), the search text, icon
                    // and background switch from the light-on-transparent style to the style used
                    // on the solid bar.
                    tvSearch.setTextColor(ContextCompat.getColor(getApplicationContext(), scrollY > h / 2 ? R.color.color_96 : R.color.color_f8));
                    tvSearch.setCompoundDrawablesWithIntrinsicBounds(scrollY > h / 2 ? R.mipmap.nav_search : R.mipmap.nav_search_white, 0, 0, 0);
                    llSearch.setBackground(ContextCompat.getDrawable(mContext, scrollY > h / 2 ? R.drawable.shape_search_bg : R.drawable.shape_home_search_bg));
                }
                lastScrollY = scrollY;
            }
        });
        // Starts fully transparent, matching scroll offset 0, before any scroll event arrives.
        toolbar.setBackgroundColor(0);
        mCache = ACache.get(mContext);
        // Must run after mCache is assigned on the line above, because initACache reads it.
        initACache();
    }

    /**
     * A horizontal adviser list. A tap opens that adviser's center page with the item's user id.
     */
    private void initAdviserRcy() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyAdviser.setLayoutManager(manager);
        rcyAdviser.setHasFixedSize(true);
        adviserAdapter = new HomeAdviserAdapter(R.layout.item_home_adviser, null);
        // Spacing between items is 10dp, painted in the same background color the toolbar uses.
        rcyAdviser.addItemDecoration(new Api20ItemDivider(ContextCompat.getColor(mContext, R.color.color_140827), DeviceUtil.dp2px(mContext, 10), DeviceUtil.dp2px(mContext, 10)));
        rcyAdviser.setAdapter(adviserAdapter);
        adviserAdapter.setOnItemClickListener((adapter, view, position) -> {
            AdviserCenterActivity.startAdviserCenterActivity(mContext, adviserAdapter.getItem(position).getUserId(), true);
        });
    }

    /**
     * A horizontal package list. A tap passes both the store id and the package id to the detail
     * page.
     */
    private void initPackageRcy() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyPackage.setLayoutManager(manager);
        rcyPackage.setHasFixedSize(true);
        packageAdapter = new HomePackageAdapter(R.layout.item_home_package_v2, null);
        rcyPackage.addItemDecoration(new Api20ItemDivider(ContextCompat.getColor(mContext, R.color.color_140827), DeviceUtil.dp2px(mContext, 10), DeviceUtil.dp2px(mContext, 10)));
        rcyPackage.setAdapter(packageAdapter);
        packageAdapter.setOnItemClickListener((adapter, view, position) -> {
            PackageDetailActivity.startPackageDetailActivity(mContext, packageAdapter.getItem(position).getStoreId(), packageAdapter.getItem(position).getId());
        });
    }

    private void initRcyActivity() {
        // A two-column grid shared by both activity tabs. changeAA decides which list it shows.
        rcyActivity.setLayoutManager(new GridLayoutManager(mContext, 2));
        rcyActivity.setHasFixedSize(true);
        // Given the current isAA value (false at this point). changeAA later passes the tab flag
        // again through setNewDataAA.
        homeActivityAdapter = new HomeActivityAdapter(R.layout.item_home_activity, null, isAA);
        rcyActivity.addItemDecoration(new Api20ItemDivider(ContextCompat.getColor(mContext, R.color.color_140827), DeviceUtil.dp2px(mContext, 10), DeviceUtil.dp2px(mContext, 10)));
        rcyActivity.setAdapter(homeActivityAdapter);
        // The activity id is turned into a String by concatenating it with an empty string.
        homeActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityDetailV2Activity.startActivityDetailV2Activity(mContext, homeActivityAdapter.getItem(position).getActivity().getActivityId() + "");
        });
    }

    private void initRcy() {
        rcyJiuBa.setLayoutManager(new LinearLayoutManager(mContext));
        rcyJiuBa.setHasFixedSize(true);
        homeBigAdapter = new HomeBigAdapter(null);
        rcyJiuBa.setAdapter(homeBigAdapter);
        homeBigAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (homeBigAdapter.getItemViewType(position)) {
                case 1:
                    StoreDetailActivity.startStoreDetailActivity(mContext, homeBigAdapter.getItem(position).getStoreId());
                    break;
                case 2:
                case 3:
                    PackageDetailActivity.startPackageDetailActivity(mContext, homeBigAdapter.getItem(position).getStoreId(), homeBigAdapter.getItem(position).getId());
                    break;
            }
        });
    }

    RxPopupSingleView titlePopup;

    private void initPopupView() {
        titlePopup = new RxPopupSingleView(mContext, -1, -2, R.layout.popupwindow_definition_layout);
        titlePopup.addAction(new ActionItem("上海"));
    }

    /**
     * A horizontal list of official activities. A tap opens the official detail page for the
     * activity id at that position.
     */
    private void initOfficeRcy() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyActivityOffice.setLayoutManager(manager);
        rcyActivityOffice.setHasFixedSize(true);
        officeActivityAdapter = new HomeOfficeActivityAdapter(R.layout.item_home_activity_office, null);
        rcyActivityOffice.addItemDecoration(new Api20ItemDivider(ContextCompat.getColor(mContext, R.color.color_140827), DeviceUtil.dp2px(mContext, 10), DeviceUtil.dp2px(mContext, 10)));
        rcyActivityOffice.setAdapter(officeActivityAdapter);
        officeActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityOfficialDetailActivity.startActivityOfficialDetailActivity(mContext, "" + officeActivityAdapter.getData().get(position).getActivity().getActivityId());
        });
    }

    /**
     * Binds rcyJiuBa to a horizontal store list with homeStoreAdapter. onSuccessJiuBa fills it,
     * and a tap opens the store detail by store id.
     */
    private void initStoreRcy() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyJiuBa.setLayoutManager(manager);
        rcyJiuBa.setHasFixedSize(true);
        homeStoreAdapter = new HomeStoreAdapter(R.layout.item_home_store, null);
        rcyJiuBa.setAdapter(homeStoreAdapter);
        rcyJiuBa.addItemDecoration(new Api20ItemDivider(ContextCompat.getColor(mContext, R.color.color_140827), DeviceUtil.dp2px(mContext, 10), DeviceUtil.dp2px(mContext, 10)));
        homeStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreDetailActivity.startStoreDetailActivity(mContext, homeStoreAdapter.getItem(position).getStoreId());
        });
    }

    /**
     * Shows cached banner and nearby data before the network answers. The same success callbacks
     * are reused, so they write the lists back into the cache as well.
     */
    private void initACache() {
        if (mCache.isDue("homeBanner")) {
            // The cache returns a plain object, so it is cast back to the list type that
            // onSuccessImages stored.
            onSuccessImages((ArrayList<BannerBean>) mCache.getAsObject("homeBanner"));
        }
        if (mCache.isDue("homeNearby")) {
            onSuccessNearby((ArrayList<NearbyBean>) mCache.getAsObject("homeNearby"));
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof ChooseAddressEvent) {
            // Reads the location that the address picker just saved. Unlike initData, there is no
            // default-city fallback here.
            LocationBean vo = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
            tvChooseAddress.setText(vo.getName());
            // Every section header and list is hidden, so data from the old location does not stay
            // visible. Each success callback shows its own section again once new data arrives.
            // The banner and nearby strip are not hidden.
            clActivityOffice.setVisibility(View.GONE);
            rcyActivityOffice.setVisibility(View.GONE);
            clBar.setVisibility(View.GONE);
            rcyJiuBa.setVisibility(View.GONE);
            clPackage.setVisibility(View.GONE);
            rcyPackage.setVisibility(View.GONE);
            clAdviser.setVisibility(View.GONE);
            rcyAdviser.setVisibility(View.GONE);
            clActivityAll.setVisibility(View.GONE);
            rcyActivity.setVisibility(View.GONE);

            mPresenter.getHomeData(sortType, true);

        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Makes the toolbar sit under a full-screen, dark-icon status bar each time the fragment
        // becomes visible. This is why the toolbar can fade over the banner.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .init();
    }

    /**
     * Pass true to start and false to stop both IM observers. The two calls must be made with the
     * same flag so they stay paired.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clientsObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    /**
     * When the IM status says it will not log in again on its own, the user is told, sent to log
     * in, and every activity is finished.
     */
    Observer<StatusCode> userStatusObserver = code -> {
        if (code.wontAutoLogin()) {
            PublicMethod.showMessage(mContext, "异端登录");
            reLogin();
            AppManager.getAppManager().finishAllActivity();
        }
    };

    /**
     * Empty or null lists are ignored. Otherwise only the first online client is checked.
     */
    Observer<List<OnlineClient>> clientsObserver = onlineClients -> {
        if (onlineClients == null || onlineClients.size() == 0) {
            return;
        }
        int client = onlineClients.get(0).getClientType();
        // Client types 1 and 2 are the mobile clients
        switch (client) {
            case 1:
            case 2:
                PublicMethod.showMessage(mContext, "异端登录");
                reLogin();
                break;
        }
    };

    @OnClick({R.id.tvChooseAddress, R.id.tvBarMore,
            R.id.tvHomeBar, R.id.tvHomeTuangou, R.id.tvHomeZixun,
            R.id.tvHomeGame, R.id.tvHomeHuodong, R.id.tvJiuAA, R.id.tvJiuTitle,
            R.id.tvJiuJuMore, R.id.tvActivityOfficeMore, R.id.tvPackageMore, R.id.tvAdviserMore, R.id.tvJiubaMore, R.id.tvSearch, R.id.ivScan})
    public void onViewClicked(View view) {
        // Routes each bound view to its screen. Several ids share a target, for example the search
        // box, the bar "more" link, tvHomeBar and tvJiubaMore all open store search.
        switch (view.getId()) {
            case R.id.ivScan:
                ScannerActivity.startScannerActivity(mContext);
                break;
            case R.id.tvSearch:
                StoreSearchV2Activity.startStoreSearchV2Activity(mContext);
                break;
            case R.id.tvChooseAddress:
                ChooseAddressActivity.startChooseAddressActivity(mContext);
                break;
            case R.id.tvBarMore:
                StoreSearchV2Activity.startStoreSearchV2Activity(mContext);
                break;
            case R.id.tvHomeHuodong:
                MoreActivityV3Activity.startMoreActivityV3Activity(mContext, 0);
                break;
            case R.id.tvHomeGame:
                // The game center and news entries need the "isLogin" preference. Without it the
                // user is sent to log in and nothing else opens.
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                GameCenterActivity.startGameCenterActivity(mContext);//游戏中心
                break;

            case R.id.tvHomeZixun://最新资讯
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                ZiXunMoreActivity.startZiXunMoreActivity(mContext);
                break;
            //全部
            case R.id.tvJiuTitle:
                changeAA(false);
                break;
            //AA
            case R.id.tvJiuAA:
                changeAA(true);
                break;
            //更多
            case R.id.tvJiuJuMore:
                // The more-activities screen gets index 1 when the AA tab is selected and 0
                // otherwise. The official-activity "more" link uses 2, and the activity shortcut
                // uses 0.
                MoreActivityV3Activity.startMoreActivityV3Activity(mContext, isAA ? 1 : 0);
                break;

            case R.id.tvHomeBar:
            case R.id.tvJiubaMore:
                StoreSearchV2Activity.startStoreSearchV2Activity(mContext);
                break;
            //团购
            case R.id.tvPackageMore:
            case R.id.tvHomeTuangou:
                MorePackageActivity.startMorePackageActivity(mContext);
                break;
            case R.id.tvActivityOfficeMore:
                MoreActivityV3Activity.startMoreActivityV3Activity(mContext, 2);
                break;
            case R.id.tvAdviserMore:
                MoreAdviserListActivity.startActivityMoreAdviserListActivity(mContext);
                break;
        }
    }

    /**
     * Switches the activity grid between the "all" and AA tabs. The selected tab gets white text
     * and a visible underline, and the other tab turns grey with its underline hidden.
     */
    private void changeAA(boolean aa) {
        isAA = aa;
        tvJiuTitle.setTextColor(ContextCompat.getColor(mContext, aa ? R.color.color_96 : R.color.color_white));
        tvJiuTitleline.setVisibility(aa ? View.GONE : View.VISIBLE);
        tvJiuAA.setTextColor(ContextCompat.getColor(mContext, aa ? R.color.color_white : R.color.color_96));
        tvJiuAAline.setVisibility(aa ? View.VISIBLE : View.GONE);
        // The parameter hides the field of the same name, so this.aa is the AA list and the
        // parameter only picks which list to show.
        homeActivityAdapter.setNewDataAA(aa ? this.aa : this.activityListBeans1, isAA);

    }

    @Override
    public void onSuccessJiuBa(ArrayList<StoreDetailBean> storeDetailBeans, boolean isUpdate) {
        // The header is hidden for an empty result, but the list itself is always made visible.
        clBar.setVisibility(storeDetailBeans.size() == 0 ? View.GONE : View.VISIBLE);
        rcyJiuBa.setVisibility(View.VISIBLE);
        homeStoreAdapter.setNewData(storeDetailBeans);
    }

    @Override
    public void onSuccessImages(ArrayList<BannerBean> bean) {
        // Caches the list first, so the next initACache can show it before the network answers.
        mCache.put("homeBanner", bean);
        // Each page is drawn by HomeNetworkImageHolderView from the bean at the same position.
        bannerHead.setPages(
                HomeNetworkImageHolderView::new, bean)
                .setOnItemClickListener(
                        position -> {
                            // An "H5" target opens its URL in the web view. For other targets only
                            // the "activity" type does anything, and it uses targetUrl as the
                            // activity id.
                            if (bean.get(position).getTargetType().equals("H5")) {
                                WebViewActivity.startWebViewActivity(mContext, bean.get(position).getTargetUrl());
                            } else {
                                switch (bean.get(position).getType()) {
                                    case "activity":
                                        ActivityDetailV2Activity.startActivityDetailV2Activity(mContext, bean.get(position).getTargetUrl());
                                        break;
                                }
                            }
                        }
                ).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Auto-advances the banner every 3000 ms.
        bannerHead.startTurning(3000);
    }

    @Override
    public void onSuccessNearby(ArrayList<NearbyBean> list) {
        // Cached so initACache can show the list before the network answers on the next start.
        mCache.put("homeNearby", list);
        ArrayList<View> views = new ArrayList<View>();
        // Builds the pages of the vertical marquee. Each page holds its own random sample of the
        // list.
        setUPMarqueeView(views, list);
        mUpview1.setViews(views);
        // Every marquee page, whatever its position, opens the full nearby list.
        mUpview1.setOnItemClickListener((position, view) -> {
            MoreNearbyActivity.startMoreNearbyActivity(mContext);
        });
    }

    /**
     * Gives one marquee page a horizontal list with a random sample of the nearby items. Each call
     * makes a new adapter and overwrites homeFujinAdapter, so the field ends up holding the last
     * page's adapter.
     */
    private void initNearbyRcy(RecyclerView rcyFuJin, ArrayList<NearbyBean> list) {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyFuJin.setLayoutManager(manager);
        rcyFuJin.setHasFixedSize(true);
        ArrayList<NearbyBean> list1 = new ArrayList<>();
        Random rand = new Random();
        for (int i = 0; i < list.size(); i++) {
            // Each item is kept with chance 1 in 4, since nextInt(4) returns 0..3. For example,
            // with 8 items about 2 are kept on average, and a page can also come out empty.
            if (rand.nextInt(4) == 0) {//随机概率
                // At most 3 items per page. Items after the third pick are still drawn but
                // dropped.
                if (list1.size() < 3) {
                    list1.add(list.get(i));
                }
            }
        }

        homeFujinAdapter = new HomeFujinAdapter(R.layout.item_home_fujin, list1);
        rcyFuJin.setAdapter(homeFujinAdapter);
    }

    private void setUPMarqueeView(List<View> views, ArrayList<NearbyBean> list) {
        // The counter steps 0, 2, 4, 6, 8, so exactly 5 pages are built, whatever the list size.
        for (int i = 0; i < 10; i += 2) {
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_ll_home_fujin, null);
            RecyclerView rcyFuJin = moreView.findViewById(R.id.rcyFuJin);
            initNearbyRcy(rcyFuJin, list);
            // Only ACTION_UP does something here: it makes a tap that ends on the inner list also
            // fire the page's own click. Returning false leaves the event for the RecyclerView, so
            // horizontal scrolling still works.
            rcyFuJin.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        moreView.performClick();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                }
                return false;
            });
            views.add(moreView);
        }
    }

    @Override
    public void addJiuJu(ArrayList<ActivityListBean> list) {
        // Shows the activity section whichever tab is selected, so a reload after an address
        // change brings it back.
        clActivityAll.setVisibility(View.VISIBLE);
        rcyActivity.setVisibility(View.VISIBLE);
        activityListBeans1 = list;
        // Redraws with the current tab, so new "all" data only appears in the grid when that tab
        // is selected.
        changeAA(isAA);
    }

    @Override
    public void onBaseCompleted() {
        // Ends the refresh animation after a 300 ms delay and ends any load-more. The presenter
        // calls this after each request finishes.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void addJiuJuAA(ArrayList<ActivityListBean> list) {
        clActivityAll.setVisibility(View.VISIBLE);
        rcyActivity.setVisibility(View.VISIBLE);
        // Stores the AA list, then redraws with the current tab, in the same way addJiuJu does for
        // the "all" list.
        aa = list;
        changeAA(isAA);
    }

    @Override
    public void setHomeBigDatas(String activityListBeanS, String activityListBeanS1, boolean isUpdate) {
        // Both JSON strings become HomeBigBean lists, which are merged and shuffled into one feed.
        List<HomeBigBean> act = JSON.parseArray(activityListBeanS, HomeBigBean.class);
        List<HomeBigBean> aa = JSON.parseArray(activityListBeanS1, HomeBigBean.class);
        // isUpdate marks a load-more page. Its items are added after the existing ones, while a
        // first load replaces them.
        if (isUpdate) {
            if (act.size() == 0 && aa.size() == 0) {
                // When both lists are empty the page did not exist, so page goes back by one. For
                // example, a request for page 3 that returns nothing leaves page at 2.
                page = page - 1;
            } else {
                act.addAll(aa);
                homeBigAdapter.addData(createRandomList(act, act.size()));
            }
        } else {
            act.addAll(aa);
            homeBigAdapter.setNewData(createRandomList(act, act.size()));
        }
    }

    @Override
    public void onSuccessAdviser(List<AdviserListBean> list) {
        // Same pattern as the other sections: the header is hidden when the list is empty and the
        // list view is always shown.
        clAdviser.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        rcyAdviser.setVisibility(View.VISIBLE);
        adviserAdapter.setNewData(list);
    }

    @Override
    public void onSuccessPackage(List<PackageListBean> list) {
        clPackage.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        rcyPackage.setVisibility(View.VISIBLE);
        packageAdapter.setNewData(list);
    }

    @Override
    public void addOfficeJiuju(List<ActivityListBean> list) {
        // The official-activity header is hidden when the list is empty, and its list is always
        // made visible.
        clActivityOffice.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        rcyActivityOffice.setVisibility(View.VISIBLE);
        officeActivityAdapter.setNewData(list);
    }

    /**
     * Returns num entries chosen at distinct random indices. The map is used only as a set of
     * indices already taken, with empty-string values. Callers pass list.size(), so the result is
     * a random reordering of the whole list, and num must not exceed list.size().
     */
    private List<HomeBigBean> createRandomList(List<HomeBigBean> list, int num) {

        Map<Integer, String> map = new HashMap<>();
        List<HomeBigBean> rs = new ArrayList<>();
        while (map.size() < num) {
            // Draws an index in 0..size-1. For example, with size 3, Math.random() of 0.7 gives
            // (int) 2.1 = 2.
            int r = (int) (Math.random() * list.size());
            // A repeated index is redrawn, so no element is added twice. The number of loops grows
            // as fewer indices are left.
            if (!map.containsKey(r)) {
                map.put(r, "");
                rs.add(list.get(r));
            }
        }
        return rs;
    }


    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Stops the IM observers registered in initData after the base class has torn down the
        // view.
        registerObservers(false);
    }
}
