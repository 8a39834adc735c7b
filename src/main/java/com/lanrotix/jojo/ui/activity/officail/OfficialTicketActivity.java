/*
 * Shows a collapsing-header screen with three tabs, each backed by its own
 * OfficialTicketNoticeFragment, and fades the header and toolbar buttons as the app bar scrolls.
 * startActivity supplies the userId extra. initData reads it plus an optional index, registers the
 * offset listener, and builds the fragment list before the navigation, because the pager adapter
 * reads that list when asked for pages. onOffsetChanged turns the app bar offset into alpha values
 * and picks the more button's icon and visibility by comparing userId with DemoCache.getAccount().
 * The contract callbacks have empty bodies.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.bean.response.SessionBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class OfficialTicketActivity extends BaseActivity<OfficialTicketDetailPresenter> implements  OfficialTicketDetailContract.View, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_indicator)
    FixedIndicatorView mainIndicator;
    @BindView(R.id.main_viewPager)
    SViewPager mainViewPager;
    @BindView(R.id.item_detail_container)
    NestedScrollView itemDetailContainer;
    @BindView(R.id.contentLinear)
    LinearLayout contentLinear;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.llActivitySum)
    LinearLayout llActivitySum;
    @BindView(R.id.llActivityTime)
    LinearLayout llActivityTime;
    @BindView(R.id.llActivityAddress)
    LinearLayout llActivityAddress;

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.rlSendMsg)
    RelativeLayout rlSendMsg;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.line0)
    LinearLayout line0;
    @BindView(R.id.line1)
    LinearLayout line1;

    @BindView(R.id.tvNote0)
    TextView tvNote0;
    @BindView(R.id.tvNote1)
    TextView tvNote1;
    @BindView(R.id.tvNote2)
    TextView tvNote2;
    @BindView(R.id.tvNote3)
    TextView tvNote3;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tvActivityTime)
    TextView tvActivityTime;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.tvActivityAddress)
    TextView tvActivityAddress;
    @BindView(R.id.tvActivityAddressNote)
    TextView tvActivityAddressNote;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.tvDistance)
    TextView tvDistance;




    /**
     * Compared with DemoCache.getAccount() on every app bar offset change; when the two match, the
     * more button gets the edition icon and is set to GONE.
     */
    String userId;
    /**
     * Filled by init_fragment and read by MyAdapter.getFragmentForPage, so it must exist before
     * the adapter is set; its three entries line up with the three tab names.
     */
    ArrayList<Fragment> fragments=null;
    private LayoutInflater inflate;
   private IndicatorViewPager indicatorViewPager;
   private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>(1);
   private BottomMenuDialog mBottomMenuDialog;

   int index;//默认  跳转到第几个

    public OtherInfoBigBean otherInfoBigBean = null;


    /**
     * Puts only the userId extra, so index falls back to 0 and the first tab opens with the header
     * expanded.
     */
    public static void startActivity(Context context, String userId) {
        Intent intent = new Intent(context, OfficialTicketActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        //透明状态栏
        ImmersionBar.with(this).fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)  //解决状态栏和布局重叠问题，任选其一
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        userId = getIntent().getStringExtra("userId");
        index = getIntent().getIntExtra("index",0);
        appBar.addOnOffsetChangedListener(this);
        // Must stay before initNavigation, which sets the adapter that pulls pages from the list
        // built here.
        init_fragment();
        initNavigation();
    }


    private void init_fragment() {
        // One Bundle instance, with lazy loading switched off, is shared as the arguments of all
        // three fragments.
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_boolean_lazyLoad", false);
        OfficialTicketNoticeFragment fragmentHome = new OfficialTicketNoticeFragment();
        fragmentHome.setArguments(bundle);
        OfficialTicketNoticeFragment fragmentExplore = new OfficialTicketNoticeFragment();
        fragmentExplore.setArguments(bundle);
        OfficialTicketNoticeFragment fragmentTab = new OfficialTicketNoticeFragment();
        fragmentTab.setArguments(bundle);

        fragments = new ArrayList<>();
        fragments.add(fragmentHome);
        fragments.add(fragmentExplore);
        fragments.add(fragmentTab);
    }


    private void initNavigation() {
        // Indicator bar 3dp tall, narrowed to 20dp, drawn at the bottom of the tab strip with the
        // dynamic_line drawable.
        ColorBar scrollBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        scrollBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        mainIndicator.setScrollBar(scrollBar);
        int selectColor = ContextCompat.getColor(mContext, R.color.color_f8);
        int unSelectColor = ContextCompat.getColor(mContext, R.color.color_96);
        // Tab text moves between color_f8 and color_96, and between sizes 20 and 16, as the
        // selection changes.
        mainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(20, 16));
        // A limit of four is larger than the three pages, so no page ever falls outside the
        // offscreen limit.
        mainViewPager.setOffscreenPageLimit(4);
        mainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(mainIndicator, mainViewPager);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {

            }
        });

        // Kept in a field because MyAdapter.getViewForTab inflates each tab view with it.
        inflate = LayoutInflater.from(getApplicationContext());
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myAdapter);

        // Switches tabs without animation; for any index other than 0 the app bar also collapses
        // instantly, so that tab's content is shown at once.
        indicatorViewPager.setCurrentItem(index,false);
        if (index!=0) {
            appBar.setExpanded(false,false);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and onViewClicked; those fields are null until this call
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_ticket;
    }


    /**
     * Receives clicks on both ivBack and ivMore and tells them apart by view id; back goes through
     * onBackPressed so normal back handling applies.
     */
    @OnClick({R.id.ivBack, R.id.ivMore})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMore:
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        tvTitle.setAlpha(1.0f * (-i)/appBarLayout.getTotalScrollRange());
        if ((-i) < appBarLayout.getTotalScrollRange() / 3) {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            // Both branches set the same icons and visibility; only the alpha formulas differ.
            ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, userId.equals(DemoCache.getAccount())?R.mipmap.nav_edition_yuan: R.mipmap.nav_more_yuan));
            ivBack.setAlpha(1-(-i)*1f/(appBarLayout.getTotalScrollRange()*2));
            ivMore.setAlpha(1-(-i)*1f/(appBarLayout.getTotalScrollRange()*2));
            ivMore.setVisibility(userId.equals(DemoCache.getAccount())?View.GONE:View.VISIBLE);
        } else {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, userId.equals(DemoCache.getAccount())?R.mipmap.nav_edition_yuan: R.mipmap.nav_more_yuan));
            ivBack.setAlpha((-i)*1f/(appBarLayout.getTotalScrollRange()*2) + 0.5f);
            ivMore.setAlpha((-i)*1f/(appBarLayout.getTotalScrollRange()*2) + 0.5f);
            ivMore.setVisibility(userId.equals(DemoCache.getAccount())?View.GONE:View.VISIBLE);

        }

        clHead.setAlpha(1-(-i)*1f/appBarLayout.getTotalScrollRange());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-adds the listener that onPause removes, so the header fade tracks scrolling again
        // while the screen is visible.
        appBar.addOnOffsetChangedListener(this);
        isFirst = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(ActivityDetailBean activityDetailBean) {

    }

    @Override
    public void onCollectionActivity(boolean isCollection) {

    }

    @Override
    public void onSuccessSeesionList(List<SessionBean> list) {

    }


    /**
     * Supplies the tab labels and pages. The count comes from tabNames, while the pages come from
     * the shared fragments list, so both must keep the same length.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private int[] tabNames = {R.string.person_tab1, R.string.person_tab2, R.string.person_tab3};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is passed in; the root of tab_top must be a
            // TextView, because the result is cast to one.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(getString(tabNames[position]));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the instance built once in init_fragment, not a new fragment per call.
            return fragments.get(position);
        }
    }



    boolean isFirst = true;



}
