/*
 * Hosts three message tabs, notify, interaction and fans, in a pager that cannot be swiped, with a
 * top indicator and unread badges on the tabs. initData reads the starting tab and three counts
 * from the intent, then builds the fragments, the pager and the badges in that order. The badges
 * attach to indicator item views, which exist only after the pager adapter is set. The clear
 * button deletes the current tab's messages through the presenter, and deleteALLSuccess empties
 * the matching fragment's adapter. The list callbacks do nothing here.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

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

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 互动通知
 */
public class MsgInteractionActivity extends BaseActivity<InformPresenter> implements InformContract.View {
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
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.main_indicator)
    FixedIndicatorView mainIndicator;
    @BindView(R.id.main_viewPager)
    SViewPager mainViewPager;

    /**
     * type is the starting tab index (0 to 2). count, countInteraction and countNotify are the
     * badge numbers for tabs 2, 1 and 0.
     */
    int count, type, countNotify, countInteraction;
    /**
     * Its order sets the tab order, and it must stay in line with tabNames, the MsgEnum array in
     * onViewClicked and the casts in deleteALLSuccess.
     */
    List<BaseFragment> baseFragmentList = new ArrayList<>();
    IndicatorViewPager indicatorViewPager;
    QBadgeView qBadgeView, qBadgeView1, qBadgeView2;

    /**
     * The extra keys here must match the ones read in initData.
     */
    public static void startActivity(Context context, int type, int count, int countNotify, int countInteraction) {
        Intent intent = new Intent(context, MsgInteractionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("count", count);
        intent.putExtra("countNotify", countNotify);
        intent.putExtra("countInteraction", countInteraction);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("互动通知");
        txtRight.setText("清空");
        txtRight.setVisibility(View.GONE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        // Missing extras default to 0, which means the first tab and zero counts.
        type = getIntent().getIntExtra("type", 0);
        count = getIntent().getIntExtra("count", 0);
        countNotify = getIntent().getIntExtra("countNotify", 0);
        countInteraction = getIntent().getIntExtra("countInteraction", 0);

        initFragment();
        initViewPages();
        initQ();
    }

    private void initQ() {
        qBadgeView = new QBadgeView(mContext);
        // Each badge sits at the top end of its tab item, offset by 20 (true marks the offset as
        // dp); tab 2 shows count.
        qBadgeView.bindTarget(mainIndicator.getItemView(2)).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(20, 0, true)
                .setBadgeNumber(count);
        qBadgeView1 = new QBadgeView(mContext);
        qBadgeView1.bindTarget(mainIndicator.getItemView(1)).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(20, 0, true)
                .setBadgeNumber(countInteraction);
        qBadgeView2 = new QBadgeView(mContext);
        qBadgeView2.bindTarget(mainIndicator.getItemView(0)).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(20, 0, true)
                .setBadgeNumber(countNotify);
    }

    private void initViewPages() {
        // The underline is drawn from a drawable, 3dp high at the bottom and 20dp wide.
        ColorBar colorBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        colorBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        mainIndicator.setScrollBar(colorBar);
        int normalColor = ContextCompat.getColor(mContext, R.color.color_f8);
        int selectColor = ContextCompat.getColor(mContext, R.color.color_96);
        // Only the text colour changes with selection; both sizes are 14, so selected text does
        // not grow.
        mainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(normalColor, selectColor).setSize(14, 14));

        indicatorViewPager = new IndicatorViewPager(mainIndicator, mainViewPager);
        indicatorViewPager.setAdapter(new MainAdapter(getSupportFragmentManager()));

        // Swiping is disabled, so pages change only when a tab is tapped.
        mainViewPager.setCanScroll(false);
        // Every page change removes all players registered with VideoViewManager.
        indicatorViewPager.setOnIndicatorPageChangeListener((previousPosition, currentPosition) -> VideoViewManager.instance().removeAll());

        // With three pages, a limit of 2 keeps every fragment alive whichever tab is selected,
        // since the farthest page is two away.
        mainViewPager.setOffscreenPageLimit(2);    //预加载item
        // type must be a valid tab index from 0 to 2.
        indicatorViewPager.setCurrentItem(type, false);
    }

    /***************
     * ViewPager
     **********************************/
    private class MainAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Titles in the same order as baseFragmentList.
         */
        private String tabNames[] = {"收到的招呼", "群通知", "粉丝"};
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
            // A reused tab view is relabelled rather than inflated again. The tab_top root must be
            // a TextView because of the cast.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the same instance every time, which lets deleteALLSuccess reach each
            // fragment's adapter.
            return baseFragmentList.get(position);
        }

    }

    /**
     * Must run before initViewPages, because the adapter reads this list.
     */
    private void initFragment() {
        baseFragmentList.add(new MsgNotifyFragment());
        baseFragmentList.add(new MsgInteractionFragment());
        baseFragmentList.add(new MsgFansFragment());
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right: {
                // The current indicator item indexes the enum array, so it must be 0 to 2;
                // position 0 is passed as before.
                mBuilder.setTitle("提示").setMessage("是否清空所有消息").setPositiveButton(getString(R.string.public_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    // Clears the messages of the current tab: NOTIFY, INTERACTION or FANS.
                    mPresenter.deleteAll(new MsgEnum[]{MsgEnum.NOTIFY, MsgEnum.INTERACTION, MsgEnum.FANS}[mainIndicator.getCurrentItem()].getName().toUpperCase(), "", 0);
                }).setNegativeButton(getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();
            }
            // Leaves the switch after the txt_right block.
            break;
        }
    }

    @Override
    public void setList(MsgDynamicBean bean, boolean append) {

    }

    @Override
    public void onBaseCompleted() {

    }

    @Override
    public void deleteALLSuccess(String msg, int position) {
        // msg and position are ignored; the whole current tab is emptied, found by casting by
        // index, so the list order must not change.
        if (mainIndicator.getCurrentItem() == 0) {
            ((MsgNotifyFragment) baseFragmentList.get(0)).mAdapter.setNewData(null);
        } else if (mainIndicator.getCurrentItem() == 1) {
            ((MsgInteractionFragment) baseFragmentList.get(1)).mAdapter.setNewData(null);
        } else {
            ((MsgFansFragment) baseFragmentList.get(2)).mAdapter.setNewData(null);
        }
    }

    @Override
    public void deleteAllError(int code, String msg) {
        // Any failure is shown as the server's message.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    protected int getLayoutId() {
        // Layout holding the header, the indicator and the pager.
        return R.layout.activity_msg_interation_one;
    }

    @Override
    public void handleAuditSuccess(int position) {

    }

    @Override
    public void handleAuditError(int code, String msg) {

    }
}
