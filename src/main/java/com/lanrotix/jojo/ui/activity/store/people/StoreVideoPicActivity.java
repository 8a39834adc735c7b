/*
 * Shows two tabs for one store, pictures at index 0 and videos at index 1, in a view pager driven
 * by an indicator bar. initData reads storeId and type from the launching intent and builds both
 * fragments with storeId. It then wires the indicator, pager and adapter and selects the tab given
 * by type. Video playback is cleared through VideoViewManager whenever the tab changes and when
 * the activity pauses.
 */
package com.lanrotix.jojo.ui.activity.store.people;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.ui.fragment.video_pic.PicFragment;
import com.lanrotix.jojo.ui.fragment.video_pic.VideoFragment;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionImageViewListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class StoreVideoPicActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView mainIndicator;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.main_viewPager)
    SViewPager mainViewPager;

    List<BaseFragment> baseFragmentList = new ArrayList<>();
    IndicatorViewPager indicatorViewPager;
    int type = 0;
    int storeId;

    /**
     * type is the tab index to open with: 0 shows the picture tab and 1 the video tab.
     */
    public static void startStoreVideoPicActivity(AppCompatActivity activity, int storeId,int type) {
        Intent intent = new Intent(activity, StoreVideoPicActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_video_pic;
    }

    @Override
    protected void initData() {

        // Both extras default to 0 when absent, so an intent without them opens the picture tab
        // with storeId 0.
        storeId = getIntent().getIntExtra("storeId", 0);
        type = getIntent().getIntExtra("type", 0);
        // initFragment must come first: the adapter set in initViewPages reads baseFragmentList,
        // and the fragments need storeId already read.
        initFragment();
        initViewPages();
    }

    private void initViewPages() {
        mainIndicator.setOnTransitionListener(new OnTransitionImageViewListener()
                .setColor(ContextCompat.getColor(this, R.color.white),
                        ContextCompat.getColor(this, R.color.color_f8))
                .setSize(14, 14));
        indicatorViewPager = new IndicatorViewPager(mainIndicator, mainViewPager);
        indicatorViewPager.setAdapter(new MainAdapter(getSupportFragmentManager()));

        mainViewPager.setCanScroll(false);
        /** 监听tab切换，当tab切换之后，需要停止正在播放的视频 **/
        indicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> VideoViewManager.instance().removeAll());
        // With only two pages, a limit of 2 keeps both fragments alive instead of recreating one
        // on each tab switch.
        mainViewPager.setOffscreenPageLimit(2);
        // type is used directly as the page index, so it must be 0 or 1; false selects the
        // starting tab without a scroll animation.
        indicatorViewPager.setCurrentItem(type, false);
    }

    private void initFragment() {
        baseFragmentList.add(new PicFragment(storeId));
        baseFragmentList.add(new VideoFragment(storeId));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears every player VideoViewManager holds, so a video does not keep playing once the
        // screen is left or covered.
        VideoViewManager.instance().removeAll();
    }

    private class MainAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * tabNames and tabIcons are parallel arrays indexed by tab position. getCount uses
         * tabNames, so both arrays and baseFragmentList must hold the same two entries in the same
         * order.
         */
        private String[] tabNames = {getString(R.string.store_tab_1), getString(R.string.store_tab_2)};
        private int[] tabIcons = {R.drawable.storetab_selector_pic, R.drawable.storetab_selector_video};
        private LayoutInflater inflater;

        public MainAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            RelativeLayout tabLayout;
            // A null convertView means the tab has no view yet, so tab_main is inflated without
            // attaching it to the container. Otherwise the passed view is reused and only its text
            // and background are reset.
            if (convertView == null) {
                tabLayout = (RelativeLayout) inflater.inflate(R.layout.tab_main, container, false);
            } else {
                tabLayout = (RelativeLayout) convertView;
            }
            TextView tvText = (TextView) tabLayout.findViewById(R.id.tvText);
            tvText.setText(tabNames[position]);
            tvText.setBackground(ContextCompat.getDrawable(mContext, tabIcons[position]));
            return tabLayout;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return baseFragmentList.get(position);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
