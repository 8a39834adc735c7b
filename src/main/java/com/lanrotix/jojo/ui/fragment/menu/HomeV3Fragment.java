/*
 * Builds the home screen: a toolbar with the chosen city and a QR code icon, over a four-page
 * pager driven by a tab indicator. initData runs the setup in a fixed order. It registers
 * login-status observers, fills the city label from the stored location, creates the four child
 * pages, wires the pager and then selects page 0. Page changes post EventBus events, toggle the
 * soft keyboard and swap the toolbar background. A ChooseAddressEvent refreshes the city label,
 * and the observers are unregistered when the fragment's view is destroyed.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ChooseAddressEvent;
import com.lanrotix.jojo.bean.event.OpenSoftInputEvent;
import com.lanrotix.jojo.bean.event.UpdateHomeRecommendEvent;
import com.lanrotix.jojo.bean.event.UpdateListEvent;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.BannerBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.main.ChooseAddressActivity;
import com.lanrotix.jojo.ui.activity.main.PosterShareActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.ui.fragment.home.HomeAdviser;
import com.lanrotix.jojo.ui.fragment.home.HomePackage;
import com.lanrotix.jojo.ui.fragment.home.HomeRecommend;
import com.lanrotix.jojo.ui.fragment.home.HomeStore;
import com.lanrotix.jojo.util.AppManager;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionImageViewListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:
 * 主页
 */
public class HomeV3Fragment extends BaseFragment<HomePresenter> implements HomeContract.View{

    @BindView(R.id.tvChooseAddress)
    TextView tvChooseAddress;
    @BindView(R.id.up_indicator)
    FixedIndicatorView upIndicator;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Static reference assigned in initData, so it points at the instance that was initialised
     * most recently.
     */
    public static HomeV3Fragment self;
    @BindView(R.id.viewPager)
    SViewPager mainViewPager;
    /**
     * Created in initViewPages, so it is null until initData has run.
     */
    public IndicatorViewPager indicatorViewPager;


    /**
     * Child pages in tab order: the pager position is the list index that getFragmentForPage
     * reads, so the list needs one entry per tab name.
     */
    List<BaseFragment> baseFragmentList = new ArrayList<>();
    @Override
    protected void initData() {
        self = this;

        // Registered with true here and unregistered with false in onDestroyViewLazy; the two
        // calls are paired.
        registerObservers(true);

        // Uses the stored location when it has a name; otherwise looks one up in the location
        // database by the fixed name "上海" with argument 2.
        LocationBean vo = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (vo == null || TextUtils.isEmpty(vo.getName())){
            vo = LocationDBHelper.getDataForName(mContext, "上海", 2);
        }

        tvChooseAddress.setText(vo.getName());

        // Must come before initViewPages, because the adapter serves pages straight from
        // baseFragmentList.
        initFragment();

        initViewPages();

        // Selects the first page without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);
    }

