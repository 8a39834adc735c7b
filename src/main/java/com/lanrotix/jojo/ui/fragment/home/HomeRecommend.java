/*
 * Builds the home recommendation page from three parts: a three-tab carousel of activity
 * fragments, a vertical marquee of nearby people in groups of three, and a paged news list with
 * pull-to-refresh and load-more. initData sets up the pager and list, then asks the presenter for
 * the remind data and the default news. The presenter calls back onSuccessDefaultInformation and
 * onGetDefaultHomeRemindDataComplete, and the latter starts loading news page 1. page holds the
 * last news page merged into the list. Only a non-empty load-more result advances it, and
 * refreshes and the update or address events reset it to 1.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.HomeFujinAdapter;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ChooseAddressEvent;
import com.lanrotix.jojo.bean.event.UpdateHomeRecommendEvent;
import com.lanrotix.jojo.bean.response.MsgBean;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.bean.response.ZixunListBean;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.activity.active.MoreActivityV3Activity;
import com.lanrotix.jojo.ui.activity.nearby.MoreNearbyActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.ui.fragment.menu.HomeV3Fragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.runview.RxTextViewVerticalMore;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.CustomMeasureViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页推荐: activity carousels per ActivityEnum, the nearby people marquee and the news list.
 */
public class HomeRecommend extends BaseFragment<HomeRecommendPresenter> implements HomeRecommendContract.View {

