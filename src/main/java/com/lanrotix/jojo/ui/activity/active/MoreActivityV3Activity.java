/*
 * Hosts two fragments in a tabbed pager, with a header whose right button opens a release flow.
 * initData reads the starting tab from the intent and fills baseFragmentList. It then builds the
 * indicator pager, whose MainAdapter takes tab views from two parallel arrays and takes pages from
 * that list by position. Every tab change clears all video players. The right button checks the
 * login flag, then either offers activity hosts two release screens in a bottom menu or opens one
 * release screen directly.
 */
package com.lanrotix.jojo.ui.activity.active;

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

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityAAActivity;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityHomeActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.ui.fragment.activity.ActivityV31Fragment;
import com.lanrotix.jojo.ui.fragment.activity.ActivityV3Fragment;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionImageViewListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

public class MoreActivityV3Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView mainIndicator;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.main_viewPager)
    SViewPager mainViewPager;

    /**
     * Pages in tab order. MainAdapter returns baseFragmentList.get(position), so the fragment at
     * index 0 appears under tabNames[0], and the list must be filled before the adapter is set.
     */
    List<BaseFragment> baseFragmentList = new ArrayList<>();
    IndicatorViewPager indicatorViewPager;
    private BottomMenuDialog mBottomMenuDialog;

    /**
     * Starting tab, read from the "index" extra; a missing extra gives 0, the first tab.
     */
    int index;

    /**
     * Opens the screen on the given tab; the adapter defines two tabs, so the useful values are 0
     * and 1.
     */
    public static void startMoreActivityV3Activity(Context context, int index) {
        Intent intent = new Intent(context, MoreActivityV3Activity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_activity_v2;
    }

    @Override
    protected void initData() {
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.nav_release);
        index = getIntent().getIntExtra("index", 0);
        // initFragment must run before initViewPages, because both setting the adapter and
        // selecting the starting tab read baseFragmentList.
        initFragment();
        initViewPages();
    }

    private void initViewPages() {
        //设置切换滚动变色viewPager
        mainIndicator.setOnTransitionListener(
                new OnTransitionImageViewListener()
                        .setColor(
                                ContextCompat.getColor(this, R.color.white),
                                ContextCompat.getColor(this, R.color.color_f8))
                        .setSize(14, 14));
        //基本设置构造器
        indicatorViewPager = new IndicatorViewPager(
                mainIndicator, mainViewPager);
        // The adapter uses the activity's fragment manager; from here on the tab count, tab views
        // and pages all come from MainAdapter.
        indicatorViewPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        mainViewPager.setCanScroll(false);
        // 指定Viewpager监听
        indicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> VideoViewManager.instance().removeAll());
        // 设置viewpager保留界面不重新加载的页面数量
        mainViewPager.setOffscreenPageLimit(2);

        // Jumps to the requested tab without animation. The offscreen limit of 2 above keeps both
        // pages loaded, so switching back does not recreate either fragment.
        indicatorViewPager.setCurrentItem(index, false);
    }


    private void initFragment() {
        baseFragmentList.add(new ActivityV31Fragment());
        baseFragmentList.add(new ActivityV3Fragment());
    }


    @OnClick({R.id.img_back, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_right:

                // The stored login info is read before the login check, but the host test below
                // uses it only when the isLogin preference is true.
                AppLoginInfo vo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                // Hosts choose between two release screens. Each menu action opens its screen and
                // then dismisses the dialog through the mBottomMenuDialog field, which create()
                // has assigned before any entry can be tapped.
                if (vo.isActivityHost()) {
                    mBottomMenuDialog = new BottomMenuDialog.Builder(mContext)
                            .addMenu("免费局", v -> {
                                ReleaseActivityHomeActivity.startReleaseActivityHomeActivity(mContext);
                                mBottomMenuDialog.dismiss();
                            })
                            .addMenu("派对局", v -> {
                                ReleaseActivityAAActivity.startReleaseActivityAAActivity(mContext);
                                mBottomMenuDialog.dismiss();
                            }).create();
                    mBottomMenuDialog.show();
                } else {
                    // Non-hosts go straight to the same screen as the first menu entry, with no
                    // menu shown.
                    ReleaseActivityHomeActivity.startReleaseActivityHomeActivity(mContext);

                }

                break;
        }
    }

    /**
     * getCount returns tabNames.length, so tabIcons and baseFragmentList must each hold at least
     * that many entries, or getViewForTab and getFragmentForPage index past their end.
     */
    private class MainAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private String[] tabNames = {"派对局", "免费局"};
        private int[] tabIcons = {R.drawable.activitytab_selector_1, R.drawable.activitytab_selector_3};
        private LayoutInflater inflater;

        public MainAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // The inflater is built from the application context, while tab backgrounds below are
            // loaded with the activity's mContext.
            inflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            RelativeLayout tabView;
            // Reuses the passed view when the indicator supplies one, otherwise inflates tab_main
            // without attaching it. Either way the text and background are reset for this
            // position, e.g. position 1 gets tabNames[1] and tabIcons[1].
            if (convertView == null) {
                tabView = (RelativeLayout) inflater.inflate(R.layout.tab_main, container, false);
            } else {
                tabView = (RelativeLayout) convertView;
            }
            TextView textView = tabView.findViewById(R.id.tvText);
            textView.setText(tabNames[position]);
            textView.setBackground(ContextCompat.getDrawable(mContext, tabIcons[position]));
            return tabView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return baseFragmentList.get(position);
        }

    }
}
