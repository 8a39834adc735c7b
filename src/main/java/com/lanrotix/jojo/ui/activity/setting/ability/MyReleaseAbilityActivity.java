/*
 * Hosts a two-tab pager: tab 0 shows a ReleaseAbilityFragment and tab 1 an AttendAbilityFragment.
 * Both are created once in init_fragment and kept in the fragments list. initData reads the
 * starting tab from the "index" extra, builds the fragments, then wires the indicator, the pager
 * and MyAdapter. MyAdapter looks up tab titles and pages by the same position.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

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
import com.lanrotix.jojo.ui.fragment.release_ability.AttendAbilityFragment;
import com.lanrotix.jojo.ui.fragment.release_ability.ReleaseAbilityFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;

/**
 * 我的发布
 */

public class MyReleaseAbilityActivity extends BaseActivity {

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


    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;

    /**
     * The tab to open first goes under the "index" extra: 0 selects the first tab and 1 the
     * second, matching MyAdapter's two entries. If the extra is absent, initData falls back to 0.
     */
    public static void startMyReleaseAbilityActivity(Context context, int page) {
        Intent intent = new Intent(context, MyReleaseAbilityActivity.class);
        intent.putExtra("index", page);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sent-orders tab starts the cancel screen through this activity: hand its result on.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_activity;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.my_release_ability_title));
        index = getIntent().getIntExtra("index", 0);
        // init_fragment must run before initNavigation, because setAdapter there gives MyAdapter
        // access to the fragments list that getFragmentForPage reads.
        init_fragment();
        initNavigation();
    }

    /**
     * fragments stays null until init_fragment fills it, and its order is the tab order.
     */
    int index = 0;
    ArrayList<Fragment> fragments = null;

    /**
     * 初始化fragment
     */

    private void init_fragment() {
        fragments = new ArrayList<>();
        // Both fragments are built with the argument 0; adding this one first makes it tab 0.
        ReleaseAbilityFragment releaseFragment = new ReleaseAbilityFragment(0);
        fragments.add(releaseFragment);

        AttendAbilityFragment attendFragment = new AttendAbilityFragment(0);
        fragments.add(attendFragment);

    }

    /**
     * 初始化滑动栏
     */
    private void initNavigation() {
        // 1.设置滚动条
        ColorBar scrollBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 2),
                ScrollBar.Gravity.BOTTOM);
        // The bar is 2 dp high, 28 dp wide and placed at the bottom of the selected tab.
        scrollBar.setWidth(DeviceUtil.dp2px(mContext, 28));
        fragmentTabmainIndicator.setScrollBar(scrollBar);
        // 2.设置字体颜色与大小
        int normalColor = ContextCompat.getColor(mContext, R.color.colorMain);
        int selectColor = ContextCompat.getColor(mContext, R.color.color_f8);

        // Unselected tabs use colorMain and the selected tab uses color_f8. Both states use size
        // 14, so switching tabs changes only the color.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(normalColor, selectColor).setSize(14, 14));
        // A limit of 5 is above the two pages, so neither page is dropped from memory while the
        // other is shown.
        fragmentTabmainViewPager.setOffscreenPageLimit(5);
        fragmentTabmainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        // inflate must be set before the indicator asks MyAdapter for tab views, so it is assigned
        // ahead of setAdapter.
        inflate = LayoutInflater.from(getApplicationContext());
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        indicatorViewPager.setCurrentItem(index, false);

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Its length sets the page count, so it must stay the same size as fragments; a longer
         * array would make getFragmentForPage read past the list.
         */
        private int[] tabNames = {R.string.release_call_tab1, R.string.release_call_tab2};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {

            // A recycled tab view is reused; otherwise tab_top is inflated, and its root must be a
            // TextView for the cast below.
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
