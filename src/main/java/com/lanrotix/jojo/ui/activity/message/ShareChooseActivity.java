/*
 * Lets the user pick a friend or a group to share an item with, in a two-tab pager. The static
 * starter puts the share id, type, title, image URL and the signed-in user's id into the intent.
 * initData reads these back and builds one ShareAttachment whose title depends on the type.
 * init_fragment then gives that same attachment to both picker fragments, and initNavigation sets
 * up the tab bar and the pager. init_fragment has to run before initNavigation, because the pager
 * adapter reads the fragments list.
 */
package com.lanrotix.jojo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.choose.ChooseFriendFragment;
import com.lanrotix.jojo.ui.fragment.choose.ChooseGroupFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;

import java.util.ArrayList;

//分享
public class ShareChooseActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.main_viewPager)
    SViewPager mainViewPager;

    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView mainIndicator;

    /**
     * Stays null until init_fragment fills it, and MyAdapter reads it by tab position.
     */
    ArrayList<Fragment> fragments = null;

    /**
     * Assigned in initNavigation before the adapter is set, since getViewForTab uses it to inflate
     * tab views.
     */
    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;

    String shareId, shareTitle, shareImageUrl;
    String shareRcode;
    ShareAttachment.Guess shareType;

    ShareAttachment shareAttachment;

    public static void startShareChooseActivity(Context mContext, String shareId, ShareAttachment.Guess shareType, String shareTitle, String shareImageUrl) {
        Intent intent = new Intent(mContext, ShareChooseActivity.class);
        intent.putExtra("shareId", shareId);
        // The Guess value travels as a Serializable extra and is read back with
        // getSerializableExtra in initData.
        intent.putExtra("shareType", shareType);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareImageUrl", shareImageUrl);


        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);

        // "" + turns the int into a String so initData can read it with getStringExtra. A user id
        // of "42" gives "42", and "007" gives "7". With no stored login info the value is "0". A
        // non-numeric id makes parseInt throw NumberFormatException.
        intent.putExtra("r_code", "" + (appLoginInfo != null ? Integer.parseInt(appLoginInfo.getUserInfo().getUserId()) : 0));
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        // The activity reuses this layout, so it must contain the img_back, rlHead, main_viewPager
        // and fragment_tabmain_indicator views bound above.
        return R.layout.activity_add_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);

        shareId = getIntent().getStringExtra("shareId");
        shareType = (ShareAttachment.Guess) getIntent().getSerializableExtra("shareType");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareImageUrl = getIntent().getStringExtra("shareImageUrl");
        shareRcode = getIntent().getStringExtra("r_code");


        shareAttachment = new ShareAttachment();
        shareAttachment.setShareId(shareId);
        // getDesc is called on the type without a null check, so callers must always pass a
        // shareType.
        shareAttachment.setShareType(shareType.getDesc());
        shareAttachment.setShareRcode(shareRcode);


        // The shared title depends on the type. A dynamic share titled "abc" becomes "abc
        // 发了一条超有趣的动态，赶紧去看！", and the three activity types get the sign-up suffix. bar, game and
        // package_share keep the title as given, and personPage ignores it for a fixed invitation.
        // Any other type leaves the title unset.
        if (shareType == ShareAttachment.Guess.dynamic) {
            shareAttachment.setShareTitle(shareTitle + " 发了一条超有趣的动态，赶紧去看！");
        } else if (shareType == ShareAttachment.Guess.activity) {
            shareAttachment.setShareTitle(shareTitle + "  发布了超好玩的活动，赶紧去报名！");
        } else if (shareType == ShareAttachment.Guess.activity_party) {
            shareAttachment.setShareTitle(shareTitle + "  发布了超好玩的活动，赶紧去报名！");
        } else if (shareType == ShareAttachment.Guess.activity_office) {
            shareAttachment.setShareTitle(shareTitle + "  发布了超好玩的活动，赶紧去报名！");
        } else if (shareType == ShareAttachment.Guess.bar) {
            shareAttachment.setShareTitle(shareTitle);
        } else if (shareType == ShareAttachment.Guess.personPage) {
            shareAttachment.setShareTitle("赶紧来加个好友吧 ，我在UKR优客等着你");
        } else if (shareType == ShareAttachment.Guess.game) {
            shareAttachment.setShareTitle(shareTitle);
        } else if (shareType == ShareAttachment.Guess.package_share) {
            shareAttachment.setShareTitle(shareTitle);
        }

        shareAttachment.setShareImageUrl(shareImageUrl);

        init_fragment();
        initNavigation();
    }


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Index 0 is the friend tab and index 1 the group tab, which must match the order
         * init_fragment adds the fragments.
         */
        private int tabNames[] = {R.string.choose_share_tab1, R.string.choose_share_tab2};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a view the indicator passes back. A new one is inflated from tab_top, whose
            // root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(getString(tabNames[position]));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Tab position maps straight to the list index, so the list must hold exactly as many
            // fragments as there are tab names.
            return fragments.get(position);
        }
    }


    //***************************tab表头*******************************
    private void init_fragment() {
        fragments = new ArrayList<Fragment>();
        // Both fragments receive the same ShareAttachment instance built in initData.
        ChooseFriendFragment chooseSecondFragment = new ChooseFriendFragment(shareAttachment);
        fragments.add(chooseSecondFragment);

        ChooseGroupFragment chooseThirdFragment = new ChooseGroupFragment(shareAttachment);
        fragments.add(chooseThirdFragment);
    }


    private void initNavigation() {

        // The indicator line is 2 dp tall and sits at the bottom of the tabs, and the next line
        // narrows it to 28 dp, both converted to pixels for this device.
        ColorBar scrollBar = new ColorBar(this.getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 2), ScrollBar.Gravity.BOTTOM);
        scrollBar.setWidth(DeviceUtil.dp2px(mContext, 28));
        mainIndicator.setScrollBar(scrollBar);

        int selectTextColor = ContextCompat.getColor(mContext, R.color.tab_select_color);
        int unSelectTextColor = ContextCompat.getColor(mContext, R.color.tab_unSelect_color);
        mainIndicator
                .setOnTransitionListener(new OnTransitionTextListener().setColor(selectTextColor, unSelectTextColor).setSize(14, 14));

        // With a limit of 2, both pages stay alive when the user switches between the two tabs.
        mainViewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(mainIndicator, mainViewPager);

        // Must be set before setAdapter on the next line, because the adapter may create tab views
        // as soon as it is installed.
        inflate = LayoutInflater.from(getApplicationContext());

        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    /**
     * Only the back arrow is handled, so no view id is needed to tell clicks apart.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked() {
        onBackPressed();
    }
}
