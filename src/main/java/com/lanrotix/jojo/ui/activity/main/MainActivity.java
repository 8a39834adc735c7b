/*
 * Hosts the five main tabs as fragments in an SViewPager that only the FixedIndicatorView tab bar
 * can move. initData builds the fragment list first, then the pager and the adapter that reads it
 * by position, and then selects the tab from the intent's tab extra; a later start while the
 * screen exists reaches onNewIntent and only changes the tab. Startup also asks MainPresenter for
 * both type lists, stores the last known location when permission allows and then posts
 * UpdateMainFragmentData on EventBus.
 */
package com.lanrotix.jojo.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.ScrollEvent;
import com.lanrotix.jojo.bean.event.UpdateMainFragmentData;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.ui.fragment.menu.ActiveFragment;
import com.lanrotix.jojo.ui.fragment.menu.DynamicFragment;
import com.lanrotix.jojo.ui.fragment.menu.HomeV3Fragment;
import com.lanrotix.jojo.ui.fragment.menu.MeFragment;
import com.lanrotix.jojo.ui.fragment.menu.MsgFragment;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionImageViewListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主界面: 首页, 发现, 活动, 消息, 我的. The "tab" extra picks the page shown.
 */
public class MainActivity extends BaseActivity<MainPresenter> {

    /**
     * Page positions; they also index baseFragmentList and tabNames, so the three must change
     * together.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_DYNAMIC = 1;
    public static final int TAB_ACTIVE = 2;
    public static final int TAB_MSG = 3;
    public static final int TAB_ME = 4;

    /**
     * Found with findViewById in initData before anything uses them.
     */
    FixedIndicatorView mainIndicator;
    SViewPager mainViewPager;

    /**
     * List order is tab order and must match tabNames in MainAdapter.
     */
    List<BaseFragment> baseFragmentList = new ArrayList<>();
    IndicatorViewPager indicatorViewPager;

    public static void startActivity(Context context) {
        startActivity(context, TAB_HOME);
    }

    /**
     * An existing main screen is brought back to the front (the screens above it are closed) and
     * switched to the given tab.
     */
    public static void startActivity(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        // Read by initData on a fresh start and by onNewIntent when an existing screen is reused.
        intent.putExtra("tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        mainIndicator = findViewById(R.id.fragment_tabmain_indicator);
        mainViewPager = findViewById(R.id.main_viewPager);

        initFragment();
        initViewPages();
        // Needs indicatorViewPager from initViewPages; with no tab extra the 首页 page is shown.
        indicatorViewPager.setCurrentItem(getIntent().getIntExtra("tab", TAB_HOME), false);

        // The activity and ability screens read their types from the local table.
        mPresenter.getActivityType("activity");
        mPresenter.getActivityType("ability");

        initLocation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning this newest intent instead of the one that first created the
        // screen.
        setIntent(intent);
        // Only switches the page; the fragments and pager set up in initData stay as they are.
        indicatorViewPager.setCurrentItem(intent.getIntExtra("tab", TAB_HOME), false);
    }

    /**
     * The tabs open their screens through this activity, so their results are handed on to the
     * tab that is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // e.g. while 我的 is shown the result goes to baseFragmentList.get(4), the MeFragment; the
        // other tabs don't get it.
        baseFragmentList.get(mainViewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order follows the TAB_ constants, from HomeV3Fragment at 0 to MeFragment at 4.
     */
    private void initFragment() {
        baseFragmentList.add(new HomeV3Fragment());
        baseFragmentList.add(new DynamicFragment());
        baseFragmentList.add(new ActiveFragment());
        baseFragmentList.add(new MsgFragment());
        baseFragmentList.add(new MeFragment());
    }

    private void initViewPages() {
        mainIndicator.setOnTransitionListener(new OnTransitionImageViewListener()
                .setColor(ContextCompat.getColor(this, R.color.color_f8), ContextCompat.getColor(this, R.color.color_96))
                .setSize(12, 12));
        indicatorViewPager = new IndicatorViewPager(mainIndicator, mainViewPager);
        // The adapter reads baseFragmentList by position, so initFragment has to run before it.
        indicatorViewPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        // Pages change only through the tab bar.
        mainViewPager.setCanScroll(false);
        // A limit of 4 with five pages keeps every page within reach of the current one, so all
        // five are created at the start and none is torn down when switching tabs.
        mainViewPager.setOffscreenPageLimit(4);
        indicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> {
            // Tapping 发现 again while it is shown takes its list back to the top.
            if (preItem == TAB_DYNAMIC && currentItem == TAB_DYNAMIC) {
                EventBus.getDefault().post(new ScrollEvent());
            }
        });
    }

    /**
     * Stores the last known position for the requests that sort by distance, then asks the home
     * store and package lists to load.
     */
    private void initLocation() {
        // Either coarse or fine permission is enough; without both, no location is read, the
        // stored coordinates keep their old values and only the event at the end is posted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            // getSystemService can return null, in which case location stays null.
            if (locationManager != null) {
                // Only enabled providers are asked, and the loop keeps the most recent fix, e.g.
                // fixes timed 1000 and 1500 ms leave the 1500 one.
                for (String provider : locationManager.getProviders(true)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (location == null || last.getTime() > location.getTime())) {
                        location = last;
                    }
                }
            }
            // Without any fix the stored coordinates stay as they were.
            if (location != null) {
                // Stored as decimal strings under currentLatitude and currentLongitude.
                PreferenceHelper.putString("currentLatitude", String.valueOf(location.getLatitude()));
                PreferenceHelper.putString("currentLongitude", String.valueOf(location.getLongitude()));
            }
        }
        // Posted after the first layout, when the home pages exist and are registered.
        mainViewPager.post(() -> EventBus.getDefault().post(new UpdateMainFragmentData()));
    }

    private class MainAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Its length is the tab count, so baseFragmentList must hold at least five fragments.
         */
        private String[] tabNames = {"首页", "发现", "活动", "消息", "我的"};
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
            RelativeLayout tabView;
            // A view passed back by the indicator is reused and only its text is set again.
            if (convertView == null) {
                tabView = (RelativeLayout) inflater.inflate(R.layout.tab_main, container, false);
            } else {
                tabView = (RelativeLayout) convertView;
            }
            TextView textView = tabView.findViewById(R.id.tvText);
            textView.setText(tabNames[position]);
            return tabView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the instances made once in initFragment, not new ones.
            return baseFragmentList.get(position);
        }
    }
}
