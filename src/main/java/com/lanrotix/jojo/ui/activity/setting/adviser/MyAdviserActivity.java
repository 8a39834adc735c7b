/*
 * Shows the adviser's own screen: a switch that turns the adviser's online state on or off, above
 * two tabs of AdviserFragment pages. initData builds the fragment list and the tab strip, then
 * reads the stored AppLoginInfo to set the switch and status label. Turning the switch on calls
 * requestPost at once. Turning it off first asks for confirmation, and Cancel puts the switch
 * back. requestPost updates the label, the in-memory flag and the stored copy only after the
 * server call succeeds; on error it resets the switch from the stored flag.
 */
package com.lanrotix.jojo.ui.activity.setting.adviser;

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
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.adviser.AdviserFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.switchbutton.SwitchButton;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;

public class MyAdviserActivity extends BaseActivity {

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
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.sbMessage)
    SwitchButton sbMessage;
    @BindView(R.id.main_indicator)
    FixedIndicatorView mainIndicator;
    @BindView(R.id.main_viewPager)
    SViewPager mainViewPager;
    /**
     * Wires mainIndicator to mainViewPager; it is built in initNavigation and kept for the life of
     * the screen.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Used by MyAdapter.getViewForTab, so it must be set before the adapter asks for tab views.
     */
    private LayoutInflater inflate;
    /**
     * Page fragments indexed by tab position; null until init_fragment runs at the start of
     * initData.
     */
    ArrayList<Fragment> fragments = null;
    /**
     * Loaded from local storage in initData and changed in place by requestPost, so the switch's
     * error rollback reads the last confirmed state.
     */
    AppLoginInfo appLoginInfo;

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_adviser;
    }


    /**
     * Needs no extras; all state comes from local storage when initData runs.
     */
    public static void startMyAdviserActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyAdviserActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我是接待");

        // Fragments are created before initNavigation because the adapter set there reads the
        // fragments list by position.
        init_fragment();
        initNavigation();
        // Reads with the same AppLoginInfo.class key that requestPost writes back under, so a
        // change saved there is what the next visit loads.
        appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // The initial state is set before the listener is attached below, so restoring it here
        // sends no request.
        sbMessage.setChecked(appLoginInfo.isAdviserOnLine());
        tvInfo.setText(appLoginInfo.isAdviserOnLine() ? "当前可以接单" : "当前休息中");
        sbMessage.setOnCheckedChangeListener((button, checked) -> {
            if (!checked) {
                mBuilder.setTitle("关闭服务")
                        .setMessage("你是否确定关闭服务状态？ 关闭后，无法接单哦")
                        .setPositiveButton(getResources().getString(R.string.public_confirm),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    // Here checked is always false, because this branch only runs
                                    // when the switch was turned off.
                                    requestPost(checked);
                                })
                        .setNegativeButton(getResources().getString(R.string.public_cancel),
                                (dialog, which) -> {
                                    // Cancel puts the switch back on without firing the listener,
                                    // since the user chose to keep taking orders.
                                    sbMessage.setCheckedNoEvent(true);
                                    dialog.dismiss();
                                })
                        .create().show();
            } else {
                // Turning the switch on needs no confirmation and goes straight to the server.
                requestPost(checked);
            }
        });
    }

    /**
     * On success the label, local flag and stored copy all change. On error the server
     * message is shown and the switch is put back to the stored flag.
     */
    private void requestPost(boolean checked) {
        JOJOHelper.setOnline(checked, new JOJOHelper.OnRequestListener() {
            @Override
            public void onSuccess(LzyResponse<String> body) {
                // The flag is set before the label because the label text is read back from
                // appLoginInfo; saving afterwards keeps the stored copy the same as what is shown.
                appLoginInfo.setAdviserOnLine(checked);
                tvInfo.setText(appLoginInfo.isAdviserOnLine() ? "当前可以接单" : "当前休息中");
                UDBHelp.getInstall().saveVo(AppLoginInfo.class,appLoginInfo);
                PublicMethod.showMessage(mContext,appLoginInfo.isAdviserOnLine() ? "服务状态已开启" : "服务状态已关闭");
            }

            @Override
            public void onError(int code, String msg) {
                // appLoginInfo still holds the last successful state, so the switch goes back to
                // it without firing the listener and sending another request.
                sbMessage.setCheckedNoEvent(appLoginInfo.isAdviserOnLine());
                PublicMethod.showMessage(mContext, msg);
            }
        });
    }


    private void init_fragment() {
        fragments = new ArrayList<>();
        // One fragment per tab, in the same order as MyAdapter.tabNames; index 0 is the first tab.
        fragments.add(new AdviserFragment(0));
        fragments.add(new AdviserFragment(1));
    }

    private void initNavigation() {
        final int selectBg = ContextCompat.getColor(mContext, R.color.color_f8);//选中色
        final int unSelectBg = ContextCompat.getColor(mContext, R.color.color_96);//默认色
        // Tab underline drawn from the dynamic_line drawable, 3dp thick, along the bottom edge,
        // then narrowed to 20dp on the next line.
        ColorBar colorBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        colorBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        mainIndicator.setScrollBar(colorBar);
        // Both text sizes are 14, so only the colour changes between the selected tab and the
        // others.
        mainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectBg, unSelectBg).setSize(14, 14));
        mainViewPager.setOffscreenPageLimit(5);
        mainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(mainIndicator, mainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    /**
     * getCount comes from tabNames while getFragmentForPage indexes fragments, so the two must
     * stay the same length and order or a page lookup goes out of range.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private int tabNames[] = {R.string.all_adviser_tab1, R.string.all_adviser_tab2,};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused and only its text is reset; the cast below requires
            // the root of tab_top to be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(getString(tabNames[position]));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }

    }

}
