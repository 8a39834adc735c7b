/*
 * Shows package orders in three swipeable tabs, each a PackageOrderFragment built with 0, 1 or 2,
 * with a count badge on every tab. initData builds the fragment list before the adapter that reads
 * it and then sets up navigation. It next binds the badges to the tab views the adapter supplies
 * and asks the presenter for counts, which come back through addData. The starting tab comes from
 * the intent's "index" extra, and refresh repeats the count request.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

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
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.package_order.PackageOrderFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;

import q.rorbin.badgeview.QBadgeView;

public class MyPackageActivity extends BaseActivity<MyPackagePresenter> implements MyPackageContract.View {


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
     * Filled by init_fragment and read by position in MyAdapter.getFragmentForPage, so it must
     * hold one entry per tab name.
     */
    ArrayList<Fragment> fragments = null;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Start tab taken from the intent; it is 0 when the extra is absent, as with
     * startMyPackageActivity.
     */
    private int index = 0;
    private LayoutInflater inflate;
    /**
     * One badge per tab: qBadgeView on tab 0, qBadgeView1 on tab 1, qBadgeView2 on tab 2; each is
     * null until initQ runs.
     */
    QBadgeView qBadgeView;
    QBadgeView qBadgeView1;
    QBadgeView qBadgeView2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_activity;
    }

    @Override
    protected void initData() {
        index = getIntent().getIntExtra("index", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("套餐订单");
        init_fragment();
        initNavigation();
        // Badges are bound before the count request, so they exist before any answer to this
        // request can reach addData.
        initQ();
        mPresenter.getCountSum();
    }

    /**
     * getItemView(0..2) needs the tab views, so this follows initNavigation, where the adapter
     * that creates them is set.
     */
    private void initQ() {
        qBadgeView = new QBadgeView(mContext);
        qBadgeView.bindTarget(fragmentTabmainIndicator.getItemView(0))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(15, 0, true);

        qBadgeView1 = new QBadgeView(mContext);
        qBadgeView1.bindTarget(fragmentTabmainIndicator.getItemView(1))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(15, 0, true);

        qBadgeView2 = new QBadgeView(mContext);
        qBadgeView2.bindTarget(fragmentTabmainIndicator.getItemView(2))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(15, 0, true);

    }

    private void init_fragment() {
        fragments = new ArrayList<>();

        PackageOrderFragment fragment_all = new PackageOrderFragment(0);
        fragments.add(fragment_all);

        PackageOrderFragment fragment_dfk = new PackageOrderFragment(1);
        fragments.add(fragment_dfk);

        PackageOrderFragment fragment_ytk = new PackageOrderFragment(2);
        fragments.add(fragment_ytk);

    }

    private void initNavigation() {
        ColorBar slideBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        slideBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        //设置indicatorView的滚动条样式
        fragmentTabmainIndicator.setScrollBar(slideBar);

        int select = ContextCompat.getColor(mContext, R.color.color_f8);
        int unSelect = ContextCompat.getColor(mContext, R.color.color_96);
        // Selected tabs use color_f8 and the others color_96, both at size 14, so only the color
        // changes between states.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(select, unSelect).setSize(14, 14));

        fragmentTabmainViewPager.setOffscreenPageLimit(5);//设置viewPagerView的预加载数量
        fragmentTabmainViewPager.setCanScroll(true);//设置可以滚动

        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());

        // The current item is set only after the adapter, since the pages it selects come from
        // MyAdapter.
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        //设置当前页
        indicatorViewPager.setCurrentItem(index, false);
    }

    @Override
    public void addData(int count1, int count2) {
        // Tab 0 shows the sum: with count1 = 2 and count2 = 3 the badges read 5, 2 and 3.
        qBadgeView.setBadgeNumber(count1 + count2);
        qBadgeView1.setBadgeNumber(count1);
        qBadgeView2.setBadgeNumber(count2);
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Its length sets the tab count, and fragments must have at least this many entries or
         * getFragmentForPage goes out of range.
         */
        private int[] tabNames = {R.string.all_package_tab1, R.string.all_package_tab2, R.string.all_package_tab3};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Views are reused when given; the cast below needs tab_top's root to be a TextView.
            if (convertView == null)
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            TextView mTextView = (TextView) convertView;
            mTextView.setText(getString(tabNames[position]));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

            return fragments.get(position);
        }
    }

    public void refresh() {
        // Re-requests the counts; the badges update when addData receives the answer.
        mPresenter.getCountSum();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.onBackPressed();
    }

    /**
     * Passes no "index" extra, so the activity opens on tab 0.
     */
    public static void startMyPackageActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyPackageActivity.class);
        mContext.startActivity(intent);

    }

}
