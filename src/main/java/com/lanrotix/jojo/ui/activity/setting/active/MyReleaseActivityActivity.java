/*
 * Hosts two fragment pages behind a tab indicator, with a number badge on each tab. initData sets
 * up the header and requests the counts through the presenter. It then builds the fragment list,
 * the indicator with its pager adapter, and the badges, in that order. The adapter reads the
 * fragment list and the badges attach to the indicator's tab views, so each must exist before the
 * next step. addData writes the two counts into the badges when the reply arrives, refresh repeats
 * the request, and the header's back and right icons go to onViewClicked.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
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
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityHomeActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.release_active.AttendActivityFragment;
import com.lanrotix.jojo.ui.fragment.release_active.ReleaseAllActivityFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;

import q.rorbin.badgeview.QBadgeView;

public class MyReleaseActivityActivity extends BaseActivity<MyReleaseActivityPresenter> implements MyReleaseActivityContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.main_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.main_viewPager)
    SViewPager fragmentTabmainViewPager;

    /**
     * Joins the indicator and the pager. It is created in initNavigation.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Assigned in initNavigation before the adapter is set, because getViewForTab inflates the tab
     * views with it.
     */
    private LayoutInflater inflate;
    /**
     * Holds the pages in tab order. init_fragment fills it and MyAdapter.getFragmentForPage reads
     * it, so it must be built before the adapter is set.
     */
    ArrayList<Fragment> fragments = null;
    /**
     * Badge on tab 0, which shows the first count from addData. qBadgeView1 below sits on tab 1
     * and shows the second count.
     */
    QBadgeView qBadgeView;
    QBadgeView qBadgeView1;


    public static void startMyReleaseActivityActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyReleaseActivityActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.my_release_activity_title));
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.nav_release);
        // The request starts before the badges exist. addData dereferences both badges, so initQ
        // has to have run before the reply is delivered.
        mPresenter.getCountSum();
        init_fragment();
        initNavigation();
        initQ();
    }

    private void initQ() {
        qBadgeView = new QBadgeView(mContext);
        qBadgeView1 = new QBadgeView(mContext);
        // getItemView reads the tab views that belong to the adapter set in initNavigation, which
        // is why initQ runs after it. Each badge sits at the top-end corner of its tab, offset 40
        // horizontally and 0 vertically.
        qBadgeView.bindTarget(fragmentTabmainIndicator.getItemView(0))
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(40, 0, true);
        qBadgeView1.bindTarget(fragmentTabmainIndicator.getItemView(1))
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(40, 0, true);
    }

    private void init_fragment() {
        fragments = new ArrayList<>();
        // Index 0 and index 1 here must line up with tabNames in MyAdapter, which decides the page
        // count.
        ReleaseAllActivityFragment releaseAllActivityFragment = new ReleaseAllActivityFragment(0);
        fragments.add(releaseAllActivityFragment);
        AttendActivityFragment weAttendActivityFrgment = new AttendActivityFragment(0);
        fragments.add(weAttendActivityFrgment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_activity;
    }


    /**
     * Requests the counts again, and the result reaches the badges through addData.
     */
    public void refresh() {
        mPresenter.getCountSum();
    }

    private void initNavigation() {
        // Draws a bottom underline under the selected tab, 3dp thick and, after the next line,
        // 20dp wide.
        ColorBar colorBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        colorBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int select = ContextCompat.getColor(mContext, R.color.color_f8);
        int unSelect = ContextCompat.getColor(mContext, R.color.color_96);
        // Selected and unselected tabs differ only in color. Both sizes are 14, so the text does
        // not resize when the tab changes.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(select, unSelect).setSize(14, 14));
        // There are only two pages, so a limit of 5 keeps both fragments alive while switching.
        fragmentTabmainViewPager.setOffscreenPageLimit(5);
        fragmentTabmainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }


    @Override
    public void addData(int num, int num1) {
        // num goes to the badge on tab 0 and num1 to the badge on tab 1.
        qBadgeView.setBadgeNumber(num);
        qBadgeView1.setBadgeNumber(num1);
    }


    @OnClick({R.id.img_back, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_right:
                ReleaseActivityHomeActivity.startReleaseActivityHomeActivity(mContext);
                break;
        }
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Tab labels as string resources. The array's length is the page count, so fragments must
         * hold at least this many entries, or fragments.get throws IndexOutOfBoundsException.
         */
        private int[] tabNames = new int[]{R.string.release_active_tab1, R.string.release_active_tab2};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused when one is given. The cast below needs the root of
            // tab_top to be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(getString(tabNames[position]));
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }

    }
}
