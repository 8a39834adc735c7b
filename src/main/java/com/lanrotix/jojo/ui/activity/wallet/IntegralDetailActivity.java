/*
 * Shows a points detail screen as a one-page pager inside the base activity's layout, with the tab
 * indicator configured but hidden. initData first sets up the title bar. init_fragment then styles
 * the indicator, prepares the pager and installs the adapter. Finally initNavigation fills the
 * fragment list. The adapter reads that list only in getFragmentForPage, so the list must exist
 * before the pager first asks for a page.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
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
import com.lanrotix.jojo.ui.fragment.integral.IntegralDetailFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;

public class IntegralDetailActivity extends BaseActivity {

    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.main_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.main_viewPager)
    SViewPager fragmentTabmainViewPager;

    /**
     * Null until initNavigation runs. getFragmentForPage indexes it by position, so its size must
     * match the adapter's tab count of one.
     */
    ArrayList<Fragment> fragments = null;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Set in init_fragment and used by the adapter to inflate tab views.
     */
    private LayoutInflater inflate;

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.my_intergral_detail_title));
        init_fragment();
        initNavigation();
        // With only one tab, the indicator is hidden after setup, while the pager still shows the
        // single fragment.
        fragmentTabmainIndicator.setVisibility(View.GONE);
    }


    /**
     * Entry point for other screens; it passes no extras, and the screen reads none.
     */
    public static void startIntegralDetailActivity(Context context) {
        Intent intent = new Intent(context, IntegralDetailActivity.class);
        context.startActivity(intent);
    }

    private void initNavigation() {
        fragments = new ArrayList<Fragment>();
        IntegralDetailFragment integralDetailFragment = new IntegralDetailFragment();
        fragments.add(integralDetailFragment);
    }


    /**
     * 初始化fragment
     */
    private void init_fragment() {
        // The underline sits at the bottom of each tab, 3 dp high and, from the next line, 20 dp
        // wide. DeviceUtil.dp2px turns those dp sizes into pixels for the device.
        ColorBar colorBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3.0F), ScrollBar.Gravity.BOTTOM);
        colorBar.setWidth(DeviceUtil.dp2px(mContext, 20.0F));
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int selectColor = ContextCompat.getColor(mContext, R.color.color_f8);
        int unSelectColor = ContextCompat.getColor(mContext, R.color.color_96);
        // Selected and unselected tabs differ only in color, since both text sizes are 14.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(14.0F, 14.0F));
        fragmentTabmainViewPager.setOffscreenPageLimit(5);
        fragmentTabmainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        // Pages are held by this activity's own fragment manager, so the page fragment lives and
        // dies with the activity.
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Its length sets the page count. A tab added here also needs a fragment added in
         * initNavigation, or getFragmentForPage throws IndexOutOfBoundsException.
         */
        private int[] tabNames = {R.string.integral_tab1};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            View view = convertView;
            if (view == null) {
                // Reuses convertView when one is given and otherwise inflates tab_top. The root of
                // that layout is cast straight to TextView below, so it must be a TextView.
                view = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) view;
            textView.setText(getString(tabNames[position]));
            return view;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the one stored instance for a position instead of creating a new fragment
            // each call.
            return fragments.get(position);
        }
    }

}