    @BindView(R.id.activity_indicator)
    FixedIndicatorView activity_indicator;
    @BindView(R.id.tvJiuJuMore)
    TextView tvJiuJuMore;
    @BindView(R.id.clActivityAll)
    LinearLayout clActivityAll;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.jiujuViewPager)
    CustomMeasureViewPager activityViewPager;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.upConstraintLayout)
    ConstraintLayout upConstraintLayout;
    @BindView(R.id.mUpview1)
    RxTextViewVerticalMore mUpview1;
    @BindView(R.id.tvBarTitle)
    TextView tvBarTitle;
    @BindView(R.id.tvBarLine)
    TextView tvBarLine;
    @BindView(R.id.recyclerViewInformation)
    RecyclerView recyclerViewInformation;
    @BindView(R.id.refreshLayoutInfomation)
    SmartRefreshLayout refreshLayoutInfomation;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;

    /**
     * Carousel pages in tab order; the "more" screen opens on the same index.
     */
    ActivityEnum[] activityEnums = {ActivityEnum.PARTY, ActivityEnum.COMMON, ActivityEnum.OFFICIAL};
    /**
     * Filled once by initActivityPager in the same order as activityEnums; getFragmentForPage
     * indexes straight into it.
     */
    List<Fragment> activityFragmentList = new ArrayList<>();
    /**
     * Pairs the tab strip with the pager; its current item is the carousel index passed to the
     * "more" screen.
     */
    IndicatorViewPager activityIndicatorViewPager;

    HomeRecommendInformationAdapter informationAdapter;
    /**
     * The fixed-city news list, shown when the chosen city has none.
     */
    ArrayList<ZixunListBean> defaultInformation = new ArrayList<>();
    /**
     * The last news page shown. Load-more asks for page + 1 and leaves page unchanged until
     * onSuccessInformation gets items back.
     */
    int page = 1;

    @Override
    protected void initData() {
        // The adapter and pager must exist before the presenter is called, because its callbacks
        // write straight into informationAdapter.
        initActivityPager();
        initInformation();

        mPresenter.getHomeRemindData();
        // The location list is requested once the default list has come back.
        mPresenter.getDefaultHomeRemindData();
    }

    private void initActivityPager() {
        // The fragments are built before the adapter is set, since ActivityAdapter reads this list
        // by position.
        for (ActivityEnum activityEnum : activityEnums) {
            activityFragmentList.add(HomeActivityFragment.newInstance(activityEnum, false));
        }
        // The tab underline is a 3dp bar at the bottom, narrowed to 20dp.
        ColorBar colorBar = new ColorBar(mContext, ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        colorBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        activity_indicator.setScrollBar(colorBar);
        // Tab titles change between these two colors and the text sizes 16 and 14 as the pager
        // moves.
        activity_indicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(ContextCompat.getColor(mContext, R.color.color_f8), ContextCompat.getColor(mContext, R.color.color_96))
                .setSize(16, 14));
        activityIndicatorViewPager = new IndicatorViewPager(activity_indicator, activityViewPager);
        activityIndicatorViewPager.setAdapter(new ActivityAdapter(getChildFragmentManager()));
        // The limit equals the page count (3), so all three activity fragments stay alive while
        // the user swipes between them.
        activityViewPager.setOffscreenPageLimit(activityEnums.length);
        // The carousel starts on index 0 (PARTY) without a scroll animation.
        activityIndicatorViewPager.setCurrentItem(0, false);
    }

    private void initInformation() {
        recyclerViewInformation.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so the news list scrolls with its parent instead of on its own.
        recyclerViewInformation.setNestedScrollingEnabled(false);
        // The adapter starts empty; onSuccessInformation fills it.
        informationAdapter = new HomeRecommendInformationAdapter(R.layout.item_home_recommend_information, null);
        // A tapped news item opens its target in WebViewActivity.
        informationAdapter.setOnItemClickListener((adapter, view, position) ->
                WebViewActivity.startWebViewActivity(mContext, informationAdapter.getItem(position).getTarget()));
        recyclerViewInformation.setAdapter(informationAdapter);

        refreshLayoutInfomation.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not bumped here, so an empty or failed load repeats the same page next
                // time. For example, with page=2 this asks for 3; ten items back set page to 3,
                // and none leave it at 2.
                mPresenter.getInformationList(page + 1, "", false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset comes before the request, so a later load-more continues from page 2.
                page = 1;
                mPresenter.getHomeRemindData();
                mPresenter.getInformationList(page, "", true);
            }
        });
    }

    @OnClick({R.id.tvJiuJuMore, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvJiuJuMore:
                // The index is 0 to 2 in activityEnums order, so the more screen opens on the kind
                // being viewed.
                MoreActivityV3Activity.startMoreActivityV3Activity(mContext, activityIndicatorViewPager.getCurrentItem());
                break;
            case R.id.tvSearch:
                // The search box lives on the bar page, which opens the keyboard on arrival.
                HomeStore.openSoftInput = true;
                // This goes through HomeV3Fragment's static self and switches its pager to tab 1
                // without animation.
                HomeV3Fragment.self.indicatorViewPager.setCurrentItem(1, false);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Both events repeat the pull-refresh work (remind data plus news page 1) without the
        // refresh animation.
        if (event instanceof UpdateHomeRecommendEvent || event instanceof ChooseAddressEvent) {
            page = 1;
            mPresenter.getHomeRemindData();
            mPresenter.getInformationList(page, "", true);
        }
    }

    @Override
    public void onSuccessNearby(ArrayList<NearbyBean> nearbyList) {
        // For example, 7 people give i=0, 3, 6 and pages of 3, 3 and 1; an empty list gives no
        // pages, and setViews gets an empty list.
        List<View> views = new ArrayList<>();
        // Three people per marquee page.
        for (int i = 0; i < nearbyList.size(); i += 3) {
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_ll_home_fujin, null);
            RecyclerView rcyFuJin = moreView.findViewById(R.id.rcyFuJin);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcyFuJin.setLayoutManager(manager);
            rcyFuJin.setAdapter(new HomeFujinAdapter(R.layout.item_home_fujin,
                    new ArrayList<>(nearbyList.subList(i, Math.min(i + 3, nearbyList.size())))));
            views.add(moreView);
        }
        mUpview1.setViews(views);
        // A tap on any marquee page opens the full nearby screen; position is not used.
        mUpview1.setOnItemClickListener((position, view) -> MoreNearbyActivity.startMoreNearbyActivity(mContext));
    }

    @Override
    public void onSuccessMessageList(List<MsgBean> messageList) {

    }

    @Override
    public void onSuccessDefaultInformation(ArrayList<ZixunListBean> defaultInfo) {
        // Kept for the non-more branch of onSuccessInformation, which shows it when the chosen
        // city returns no news.
        defaultInformation = defaultInfo;
    }

    @Override
    public void onGetDefaultHomeRemindDataComplete(boolean isFinish) {
        page = 1;
        // The first news load waits for this callback so that an empty first page can fall back to
        // the default list.
        mPresenter.getInformationList(page, "", true);
    }

    @Override
    public void onSuccessInformation(List<ZixunListBean> infos, boolean isMore) {
        // Only load-more results have isMore true. A non-empty page is appended and counted, and
        // an empty one changes nothing.
        if (isMore) {
            if (infos != null && infos.size() != 0) {
                page++;
                informationAdapter.addData(infos);
            }
        } else {
            // Falls back to the default list when the chosen city has no news.
            informationAdapter.setNewData(infos == null || infos.size() == 0 ? defaultInformation : infos);
        }
    }

    @Override
    public void onGetInformationCompleted() {
        // One completion callback ends both requests, so it stops both the refresh (after 300 ms)
        // and the load-more state.
        refreshLayoutInfomation.finishRefresh(300);
        refreshLayoutInfomation.finishLoadMore();
    }

    @Override
    public void onBaseCompleted() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_recommend;
    }

    /**
     * Supplies tab titles and pages from activityEnums and activityFragmentList, which share one
     * order.
     */
    private class ActivityAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private LayoutInflater inflater;

        public ActivityAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            // The tab count follows the enum array, which also sets the size activityFragmentList
            // must have.
            return activityEnums.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused; only a new tab is inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            // The cast requires tab_top's root view to be a TextView.
            TextView textView = (TextView) convertView;
            textView.setText(activityEnums[position].getInfo());
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // This returns the prebuilt fragment rather than a new one, so each page's state lives
            // in activityFragmentList.
            return activityFragmentList.get(position);
        }
    }
}
