/*
 * Hosts a two-tab pager holding an activity list and an AskedAboutFragment, with a top bar for a
 * city popup, a release button and a sort button. initData builds the fragment list before wiring
 * the indicator, because the pager adapter reads fragments by position. The current tab drives the
 * rest: it decides which release screen opens, whether the sort button shows, and which fragment
 * receives the chosen sort type.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.release.ReleaseActivityActivity;
import com.lanrotix.jojo.ui.activity.release.ability.ReleaseAbilityActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.ui.fragment.activity.ActivityFragment;
import com.lanrotix.jojo.ui.fragment.activity.AskedAboutFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.popupwindows.RxPopupSingleView;
import com.lanrotix.jojo.view.popupwindows.tools.ActionItem;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ActiveFragment extends BaseFragment {


    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.fragment_tabmain_viewPager)
    SViewPager fragmentTabmainViewPager;
    private RxPopupSingleView titlePopup;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Pages in tab order; indexes 0 and 1 must match tabNames in MyAdapter.
     */
    ArrayList<Fragment> fragments = null;
    private RxPopupSingleView titlePopup2;


    @Override
    protected void initData() {
        init_fragment();
        initNavigation();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Applies the ImmersionBar status-bar color and uses R.id.toolbar as the title bar each
        // time this lazy-start hook runs.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarColor(R.color.color_140827)
                .init();
    }


    private void init_fragment() {

        fragments = new ArrayList<>();
        ActivityFragment activityFragment = new ActivityFragment();
        fragments.add(activityFragment);
        AskedAboutFragment askedAboutFragment = new AskedAboutFragment();
        fragments.add(askedAboutFragment);


    }

    /**
     * Switches tabs for callers outside this fragment; indicatorViewPager exists only after
     * initData has run.
     */
    public void setCurrentItem(int item) {
        indicatorViewPager.setCurrentItem(item, false);
    }


    private void initNavigation() {

        ColorBar scrollBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 4), ScrollBar.Gravity.BOTTOM);
        scrollBar.setWidth(DeviceUtil.dp2px(mContext, 20));


        fragmentTabmainIndicator.setScrollBar(scrollBar);

        // Both colors are the same, so during a transition the tabs differ only in text size (22
        // and 16).
        int checkNormalColor = ContextCompat.getColor(mContext, R.color.color_f8);
        int checkSelectColor = ContextCompat.getColor(mContext, R.color.color_f8);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(checkNormalColor, checkSelectColor).setSize(22, 16));
        // A limit of 2 covers both pages, so neither tab's fragment is torn down while the other
        // is shown.
        fragmentTabmainViewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        // The sort button only applies to the second tab
        indicatorViewPager.setOnIndicatorPageChangeListener((int preItem, int currentItem) -> {
            // Index 1 is the AskedAboutFragment tab; any other index hides the button.
            ivRank.setVisibility(currentItem == 1 ? View.VISIBLE : View.GONE);
        });
    }


    @OnClick({R.id.tvAddress, R.id.iv_release, R.id.iv_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddress:
                // The popup is rebuilt on every click.
                initPopupView();
                titlePopup.show(tvAddress, 8);
                break;
            case R.id.iv_release:
                // Tab 0 opens ReleaseActivityActivity; any other tab opens ReleaseAbilityActivity.
                startActivity(new Intent(mContext, fragmentTabmainIndicator.getCurrentItem() == 0 ? ReleaseActivityActivity.class : ReleaseAbilityActivity.class));
                break;
            case R.id.iv_rank:
                initPopupView2();
                // The popup is anchored to tvAddress, the same anchor as the city popup.
                titlePopup2.show(tvAddress, 8);
                break;
        }
    }

    private void initPopupView2() {
        titlePopup2 = new RxPopupSingleView(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popupwindow_definition_layout);
        titlePopup2.addAction(new ActionItem("无排序"));
        titlePopup2.addAction(new ActionItem("最近上线时间"));
        titlePopup2.addAction(new ActionItem("最近距离"));
        // The clicked position, 0 to 2 in the order the items were added, becomes the sort type.
        // The cast relies on ivRank being visible only while tab 1, the AskedAboutFragment, is
        // current.
        titlePopup2.setItemOnClickListener((item, position) -> {
            ((AskedAboutFragment) (fragments.get(indicatorViewPager.getCurrentItem()))).setSortType(position);
        });
    }

    private void initPopupView() {
        titlePopup = new RxPopupSingleView(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popupwindow_definition_layout);
        titlePopup.addAction(new ActionItem("上海"));
        // Selecting the city entry does nothing.
        titlePopup.setItemOnClickListener((item, position) -> {
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active;
    }


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * The tab count comes from this array, so it must stay the same length as fragments.
         */
        private int[] tabNames = {R.string.active_tab1, R.string.active_tab2};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view and inflates tab_top only when none is given. The cast
            // requires the layout's root to be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(getString(tabNames[position]));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the prebuilt instance, so each page keeps the same fragment object.
            return fragments.get(position);
        }
    }

}
