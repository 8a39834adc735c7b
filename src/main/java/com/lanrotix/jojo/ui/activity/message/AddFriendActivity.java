/*
 * Shows two tabs in a pager: AddFriendFragment at index 0 and AddGroupFragment at index 1.
 * initData builds the fragment list first and then wires the indicator and pager, because the
 * adapter reads that list whenever a page is requested. MyAdapter supplies each tab's label view
 * from its resource arrays and returns the prebuilt fragment for each position from the shared
 * fragments field. Swipe paging is switched off, so the pager holds both pages while the user
 * switches tabs.
 */
package com.lanrotix.jojo.ui.activity.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.add_friend.AddFriendFragment;
import com.lanrotix.jojo.ui.fragment.add_friend.AddGroupFragment;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionImageViewListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;

public class AddFriendActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView mainIndicator;
    @BindView(R.id.main_viewPager)
    SViewPager mainViewPager;
    /**
     * Filled by init_fragment; its order must match tabNames and tabIcons in MyAdapter, index 0
     * for friends and 1 for groups.
     */
    ArrayList<Fragment> fragments = null;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;


    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);

        // Must run before initNavigation, since getFragmentForPage indexes into fragments, which
        // is null until this call.
        init_fragment();
        initNavigation();
    }

    private void init_fragment() {
        fragments = new ArrayList<>();
        AddFriendFragment addFriendFragment = new AddFriendFragment();
        fragments.add(addFriendFragment);
        AddGroupFragment addGroupFragment = new AddGroupFragment();
        fragments.add(addGroupFragment);
    }

    private void initNavigation() {
        // Sets the two tab text colors and a size of 14f for both states, so the tab text keeps
        // one size when the selection changes.
        mainIndicator.setOnTransitionListener(new OnTransitionImageViewListener().setColor(ContextCompat.getColor(this, R
                .color.white), ContextCompat.getColor(this, R.color.color_f8))
                .setSize(14f, 14f));

        // 注意顺序
        indicatorViewPager = new IndicatorViewPager(mainIndicator, mainViewPager);
        // Setting the adapter on the combined IndicatorViewPager lets one adapter feed both the
        // tab views and the pages.
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Disables swipe paging on the SViewPager, leaving the indicator tabs to switch pages.
        mainViewPager.setCanScroll(false);
        // A limit of 2 covers both pages, so neither fragment is torn down when the other is
        // shown.
        mainViewPager.setOffscreenPageLimit(2);
    }

    /**
     * The tab count comes from tabNames, so tabNames, tabIcons and fragments must have the same
     * length; otherwise getViewForTab or getFragmentForPage throws for the extra positions.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private int[] tabNames = {R.string.add_friend_tab1, R.string.add_friend_tab2};
        private int[] tabIcons = {
                R.drawable.activitytab_selector_1,
                R.drawable.activitytab_selector_3
        };

        private LayoutInflater inflater;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates tab_main only when no recycled view is passed in; a reused view is
            // relabeled below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_main, container, false);
            }
            // Assumes the root of tab_main is a RelativeLayout; any other root type throws
            // ClassCastException here.
            RelativeLayout view = (RelativeLayout) convertView;
            TextView textView = (TextView) view.findViewById(R.id.tvText);
            textView.setText(tabNames[position]);
            // The selector drawable for this position becomes the label's background, so its look
            // follows the tab's selected state.
            textView.setBackground(ContextCompat.getDrawable(mContext, tabIcons[position]));
            return view;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

            // Returns the same instance on every call, so page state lives in the list built by
            // init_fragment.
            return fragments.get(position);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();

    }
}
