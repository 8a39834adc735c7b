/*
 * Shows a three-tab order list screen: each tab hosts an OrderFragment, and a count badge sits
 * over each tab header. initData reads the starting tab from the launching intent, builds the
 * fragments, and wires the tab strip to the pager through an adapter. It then attaches the badges
 * to the tab views and asks the presenter for counts. The presenter answers through addData, which
 * writes the badge numbers, and refresh repeats the request so other code can update the badges.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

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
import com.lanrotix.jojo.ui.fragment.order.OrderFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;

import q.rorbin.badgeview.QBadgeView;

public class MyAllOrderActivity extends BaseActivity<MyAllOrderPresenter> implements MyAllOrderContract.View {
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
     * Tab to show first. initData reads it from the "index" extra, and it stays 0 when that extra
     * is absent.
     */
    private int index = 0;

    /**
     * One badge per tab, in tab order. They stay null until initQ runs, so addData must not be
     * called before then.
     */
    QBadgeView qBadgeView, qBadgeView1, qBadgeView2;

    /**
     * Entry point for other screens. index picks the first visible tab, where 0, 1 and 2 are the
     * three tabs built by init_fragment.
     */
    public static void startMyAllOrderActivity(Context context, int index) {
        Intent intent = new Intent(context, MyAllOrderActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        index = getIntent().getIntExtra("index", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.my_all_order_title));
        // The order of these steps matters. The fragments list must exist before initNavigation
        // installs the adapter that reads it, and initQ needs the tab views that adapter provides.
        // The count request goes last so its reply finds the badges in place.
        init_fragment();
        initNavigation();
        initQ();
        mPresenter.getCountSum();
    }

    private void initQ(){
        qBadgeView = new QBadgeView(mContext);
        // Each badge is pinned to the top end corner of its tab header, offset 10 horizontally and
        // 0 vertically. The true flag makes the offsets dp.
        qBadgeView.bindTarget(fragmentTabmainIndicator.getItemView(0)).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(10, 0, true);
        qBadgeView1 = new QBadgeView(mContext);
        qBadgeView1.bindTarget(fragmentTabmainIndicator.getItemView(1)).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(10, 0,true);
        qBadgeView2 = new QBadgeView(mContext);
        qBadgeView2.bindTarget(fragmentTabmainIndicator.getItemView(2)).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(10, 0,true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_activity;
    }

    /**
     * Filled by init_fragment and read by MyAdapter.getFragmentForPage, so its positions match the
     * tab positions.
     */
    ArrayList<Fragment> fragments = null;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;

    /**
     * Constructor arguments 0, 1 and 2 give each fragment the same number as its tab position.
     */
    private void init_fragment() {
        fragments = new ArrayList<>();
        OrderFragment fragment = new OrderFragment(0);
        fragments.add(fragment);

        OrderFragment fragment1 = new OrderFragment(1);
        fragments.add(fragment1);

        OrderFragment fragment2 = new OrderFragment(2);
        fragments.add(fragment2);

    }


    private void initNavigation() {
        // Builds the underline bar under the selected tab: 3 dp tall, narrowed to 20 dp, and drawn
        // from the dynamic_line drawable.
        ColorBar scrollBar=new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext,R.drawable.dynamic_line),
                DeviceUtil.dp2px(mContext,3),ScrollBar.Gravity.BOTTOM);
        scrollBar.setWidth(DeviceUtil.dp2px(mContext,20));
        fragmentTabmainIndicator.setScrollBar(scrollBar);

        int color = ContextCompat.getColor(mContext, R.color.color_f8);
        int color1=ContextCompat.getColor(mContext, R.color.color_96);
        // Selected and unselected tab text use color_f8 and color_96, with size 14 for both, so
        // only the colour changes on selection.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(color,color1).setSize(14, 14));
        // A limit of 5 exceeds the three pages, so every fragment stays alive while the user
        // switches tabs.
        fragmentTabmainViewPager.setOffscreenPageLimit(5);
        fragmentTabmainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Jumps to the requested tab without animation. This must follow setAdapter so the pages
        // exist.
        indicatorViewPager.setCurrentItem(index, false);

    }

    @Override
    public void addData(int auditCount, int prepaidCount, int unpaidCount) {
        qBadgeView.setBadgeNumber(auditCount+prepaidCount+unpaidCount);
        qBadgeView1.setBadgeNumber(unpaidCount);
        qBadgeView2.setBadgeNumber(prepaidCount);
    }

    /**
     * Public hook to fetch the counts again; the reply comes back through addData.
     */
    public void refresh(){
        mPresenter.getCountSum();
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Tab titles in order. The array length sets the number of pages, so it must match the
         * size of fragments.
         */
        private int[] tabNames={R.string.all_order_tab1,R.string.all_order_tab2,R.string.all_order_tab3};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a previously inflated tab view when one is passed in. tab_top must be a bare
            // TextView, because the view is cast to TextView directly.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(getString(tabNames[position]));
            return convertView;

        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the prebuilt fragment for the page instead of creating a new one.
            return fragments.get(position);
        }



    }


    /**
     * The back arrow in the header closes the screen the same way the system back key does.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
