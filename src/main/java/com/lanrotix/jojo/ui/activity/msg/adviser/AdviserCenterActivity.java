/*
 * Shows an adviser's profile page with an image banner, profile details and two tabs, one for
 * appraisals and one for dynamic posts. Opening it requires a stored login flag, and users without
 * it are sent to login instead. initData asks the presenter for the adviser's details.
 * onSuccessDetail receives them, stores the bean and fills the header. The store and invite
 * buttons stay inactive until that bean exists. As the app bar collapses, onOffsetChanged fades
 * the header out and the title in.
 */
package com.lanrotix.jojo.ui.activity.msg.adviser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.viewholder.NetworkImageHolderView;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.login.LogoutHelper;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.store.order.OrderBarActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.person.AdviserAppraiseFragment;
import com.lanrotix.jojo.ui.fragment.person.PersonDynamicFragment;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AdviserCenterActivity extends BaseActivity<AdviserCenterPresenter> implements AdviserCenterContract.View, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.clHead)
    ConstraintLayout clHead;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.item_detail_container)
    NestedScrollView itemDetailContainer;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.banner_head)
    ConvenientBanner bannerHead;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    @BindView(R.id.tvSummary)
    TextView tvSummary;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;

    ArrayList<Fragment> fragments = null;
    @BindView(R.id.main_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.main_viewPager)
    SViewPager fragmentTabmainViewPager;

    /**
     * Read from the launch intent and passed to both tab fragments, so it must be set before
     * init_fragment runs.
     */
    String userId;
    boolean isShowBtn;
    /**
     * Stays null until onSuccessDetail runs. Click handlers check it before using it.
     */
    AdviserListBean mAdviserListBean;


    /**
     * When the "isLogin" preference is false or missing, this logs out, opens the login screen,
     * empties the stored authorization and returns without starting this activity.
     */
    public static void startAdviserCenterActivity(Context mContext, String userId, boolean isShowBtn) {
        if (!PreferenceHelper.getBoolean("isLogin", false)) {
            LogoutHelper.logout();
            LoginActivity.startLoginActivity(mContext);
            PreferenceHelper.putString("authorization", "");
            return;
        }
        Intent intent = new Intent(mContext, AdviserCenterActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("isShowBtn", isShowBtn);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adviser_center;
    }

    @Override
    protected void initData() {
        // Makes the status bar transparent and full screen, with the toolbar used as the title bar
        // so it is padded below the status area.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        userId = getIntent().getStringExtra("userId");
        tvId.setText(userId);
        ivMore.setVisibility(View.GONE);
        isShowBtn = getIntent().getBooleanExtra("isShowBtn", false);
        // The bottom action bar shows only when the caller passed true. A missing extra hides it.
        llBottom.setVisibility(isShowBtn ? View.VISIBLE : View.GONE);
        // tvName and tvSum are registered with broccoli as placeholders until the profile data
        // arrives.
        broccoli.addPlaceholders(tvName, tvSum);
        mPresenter.getStoreAdviserInfo(userId, true);
        appBar.addOnOffsetChangedListener(this);
        // The fragments are built after userId is read and before initNavigation hands them to the
        // adapter.
        init_fragment();
        initNavigation();
    }

    /**
     * This uses the same tab styling as other tab screens, but with a 3dp bar and 16-size text.
     * The offscreen limit of 4 is above the two pages, so both stay loaded. No current item is
     * set, so the pager opens on its first page.
     */
    private void initNavigation() {
        ColorBar colorBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        colorBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int normalColor = ContextCompat.getColor(mContext, R.color.color_f8);
        int selectedColor = ContextCompat.getColor(mContext, R.color.color_96);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(normalColor, selectedColor).setSize(16, 16));
        fragmentTabmainViewPager.setOffscreenPageLimit(4);
        fragmentTabmainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
    }

    @OnClick({R.id.ivBack, R.id.tvStoreName, R.id.rlSendInvite, R.id.ivMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.rlSendInvite:
                // Taps that arrive before the details have loaded are ignored.
                if (null == mAdviserListBean) {
                    return;
                }
                // The order screen gets a StoreDetailBean that holds only the remark and structure
                // image copied from the adviser, together with the adviser's store id and name.
                StoreDetailBean mStoreDetailBean = new StoreDetailBean();
                mStoreDetailBean.setRemark(mAdviserListBean.getRemark());
                mStoreDetailBean.setStructureImg(mAdviserListBean.getStructureImg());
                OrderBarActivity.startOrderBarActivity(mContext, mAdviserListBean.getStoreId(), mAdviserListBean.getStoreName(), mStoreDetailBean, mAdviserListBean);
                break;
            case R.id.ivMore:
                break;
            case R.id.tvStoreName:
                if (null == mAdviserListBean) {
                    return;
                }
                StoreDetailActivity.startStoreDetailActivity(mContext, mAdviserListBean.getStoreId());
                break;
            default:
                break;
        }
    }

    private void init_fragment() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new AdviserAppraiseFragment(userId));
        fragments.add(new PersonDynamicFragment(userId));
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float alpha = -verticalOffset * 1.0f;
        tvTitle.setAlpha(alpha / appBarLayout.getTotalScrollRange());
        // The third of the range is an integer division. Past that point the back and more icons
        // brighten again, reaching 0.5 + 300/600 = 1.0 when fully collapsed.
        if (alpha < appBarLayout.getTotalScrollRange() / 3) {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            ivBack.setAlpha(1.0f - alpha / (appBarLayout.getTotalScrollRange() * 2));
            ivMore.setAlpha(1.0f - alpha / (appBarLayout.getTotalScrollRange() * 2));
        } else {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            ivBack.setAlpha(0.5f + alpha / (appBarLayout.getTotalScrollRange() * 2));
            ivMore.setAlpha(0.5f + alpha / (appBarLayout.getTotalScrollRange() * 2));
        }
        clHead.setAlpha(1.0f - alpha / (appBarLayout.getTotalScrollRange()));
        // The more icon is hidden again on every offset change, whatever alpha was set above.
        ivMore.setVisibility(View.GONE);
    }

    /**
     * Fills the header from the loaded adviser. The same nickname goes into both the collapsed
     * title and the name field. The distance and last online time are joined with " | " into one
     * line.
     */
    @Override
    public void onSuccessDetail(AdviserListBean adviserListBean) {
        mAdviserListBean = adviserListBean;
        setBanner(adviserListBean.getUrlLogo());
        tvTitle.setText(adviserListBean.getNickname());
        tvName.setText(adviserListBean.getNickname());
        tvStoreName.setText(adviserListBean.getStoreName());
        tvDistance.setText(MessageFormat.format("{0} | {1}", AppUtils.getDistant(adviserListBean.getDistance()), AppUtils.getLastOnlineTime(adviserListBean.getLastLoginTime())));
        UIUtils.setSexAndAge(tvSex, adviserListBean.getSex(), adviserListBean.getBirthday());

        tvSummary.setText(adviserListBean.getSummary());
        libraryTintedWideRatingbar.setRating(adviserListBean.getScore());
        tvSum.setText(MessageFormat.format("已接{0}单", adviserListBean.getOrderNum()));
    }

    /**
     * The logo string is turned into an image list for the banner. Tapping a page opens the image
     * preview on that position with the whole list. The cast requires that list to be Serializable
     * so it can go into the Bundle.
     */
    private void setBanner(String urlLogo) {
        List imageList = PublicMethod.getImageListForImages(urlLogo);
        bannerHead.setVisibility(View.VISIBLE);
        bannerHead.setPages(NetworkImageHolderView::new, imageList)
                .setOnItemClickListener(position -> {
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) imageList);
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }).setNumberIndicator()
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Advances the banner automatically every 3000 milliseconds.
        bannerHead.startTurning(3000);
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The spaces inside these labels pad the tab widths. Their count of two must match the two
         * fragments built in init_fragment.
         */
        private String[] tabNames = {"  用户评价  ", "      动态    "};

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
            textView.setText(tabNames[position]);
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }
    }

}
