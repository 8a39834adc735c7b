/*
 * Shows a contacts screen with four swipeable tabs and a header with a back button and an add
 * button. initData reads the starting tab from the launch intent. It then builds the fragment list
 * before wiring the tab indicator and pager, because the pager adapter reads that list and the
 * inflater set up in initNavigation. The add button rebuilds a three-item popup on each tap. Each
 * popup item opens a different creation or search screen, chosen by the item's position.
 */
package com.lanrotix.jojo.ui.activity.msg;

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
import com.lanrotix.jojo.ui.activity.message.AddFriendActivity;
import com.lanrotix.jojo.ui.activity.message.create.CreateChatRoomActivity;
import com.lanrotix.jojo.ui.activity.message.create.CreateGroupActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.contacts.FansFragment;
import com.lanrotix.jojo.ui.fragment.contacts.FocusFragment;
import com.lanrotix.jojo.ui.fragment.contacts.FriendsFragment;
import com.lanrotix.jojo.ui.fragment.contacts.GroupFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.view.popupwindows.RxPopupMyContactView;
import com.lanrotix.jojo.view.popupwindows.tools.ActionItem;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;

public class MyContactsActivity extends BaseActivity {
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

    int index;
    ArrayList<Fragment> fragments = null;
    RxPopupMyContactView titlePopup;

    /**
     * Puts the requested tab position under the "index" extra, which initData reads back. For
     * example, passing 2 opens the screen on the third tab.
     */
    public static void startActivity(Context mContext, int from) {
        Intent intent = new Intent(mContext, MyContactsActivity.class);
        intent.putExtra("index", from);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycontacts;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_add_white));
        // A missing extra falls back to tab 0.
        index = getIntent().getIntExtra("index", 0);
        // Must run before initNavigation, because the adapter set there serves pages straight from
        // this list.
        init_fragment();
        initNavigation();
    }

    /**
     * The order here is the page order and must line up with the four tab names in MyAdapter. For
     * example, position 1 shows the second tab label over FocusFragment.
     */
    private void init_fragment() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new FriendsFragment());
        fragments.add(new FocusFragment());
        fragments.add(new FansFragment());
        fragments.add(new GroupFragment());
    }

    public void setTvTitle(String str) {
        tvTitle.setText(str);
    }

    /**
     * Styles the tab strip with a bottom bar 2dp high and 20dp wide. Selected and unselected tabs
     * differ only in text color, since both sizes are 14. It then connects the strip and the pager
     * through IndicatorViewPager and jumps to the tab in index without animation.
     */
    private void initNavigation() {
        ColorBar colorBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 2), ScrollBar.Gravity.BOTTOM);
        colorBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int normalColor = ContextCompat.getColor(mContext, R.color.color_f8);
        int selectedColor = ContextCompat.getColor(mContext, R.color.color_96);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(normalColor, selectedColor).setSize(14, 14));
        // A limit of 5 is above the four pages, so every page fragment stays loaded while the user
        // swipes between tabs.
        fragmentTabmainViewPager.setOffscreenPageLimit(5);
        fragmentTabmainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        // Has to be set before setAdapter, because getViewForTab inflates tab views through this
        // field.
        inflate = LayoutInflater.from(getApplicationContext());
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setCurrentItem(index, false);
    }

    @OnClick({R.id.img_back, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_right:
                // A new popup is built on every tap, so actions never pile up across repeated
                // taps. The popup is then anchored to the add button.
                initPopupView();
                titlePopup.show(imgRight, Gravity.NO_GRAVITY);
                break;
        }
    }

    /**
     * The listener switches on position, so positions 0, 1 and 2 follow the order of the addAction
     * calls above. For example, inserting an item first would send the old position-0 tap to a
     * different screen.
     */
    private void initPopupView() {
        titlePopup = new RxPopupMyContactView(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popupwindow_layout_2);
        titlePopup.addAction(new ActionItem("创建群组", R.mipmap.icon_addgroup));
        titlePopup.addAction(new ActionItem("创建多人对话", R.mipmap.icon_addmessage));
        titlePopup.addAction(new ActionItem("找人/找群", R.mipmap.icon_find));
        titlePopup.setItemOnClickListener((action, position) -> {
            switch (position) {
                case 0:
                    startActivity(new Intent(mContext, CreateGroupActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mContext, CreateChatRoomActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(mContext, AddFriendActivity.class));
                    break;
            }
        });
    }

    /**
     * getCount comes from tabNames, so the four string ids here must stay in step with the four
     * fragments, or getFragmentForPage would index past the list.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private int[] tabNames = {R.string.msg_tab1, R.string.msg_tab2, R.string.msg_tab3, R.string.msg_tab4};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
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
