/*
 * Shows one topic's header and two tabbed feeds of posts for it, and lets the user start a new
 * post with pictures or a video under that topic. initData reads the TopicBean from the launch
 * intent and fills the collapsing header. It then builds the two TopicDynamicFragment pages (hot
 * first, new second) and wires them into the indicator and pager. Pull-to-refresh asks the
 * presenter for the current tab's list and remembers that tab in refreshTab, so the presenter's
 * onSuccess callback is routed back to the same page, and onBaseCompleted ends the refresh
 * animation. Scrolling the app bar fades the title in and the header out.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.activity.release.ReleaseDynamicActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.menu_dynamic.DynamicListContract;
import com.lanrotix.jojo.ui.fragment.menu_dynamic.DynamicListPresenter;
import com.lanrotix.jojo.ui.fragment.menu_dynamic.TopicDynamicFragment;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: the DynamicListContract.View callbacks arrive here and are
 * forwarded to a tab, and the app bar offset listener drives the header fades.
 */
public class TopicDynamicListActivity extends BaseActivity<DynamicListPresenter> implements DynamicListContract.View, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.main_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.main_viewPager)
    SViewPager fragmentTabmainViewPager;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvTopic)
    TextView tvTopic;
    @BindView(R.id.tvTopicInfo)
    TextView tvTopicInfo;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.item_detail_container)
    NestedScrollView itemDetailContainer;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Couples the indicator with the pager; its getCurrentItem is read to choose the tab for a
     * refresh and for a forwarded activity result.
     */
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Holds the pages in tab order, index 0 sorted by "hot" and index 1 by "new"; it is built in
     * init_fragment and read by position in MyAdapter, onActivityResult and onSuccess, so its
     * order must match tabNames.
     */
    ArrayList<Fragment> fragments = null;
    /**
     * Files chosen in the picker; the list is cleared each time the post menu opens and is then
     * passed as the picker's checked list, so a new pick starts with nothing preselected.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>(1);
    TopicBean topicBean;
    /**
     * Index of the tab that was current when the last refresh started; onSuccess uses it to pick
     * the page that receives the result.
     */
    private int refreshTab;

    /**
     * Callers must pass a non-null topic: initData reads it back from the "DYNAMIC_TOPIC" extra as
     * a Serializable and dereferences it at once.
     */
    public static void startTopicDynamicListActivity(Context mContext, TopicBean dynamicListItem) {
        Intent intent = new Intent(mContext, TopicDynamicListActivity.class);
        intent.putExtra("DYNAMIC_TOPIC", dynamicListItem);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        ivBack.setVisibility(View.VISIBLE);
        topicBean = (TopicBean) getIntent().getSerializableExtra("DYNAMIC_TOPIC");
        tvTitle.setText(topicBean.getTopicName());
        ImageManager.getImageLoader().loadImage(mContext, topicBean.getImage(), ivPic, R.mipmap.find_topic);
        tvTopic.setText(topicBean.getTopicName());
        tvTopicInfo.setText(topicBean.getTopicAbout());

        // Registering here makes onOffsetChanged run as the header collapses and expands.
        appBar.addOnOffsetChangedListener(this);
        initRefresh();
        // init_fragment must run before initNavigation, because attaching the adapter there lets
        // it ask getFragmentForPage for entries of the fragments list.
        init_fragment();
        initNavigation();
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMore(false);
        // The listener reads indicatorViewPager only when a pull happens, and by then
        // initNavigation has already set it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            RequestParams requestParams = new RequestParams();
            requestParams.put("topicId", topicBean.getTopicId());
            refreshTab = indicatorViewPager.getCurrentItem();
            // Tab 0 asks for "hot" and any other tab for "new", matching the sort each
            // TopicDynamicFragment was built with.
            requestParams.put("sort", refreshTab == 0 ? "hot" : "new");
            mPresenter.getDynamicList(requestParams, 1, 2,false);
        });
    }

    private void initNavigation() {
        // The bar under the selected tab is 3 dp thick and 20 dp wide, drawn at the bottom of the
        // indicator.
        ColorBar colorBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        colorBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        fragmentTabmainIndicator.setScrollBar(colorBar);
        //tab被选中的颜色
        int colorTabSelect = ContextCompat.getColor(mContext, R.color.color_f8);
        //tab被按下未选中的颜色
        int colorTabNormal = ContextCompat.getColor(mContext, R.color.color_96);
        // Both states use size 14, so only the colour changes while a tab transition runs.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(colorTabSelect, colorTabNormal).setSize(14, 14));
        // With only two pages, this limit keeps both fragments in the pager when the user switches
        // tabs.
        fragmentTabmainViewPager.setOffscreenPageLimit(4);
        //可以手动左右滑动
        fragmentTabmainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        // The inflater is used by MyAdapter.getViewForTab, so it must be set before the adapter is
        // attached on the next lines.
        inflate = LayoutInflater.from(getApplicationContext());
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
    }

    private void init_fragment() {
        fragments = new ArrayList<>();
        fragments.add(new TopicDynamicFragment(topicBean.getTopicId(), "hot"));
        fragments.add(new TopicDynamicFragment(topicBean.getTopicId(), "new"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_dynamic_list;
    }

    /**
     * The tabs open the detail screen through this activity, so its result is handed on to the
     * tab that is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragments.get(indicatorViewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The topic list callback of the contract is not used on this screen.
     */
    @Override
    public void onSucceedList(List<TopicBean> beanList) {

    }

    /**
     * The result goes to the tab that was current when the refresh started, not to whichever
     * tab is current when the response arrives.
     */
    @Override
    public void onSuccess(List<DynamicListBean> beanList, boolean isRefresh) {
        ((TopicDynamicFragment)fragments.get(refreshTab)).onSuccess(beanList,isRefresh);
    }

    @Override
    public void onBaseCompleted() {
        // Ends the pull-to-refresh animation with a 300 ms delay once the presenter reports
        // completion.
        refreshLayout.finishRefresh(300);
    }

    @OnClick({R.id.ivBack, R.id.rlSendInvite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.rlSendInvite:
                BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(mContext);
                // Clearing first means both pickers receive an empty checked list.
                mAlbumFiles.clear();
                mBottomMenuDialog = builder.addMenu(getResources().getString(R.string.dynamic_image), item -> {
                    // The dialog field is read only when a menu item is tapped, after create() has
                    // assigned it.
                    mBottomMenuDialog.dismiss();
                    choosePhoto();
                }).addMenu(getResources().getString(R.string.dynamic_video), item -> {
                    mBottomMenuDialog.dismiss();
                    chooseVideo();
                }).create();
                mBottomMenuDialog.show();
                break;
        }
    }

    /**
     * Binds the tab labels to the fragments list by position; getCount comes from tabNames, so
     * tabNames and fragments must stay the same length.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private int[] tabNames = {R.string.topic_dynamic_tab1, R.string.topic_dynamic_tab2};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A reused tab view is only relabelled; the root of R.layout.tab_top must be a
            // TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(getString(tabNames[position]));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when fully expanded down to minus the total scroll range when
        // collapsed. With a range of 300: at -90 the title alpha is 0.3, the back button 1 -
        // 90/600 = 0.85 and the header 0.7; at -150, past the 300/3 = 100 threshold, the back
        // button is 150/600 + 0.5 = 0.75; at -300 the title is 1, the back button 1 and the header
        // 0.
        tvTitle.setAlpha((float) (-verticalOffset * 1.0) / (float) appBarLayout.getTotalScrollRange());
        if (-verticalOffset < appBarLayout.getTotalScrollRange() / 3) {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_white));
            ivBack.setAlpha(1 - ((-verticalOffset) / ((float) appBarLayout.getTotalScrollRange() * 2)));
        } else {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_white));
            ivBack.setAlpha(((-verticalOffset) / ((float) appBarLayout.getTotalScrollRange() * 2)) + 0.5f);
        }
        clHead.setAlpha(1 - (-verticalOffset) / ((float) appBarLayout.getTotalScrollRange()));
    }

    private void chooseVideo() {
        // Opens the video picker limited to one clip, with camera capture; a result replaces
        // mAlbumFiles and opens the release screen for this topic, and cancelling does nothing.
        Album.video(mContext) // Video selection.
                .multipleChoice()
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .bucketItemCheckSelector(
                                        ContextCompat.getColor(mContext, R.color.color_2F2243),
                                        ContextCompat.getColor(mContext, R.color.color_140827)
                                ).build()
                )
                .columnCount(4)
                .selectCount(1)
                .camera(true)
                .checkedList(mAlbumFiles)
                .filterDuration(duration -> {
                    // duration / 1000 gives whole seconds, so with a duration in milliseconds
                    // 60999 yields 60 and is kept, while 61000 yields 61 and is hidden.
                    return duration / 1000 > 60; // 过滤掉超过60秒的视频。
                })
                .onResult(albumFiles -> {
                    mAlbumFiles = albumFiles;
                    ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles, topicBean);
                })
                .onCancel(result -> {

                })
                .start();
    }

    private void choosePhoto() {
        // Same flow as chooseVideo but for up to nine images and with no duration filter.
        Album.image(mContext) // Image selection.
                .multipleChoice()
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))
                                .bucketItemCheckSelector(
                                        ContextCompat.getColor(mContext, R.color.color_2F2243),
                                        ContextCompat.getColor(mContext, R.color.color_140827)
                                ).build()
                )
                .columnCount(4)
                .selectCount(9)
                .checkedList(mAlbumFiles)
                .onResult(albumFiles -> {
                    // The picker's list becomes the new selection and is handed to the release
                    // screen together with the current topic.
                    mAlbumFiles = albumFiles;
                    ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles, topicBean);
                })
                .onCancel(result -> {

                })
                .start();
    }
}