    private void initViewPages() {
        // Gives the tab labels the selected and unselected colours, both at size 15.
        upIndicator.setOnTransitionListener(new OnTransitionImageViewListener()
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.tab_select_color), ContextCompat.getColor(getApplicationContext(), R.color.tab_unSelect_color))
                .setSize(15, 15));

        indicatorViewPager = new IndicatorViewPager(upIndicator, mainViewPager);
        indicatorViewPager.setAdapter(new HomeV3Adapter(getChildFragmentManager()));

        //页面切换时刷新首页推荐，并切换软键盘和标题栏背景
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Refresh events go out only when arriving at page 0 from another page. Moving
                // from 2 to 0 posts both events, while 0 to 0 posts none.
                if (currentItem == 0 && preItem != currentItem){
                    EventBus.getDefault().post(new UpdateListEvent());
                    EventBus.getDefault().post(new UpdateHomeRecommendEvent());
                }

                // Page 1 asks for the soft keyboard through an event; every other page hides it at
                // once.
                if (currentItem == 1){
                    EventBus.getDefault().post(new OpenSoftInputEvent());
                }else {
                    RxKeyboardTool.hideSoftInput(getActivity());
                }

                // Pages other than 0 get a solid toolbar colour, and page 0 gets its drawable
                // background back.
                if (currentItem != 0){
                    toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_140827));
                }else {
                    toolbar.setBackground(getResources().getDrawable(R.drawable.home_up_bg_0));
                }
            }
        });
        mainViewPager.setCanScroll(true);
        // With 4 pages, the farthest neighbour is 3 positions away, so a limit of 4 keeps every
        // child page alive while swiping.
        mainViewPager.setOffscreenPageLimit(4);
    }


    private void initFragment() {
        Bundle bundle = new Bundle();
        // One Bundle instance is shared by all four pages, each receiving the lazy-load flag as
        // false.
        bundle.putBoolean("intent_boolean_lazyLoad", false);

        HomeRecommend homeRecommend = new HomeRecommend();
        HomeStore homeStore = new HomeStore();
        HomeAdviser homeAdviser = new HomeAdviser();
        HomePackage homePackage = new HomePackage();

        homeRecommend.setArguments(bundle);
        homeStore.setArguments(bundle);
        homeAdviser.setArguments(bundle);
        homePackage.setArguments(bundle);

        baseFragmentList.add(homeRecommend);
        baseFragmentList.add(homeStore);
        baseFragmentList.add(homeAdviser);
        baseFragmentList.add(homePackage);
    }

    /**
     * Maps each pager position to a tab view and to the prebuilt page at the same index.
     */
    private class HomeV3Adapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Resolved when the adapter is constructed; its length of 4 is the page count returned by
         * getCount.
         */
        private String[] tabNames = {getString(R.string.up_tab_1), getString(R.string.up_tab_2), getString(R.string.up_tab_3), getString(R.string.up_tab_4)};
        /**
         * Every tab uses the same selector drawable; the selected state comes from the indicator.
         */
        private int tabIcons = R.drawable.hometab_selector;
        private LayoutInflater inflater;

        public HomeV3Adapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }


        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Recycles convertView when one is supplied and inflates the tab layout only when it
            // is null. The cast below expects the layout root to be a RelativeLayout.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_home_upmain, container, false);
            }
            RelativeLayout tabLayout = (RelativeLayout) convertView;
            TextView tvImage = (TextView) tabLayout.findViewById(R.id.tvImage);
            TextView tvText = (TextView) tabLayout.findViewById(R.id.tvText);
            tvText.setText(tabNames[position]);

            // Places the icon above the label, in the top compound-drawable slot.
            tvImage.setCompoundDrawablesWithIntrinsicBounds( 0, tabIcons, 0, 0);

            return tabLayout;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the instance made in initFragment, so the pages are never recreated here; a
            // position past the list size throws.
            return baseFragmentList.get(position);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Rereads the location from storage rather than from the event, so the label shows
        // whatever the address screen saved.
        if (event instanceof ChooseAddressEvent){
            LocationBean vo = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
            tvChooseAddress.setText(vo.getName());
            Log.e("首页","重新选择城市了!~");
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Runs on each lazy start so the toolbar is padded below the status bar, with full screen
        // turned off.
        ImmersionBar.with(this).titleBar(R.id.toolbar).fullScreen(false).init();
    }

    private void registerObservers(boolean register) {
        // One method serves both directions: true adds both observers and false removes them.
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clientsObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    /**
     * 监听在线状态
     */
    Observer<StatusCode> userStatusObserver = code -> {
        // When the SDK will not log in again by itself, this shows a message and calls reLogin,
        // then finishes every activity the app manager tracks.
        if (code.wontAutoLogin()) {
            PublicMethod.showMessage(mContext,"异端登录");
            reLogin();
            AppManager.getAppManager().finishAllActivity();
        }
    };


    Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            // A null or empty client list is ignored.
            if (onlineClients == null || onlineClients.size() == 0) {
                return;
            }

            // 其它端的登录信息
            int clientType = onlineClients.get(0).getClientType();
            switch (clientType) {
                case 4:
                case 16:
                case 64:
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.ivQrCode, R.id.tvChooseAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivQrCode:
                // Login state is read from the "isLogin" preference, which defaults to false.
                // Logged-out users go through reLogin; otherwise the poster share screen opens.
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                }else {
                    PosterShareActivity.startPosterShareActivity(mContext);
                }
                break;
            case R.id.tvChooseAddress:
                // Opens address selection; the label updates later through ChooseAddressEvent.
                ChooseAddressActivity.startChooseAddressActivity(mContext);
                break;
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Removes the observers added in initData, so they do not outlive the view.
        registerObservers(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_v3;
    }

    @Override
    public void onBaseCompleted() {

    }

    @Override
    public void addOfficeJiuju(List<ActivityListBean> datas) {

    }

    @Override
    public void setHomeBigDatas(String actCount, String adviserCount, boolean update) {

    }

    @Override
    public void onSuccessImages(ArrayList<BannerBean> datas) {

    }

    @Override
    public void onSuccessPackage(List<PackageListBean> packageListBeans) {
    }

    @Override
    public void onSuccessAdviser(List<AdviserListBean> adviserListBeans) {

    }

    @Override
    public void onSuccessJiuBa(ArrayList<StoreDetailBean> datas, boolean scrollTo) {
    }

    @Override
    public void onSuccessNearby(ArrayList<NearbyBean> datas) {

    }

    @Override
    public void addJiuJu(ArrayList<ActivityListBean> beans) {

    }

    @Override
    public void addJiuJuAA(ArrayList<ActivityListBean> datas) {

    }
}
