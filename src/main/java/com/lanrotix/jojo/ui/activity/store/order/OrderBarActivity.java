/*
 * Shows one store's booking screen: a banner of the store's images, its remark, and a tab row of
 * upcoming days, where each tab holds a StoreFragment for that store and day. The static starters
 * send a user who is not logged in to the login screen instead. Otherwise they pass the store id,
 * name, detail bean and, optionally, an adviser through the Intent. initData reads those extras,
 * fills the header and banner, then initViewPage builds the day list and one fragment per day.
 * MyAdapter reads both storeTime and fragments, so the two lists must keep the same length and
 * order.
 */
package com.lanrotix.jojo.ui.activity.store.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.viewholder.NetworkImageHolderView;
import com.lanrotix.jojo.bean.StoreTime;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.login.LogoutHelper;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.StoreFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class  OrderBarActivity extends BaseActivity  {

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
    @BindView(R.id.banner_head)
    ConvenientBanner bannerHead;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    SViewPager fragmentTabmainViewPager;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tvStoreRemark)
    TextView tvStoreRemark;
    @BindView(R.id.item_detail_container)
    NestedScrollView itemDetailContainer;
    String storeName;

    /**
     * When the "isLogin" preference is false, the user is logged out, the login screen opens and
     * the stored authorization is blanked; the booking screen is not started.
     */
    public static void startOrderBarActivity(final Context context, final int storeId, String storeName, StoreDetailBean storeDetailBean) {
        if (!PreferenceHelper.getBoolean("isLogin", false)) {
            LogoutHelper.logout();
            LoginActivity.startLoginActivity(context);
            PreferenceHelper.putString("authorization", "");
            return;
        }

        Intent intent = new Intent(context, OrderBarActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeDetailBean", storeDetailBean);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, plus the adviser, which initData reads back under the key
     * "mAdviserListBean".
     */
    public static void startOrderBarActivity(final Context context, final int storeId, String storeName, StoreDetailBean storeDetailBean,AdviserListBean adviserListBean) {
        if (!PreferenceHelper.getBoolean("isLogin", false)) {
            LogoutHelper.logout();
            LoginActivity.startLoginActivity(context);
            PreferenceHelper.putString("authorization", "");
            return;
        }

        Intent intent = new Intent(context, OrderBarActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeDetailBean", storeDetailBean);
        intent.putExtra("mAdviserListBean", adviserListBean);
        context.startActivity(intent);
    }


    /**
     * Runs parallel to storeTime: fragments.get(i) is the page for storeTime.get(i).
     */
    ArrayList<Fragment> fragments; // 存储Fragment的集合
    IndicatorViewPager indicatorViewPager;
    LayoutInflater inflate;
    /**
     * Starts empty, so getCount returns 0 rather than failing if getStoreTime throws before the
     * first assignment.
     */
    List<StoreTime> storeTime = new ArrayList<>();
    StoreDetailBean storeDetailBean;
    int storeId;
    AdviserListBean mAdviserListBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_bar;
    }

    @Override
    protected void initData() {
        // storeDetailBean must be present in the Intent, because it is dereferenced right away for
        // the images and the remark.
        storeName = getIntent().getStringExtra("storeName");
        storeDetailBean = (StoreDetailBean) getIntent().getSerializableExtra("storeDetailBean");
        mAdviserListBean = (AdviserListBean) getIntent().getSerializableExtra("mAdviserListBean");
        loadBanner(storeDetailBean.getStructureImg());
        // The remark line is hidden when the remark is null or empty.
        tvStoreRemark.setVisibility(TextUtils.isEmpty(storeDetailBean.getRemark())?View.GONE:View.VISIBLE);
        tvStoreRemark.setText(storeDetailBean.getRemark());
        // storeId is read before initViewPage, which passes it to each day's fragment; the default
        // 0 applies when the extra is missing.
        storeId = getIntent().getIntExtra("storeId",0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(storeName);
        initViewPage();
    }
    private  void loadBanner(String detail){
        // The image list comes from the detail's structure-image value; the click handler opens
        // the preview at the tapped position with the whole list.
        List<ImageInfo> images = PublicMethod.getImageListForImages(detail);
        bannerHead.setPages(()-> new NetworkImageHolderView(), images)
                .setOnItemClickListener(position -> {
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    Bundle bd = new Bundle();
                    bd.putSerializable("IMAGE_INFO", (Serializable) images);
                    bd.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bd);
                    mContext.startActivity(intent);
                })

                .setNumberIndicator()
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        // With two or more images the banner turns every 3000 ms; with one or none, manual paging
        // is switched off.
        if (images.size() > 1) {
            bannerHead.startTurning(3000);
        } else {
            bannerHead.setManualPageable(false);
        }
    }


    private void initViewPage() {
        fragments = new ArrayList<>();

        try {
            // Asks for 7 days of times; if this throws, storeTime keeps its previous value and the
            // tabs reflect that.
            storeTime = PublicMethod.getStoreTime(7);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Creates one fragment per day from the store, the day's request time, the detail bean and
        // the adviser, which is null when the shorter starter was used.
        for (int i = 0; i < storeTime.size(); i++) {
            fragments.add(StoreFragment.newInstance(storeId,storeTime.get(i).getReqTime(),storeDetailBean,mAdviserListBean));
        }

        ColorBar slideBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 2.0f), ScrollBar.Gravity.BOTTOM);
        fragmentTabmainIndicator.setScrollBar(slideBar);

        final int unSelectFustColor = ContextCompat.getColor(mContext, R.color.color_f8);
        final int round_finsh_color = ContextCompat.getColor(mContext, R.color.color_96);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(unSelectFustColor, round_finsh_color).setSize(15, 15));

        // A limit of 7 keeps up to seven neighbouring pages alive, so switching among the seven
        // day tabs does not recreate their fragments.
        fragmentTabmainViewPager.setOffscreenPageLimit(7);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        fragmentTabmainViewPager.setCanScroll(true);//是否可滑动

        // inflate must be set before the adapter is attached, because getViewForTab uses it.
        inflate = LayoutInflater.from(getApplicationContext());

        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The tab count follows storeTime, which matches fragments as built in initViewPage.
            return storeTime.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused and only a missing one is inflated; the layout's root
            // must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // Builds two centred lines: the week label at full size, then a line break and the
            // time at 0.8 of that size.
            RxTextTool.getBuilder(storeTime.get(position).getShowWeekTime()).setProportion(1.0f).setAlign(Layout.Alignment.ALIGN_CENTER).append("\n").append(storeTime.get(position).getShowTime()).setProportion(0.8f).setAlign(Layout.Alignment.ALIGN_CENTER)
                    .into(textView);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

            // Returns the pre-built fragment rather than creating one, so each position always
            // maps to the same instance.
            return fragments.get(position);
        }
    }


}
