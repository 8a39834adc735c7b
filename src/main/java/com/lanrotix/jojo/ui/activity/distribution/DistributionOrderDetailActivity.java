/*
 * Shows totals for the orders the user has assigned out, above four tabbed pages of order lists.
 * initData sets the header, asks the presenter for the totals, builds four SendOrderFragment pages
 * and then wires the tab strip to the pager. The totals arrive through setData. The inner adapter
 * pairs tab titles with fragments by position, so the two lists must stay the same length and in
 * the same order.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AssignInfoBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.send.SendOrderFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.text.MessageFormat;
import java.util.ArrayList;

public class DistributionOrderDetailActivity extends BaseActivity<DistributionOrderDetailPresenter> implements DistributionOrderDetailContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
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
    SViewPager mainViewPager;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tvSumSendMoney)
    TextView tvSumSendMoney;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tvSumGetMoney)
    TextView tvSumGetMoney;
    @BindView(R.id.ll3)
    LinearLayout ll3;


    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;

    /**
     * Filled by init_fragment and read by MyAdapter.getFragmentForPage; it is null until initData
     * runs.
     */
    ArrayList<Fragment> fragments = null;

    public static void startMySendOrderActivity(Context context) {
        Intent intent = new Intent(context, DistributionOrderDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_order_detail;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("派出的单");

        mPresenter.getData();
        // Must come before initNavigation, because setting the adapter lets the pager ask for
        // fragments, and fragments is null until this call.
        init_fragment();
        initNavigation();
    }

    private void init_fragment() {
        fragments = new ArrayList<>();
        // Each page gets its position, 0 to 3, as its constructor argument, in the same order as
        // MyAdapter.tabNames.
        SendOrderFragment fragment = new SendOrderFragment(0);
        fragments.add(fragment);

        SendOrderFragment fragment1 = new SendOrderFragment(1);
        fragments.add(fragment1);

        SendOrderFragment fragment2 = new SendOrderFragment(2);
        fragments.add(fragment2);

        SendOrderFragment fragment3 = new SendOrderFragment(3);
        fragments.add(fragment3);
    }

    private void initNavigation() {
        int normalColor = ContextCompat.getColor(mContext, R.color.colorMain);
        int selectColor = ContextCompat.getColor(mContext, R.color.color_96);
        // The bar is built from a drawable, with 3 dp converted to pixels for the current screen,
        // and is placed at the bottom of the indicator; the next line sets its width to 20 dp.
        ColorBar bar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        bar.setWidth(DeviceUtil.dp2px(mContext, 20));
        fragmentTabmainIndicator.setScrollBar(bar);
        // Both text sizes are 14, so tabs change only colour as the selection moves.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(normalColor, selectColor).setSize(14, 14));
        // A limit of 5 exceeds the 4 pages, so every page stays alive once created and switching
        // tabs does not rebuild it.
        mainViewPager.setOffscreenPageLimit(5);
        mainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, mainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Opens on index 1, the second tab, without a scroll animation.
        indicatorViewPager.setCurrentItem(1, false);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void setData(AssignInfoBean assignInfoBean) {
        // Each value goes through MessageFormat; the two amounts are first passed through
        // PublicMethod.NumberDouble and shown behind a ￥ sign.
        tvSum.setText(MessageFormat.format("{0}",assignInfoBean.getAssignNum()));
        tvSumSendMoney.setText(MessageFormat.format("￥{0}",PublicMethod.NumberDouble(assignInfoBean.getAssignAmount())));
        tvSumGetMoney.setText(MessageFormat.format("￥{0}",PublicMethod.NumberDouble(assignInfoBean.getAssignIncome())));
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Four titles, one per entry in fragments; getCount uses this length, so adding a tab
         * needs a matching fragment or getFragmentForPage will index past the list.
         */
        private String tabNames[] = {"全部", "已派单", "已完成", "已取消"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused and only retitled; the root of the tab_top layout must
            // be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }
    }
}
