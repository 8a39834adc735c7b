/*
 * Shows a user's profile page: a collapsing header with a photo banner and name, sex, age, ID and
 * distance, five tabbed fragments below it, and a bottom action bar. The static startActivity
 * helpers send a logged-out user to login instead of opening the page. initData reads the userId
 * and index extras, builds the fragments and then the tab pager. Each onResume asks the presenter
 * for the profile. onSuccess stores it in otherInfoBigBean, fills the header, hands it to the
 * first fragment and labels the bottom buttons by whether userId is the current account and by the
 * relationship. Clicks read that bean and the current tab to pick an action.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.viewholder.NetworkImageHolderView;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.RelationEnum;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.login.LogoutHelper;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.MoreStrangerActivity;
import com.lanrotix.jojo.ui.activity.release.ReleaseDynamicActivity;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityHomeActivity;
import com.lanrotix.jojo.ui.activity.store.StoreSearchV2Activity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.person.PersonActivityFragment;
import com.lanrotix.jojo.ui.fragment.person.PersonJiuGuiFragment;
import com.lanrotix.jojo.ui.fragment.person.PersonStoreFragment;
import com.lanrotix.jojo.ui.fragment.person.PersonDynamicFragment;
import com.lanrotix.jojo.ui.fragment.person.PersonInfoFragment;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.view.convenientbanner.ConvenientBanner;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;
import com.lanrotix.jojo.view.tab.indicator.IndicatorViewPager;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ColorBar;
import com.lanrotix.jojo.view.tab.indicator.slidebar.ScrollBar;
import com.lanrotix.jojo.view.tab.indicator.transition.OnTransitionTextListener;
import com.lanrotix.jojo.view.tab.viewpager.SViewPager;
import com.lanrotix.jojo.widget.dialog.BottomMenuDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's View through onSuccess, onError and onSuccessUpload, and listens to app
 * bar offsets while resumed: it is registered in initData and onResume and removed in onPause.
 */
public class PersonCenterActivity extends BaseActivity<PersonCenterPresenter> implements PersonCenterContract.View, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rlSendMsg)
    RelativeLayout rlSendMsg;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.item_detail_container)
    NestedScrollView itemDetailContainer;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.main_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.main_viewPager)
    SViewPager fragmentTabmainViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.banner_head)
    ConvenientBanner bannerHead;

    /**
     * Order matters: positions 0 to 4 line up with tabNames in MyAdapter and with the tab numbers
     * in the click and label switches, and onSuccess casts position 0 to PersonInfoFragment.
     */
    ArrayList<Fragment> fragments = null;
    /**
     * Created in initNavigation. Its getCurrentItem picks both the own-profile button label and
     * the action that button runs.
     */
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Taken from the intent extra. Compared with DemoCache.getAccount() throughout to tell the
     * user's own profile from someone else's.
     */
    String userId;
    /**
     * Kept as a field so the menu lambdas can dismiss the dialog that contains them.
     */
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Passed as the checked list to both pickers and replaced by the picker's result. It is
     * cleared each time the publish menu opens, so a new pick starts with nothing preselected.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>(1);
    /**
     * Tab to show first; read from the index extra with a default of 0, the profile info tab.
     */
    int index = 0;//默认切换第一项

    /**
     * If the isLogin preference is false, this logs out, opens login, blanks the stored
     * authorization and returns without starting this screen.
     */
    public static void startActivity(Context context, String userId) {
        if (!PreferenceHelper.getBoolean("isLogin", false)) {
            LogoutHelper.logout();
            LoginActivity.startLoginActivity(context);
            PreferenceHelper.putString("authorization", "");
            return;
        }
        Intent intent = new Intent(context, PersonCenterActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Same login gate as the two-argument form, but also passes the tab index (0 to 4) that
     * initData selects on start.
     */
    public static void startActivity(Context context, String userId, int index) {
        if (!PreferenceHelper.getBoolean("isLogin", false)) {
            LogoutHelper.logout();
            LoginActivity.startLoginActivity(context);
            PreferenceHelper.putString("authorization", "");
            return;
        }
        Intent intent = new Intent(context, PersonCenterActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Back button, more menu, and the two bottom buttons. The bottom buttons' meaning depends on
     * whose profile this is and on the current tab.
     */
    @OnClick({R.id.ivBack, R.id.ivMore, R.id.rlSendInvite, R.id.rlSendMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMore:
                // otherInfoBigBean stays null until the first onSuccess, so clicks made before the
                // profile loads do nothing.
                if (otherInfoBigBean == null) {
                    return;
                }
                // The more screen opens only for other users and receives the current relationship
                // and block flag. On the user's own profile the icon is also hidden by
                // onOffsetChanged.
                if (!userId.equals(DemoCache.getAccount())) {
                    MoreStrangerActivity.startActivity(mContext, userId, otherInfoBigBean.getRelationship(), otherInfoBigBean.getOtherInfo().isBlockContacts());
                }


                break;
            case R.id.rlSendMsg:
                if (otherInfoBigBean == null) {
                    return;
                }
                SayHelloActivity.startSayHelloActivity(mContext, otherInfoBigBean.getOtherInfo());
                break;
            case R.id.rlSendInvite:
                if (otherInfoBigBean == null) {
                    return;
                }
                // On the user's own profile the right button runs the action for the selected tab.
                // This must match the labels set in the page change listener and in onSuccess.
                if (userId.equals(DemoCache.getAccount())) {
                    //此人是自己 
                    switch (indicatorViewPager.getCurrentItem()) {
                        case 0:
                            EditMyInfoActivity.startActivity(mContext, otherInfoBigBean);
                            break;
                        case 1:
                            //发布动态
                            BottomMenuDialog.Builder mBuilder = new BottomMenuDialog.Builder(mContext);

                            mAlbumFiles.clear();
                            // The field is assigned before show(), so when a menu item is tapped
                            // the lambda finds the built dialog and can dismiss it.
                            mBottomMenuDialog = mBuilder
                                    .addMenu(getResources().getString(R.string.dynamic_image), (menu) -> {
                                        mBottomMenuDialog.dismiss();
                                        choosePhoto();
                                    })
                                    .addMenu(getResources().getString(R.string.dynamic_video), (menu) -> {
                                        mBottomMenuDialog.dismiss();
                                        chooseVideo();
                                    }).create();
                            mBottomMenuDialog.show();
                            break;
                        case 2:
                            //发布活动
                            ReleaseActivityHomeActivity.startReleaseActivityHomeActivity(mContext);
                            break;
                        // Tabs 3 and 4 both lead to store search, though their labels differ.
                        case 3:
                        case 4:
                            //去约酒
                            StoreSearchV2Activity.startStoreSearchV2Activity(mContext);
                            break;

                    }

                } else {
                    // For fans or strangers the button is a follow action. Friends get a direct
                    // chat session, and any other relationship opens the greeting screen.
                    if (RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.fans || RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.stranger) {
                        //关注
                        JOJOHelper.addAttendTion(userId, new JOJOHelper.OnRequestListener() {
                            @Override
                            public void onSuccess(LzyResponse<String> response) {
                                PublicMethod.showMessage(mContext, "关注成功");
                                rlSendMsg.setVisibility(View.GONE);
                                // The label and the new status are both computed from the
                                // relationship as it was before this update. A stranger gets the
                                // greeting label and becomes the follow status. A fan gets the
                                // message label and becomes the friend status.
                                tvRight.setText(RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.stranger ? "打招呼" : "发消息");
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_white_message, 0, 0, 0);
                                // Changes only the local copy, so the next click takes a different
                                // branch without a reload. The next onResume fetch replaces it
                                // with the server's value.
                                otherInfoBigBean.setRelationship(RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.stranger ? "关注" : "好友");
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                PublicMethod.showMessage(mContext, "关注失败");

                            }
                        });
                    } else if (RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.friend) {
                        //发信息
                        SessionHelper.startP2PSession(mContext, userId);
                    } else {
                        //打招呼
                        SayHelloActivity.startSayHelloActivity(mContext, otherInfoBigBean.getOtherInfo());
                    }
                }

                break;
        }
    }


    /**
     * Opens the album in video mode with the camera allowed and at most one selection. It hides
     * videos longer than 60 seconds: the duration is divided by 1000, so 61500 gives 61 and is
     * filtered out, while 60999 gives 60 and is kept.
     */
    private void chooseVideo() {
        Album.video(mContext)                           // 选择视频。
                .multipleChoice()                      // 多选。
                .quality(1)                            // 视频质量。
                .widget(                                   // 设置Activity显示样式。
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")                        // Title.
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))         // StatusBar.
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))           // Toolbar.
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))     // NavigationBar.
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827)) // Image list itemCheckbox.
                                .build()
                )
                .columnCount(4)                                 // 视频展示列数。
                .selectCount(1)                                 // 最多选择1个视频。
                .camera(true)                                   // Has camera function.
                .filterDuration(duration -> (duration / 1000 > 60)) // 过滤超过60秒的视频。
                .checkedList(mAlbumFiles)                       //添加被选视频
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {

                        // The picked list replaces the shared field and goes straight to the
                        // release screen. Cancelling does nothing and leaves the field empty.
                        mAlbumFiles = result;
                        ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        // 用户取消了。
                    }
                })
                .start();
    }

    /**
     * Same dark picker styling as chooseVideo, but for images, with up to 6 selections, the camera
     * allowed and no duration filter.
     */
    private void choosePhoto() {
        Album.image(mContext)
                .multipleChoice()
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("相机胶卷")
                                .statusBarColor(ContextCompat.getColor(mContext, R.color.color_140827))         // StatusBar.
                                .toolBarColor(ContextCompat.getColor(mContext, R.color.color_140827))           // Toolbar.
                                .navigationBarColor(ContextCompat.getColor(mContext, R.color.color_140827))     // NavigationBar.
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.color_2F2243), ContextCompat.getColor(mContext, R.color.color_140827)) // Image list itemCheckbox.
                                .build()
                )
                .columnCount(4)
                .selectCount(6)
                .checkedList(mAlbumFiles)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {

                        // As with video, the result replaces mAlbumFiles and opens the release
                        // screen with it.
                        mAlbumFiles = result;
                        ReleaseDynamicActivity.startReleaseDynamicActivity(mContext, mAlbumFiles);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_center;
    }

    @Override
    protected void initData() {
        // Makes the status bar transparent and hides the system bars for a full-screen header,
        // padding the toolbar so it clears the status bar area.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        // The extras must be read before init_fragment, because each fragment is built with
        // userId, and before initNavigation, which selects the index tab.
        userId = getIntent().getStringExtra("userId");
        index = getIntent().getIntExtra("index", 0);
        appBar.addOnOffsetChangedListener(this);
        init_fragment();
        initNavigation();
        // Placeholders cover the name, distance and ID until onSuccess removes them.
        broccoli.addPlaceholders(tvName, tvDistance, tvId).show();
    }

    /**
     * Null until the first successful load; after that it is replaced on every reload and edited
     * in place by a successful follow.
     */
    public OtherInfoBigBean otherInfoBigBean = null;


    /**
     * Builds the five tab pages, each bound to the viewed userId. It must run before
     * initNavigation because the adapter serves pages from this list.
     */
    private void init_fragment() {
        fragments = new ArrayList<>();
        fragments.add(new PersonInfoFragment(userId));
        fragments.add(new PersonDynamicFragment(userId));
        fragments.add(new PersonActivityFragment(userId));
        fragments.add(new PersonStoreFragment(userId));
        fragments.add(new PersonJiuGuiFragment(userId));
    }

    private void initNavigation() {
        // Tab underline 3 dp tall and 20 dp wide, drawn at the bottom of the indicator.
        ColorBar colorBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line), DeviceUtil.dp2px(mContext, 3), ScrollBar.Gravity.BOTTOM);
        colorBar.setWidth(DeviceUtil.dp2px(mContext, 20));
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int unSelectedTextColor = ContextCompat.getColor(mContext, R.color.color_f8);
        int selectedTextColor = ContextCompat.getColor(mContext, R.color.color_96);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(unSelectedTextColor, selectedTextColor).setSize(20, 16));
        // With five pages, a limit of 4 on each side keeps every page alive, so fragment 0 still
        // exists when onSuccess pushes data into it.
        fragmentTabmainViewPager.setOffscreenPageLimit(4);
        fragmentTabmainViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        // Only the user's own profile relabels the right button on tab change. Another user's
        // buttons depend on the relationship alone and are set in onSuccess.
        indicatorViewPager.setOnIndicatorPageChangeListener((pre, now) -> {
            if (userId.equals(DemoCache.getAccount())) {
                llBottom.setVisibility(View.VISIBLE);
                rlSendMsg.setVisibility(View.GONE);
                rlSendInvite.setVisibility(View.VISIBLE);
                switch (now) {
                    case 0:
                        tvRight.setText("修改个人资料");
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_update, 0, 0, 0);
                        break;
                    case 1:
                        tvRight.setText("发布动态");
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_dongtai, 0, 0, 0);
                        break;
                    case 2:
                        tvRight.setText("发布活动");
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_huodong, 0, 0, 0);
                        break;
                    case 3:
                        tvRight.setText("添加想去的酒吧");
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_qiuyue, 0, 0, 0);
                        break;
                    case 4:
                        tvRight.setText("去买酒");
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_jiu, 0, 0, 0);
                        break;

                }
            }

        });
        inflate = LayoutInflater.from(getApplicationContext());

        final MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myAdapter);
        // Jumps to the requested tab without animation. For any tab other than the first, the
        // header also starts collapsed without animation.
        indicatorViewPager.setCurrentItem(index, false);
        if (index != 0) {
            appBar.setExpanded(false, false);
        }
    }

    /**
     * 用来标题栏变色
     *
     * @param appBarLayout
     * @param verticalOffset
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded to minus the total scroll range when collapsed.
        // With a range of 600 and an offset of -300, the title alpha is 300/600 = 0.5.
        tvTitle.setAlpha(-verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
        // Below a third of the range the icons fade from 1. At -100 with range 600: 100 < 200, so
        // alpha = 1 - 100/1200 ≈ 0.92. Beyond that they rise from 0.5: at -300, alpha = 0.5 +
        // 300/1200 = 0.75.
        if (-verticalOffset < appBarLayout.getTotalScrollRange() / 3) {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, userId.equals(DemoCache.getAccount()) ? R.mipmap.nav_edition_yuan : R.mipmap.nav_more_yuan));
            ivBack.setAlpha(1 - (-verticalOffset) / (appBarLayout.getTotalScrollRange() * 2.0f));
            ivMore.setAlpha(1 - (-verticalOffset) / (appBarLayout.getTotalScrollRange() * 2.0f));
            // The more icon is hidden on the user's own profile and shown for others.
            ivMore.setVisibility(userId.equals(DemoCache.getAccount()) ? View.GONE : View.VISIBLE);
        } else {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, userId.equals(DemoCache.getAccount()) ? R.mipmap.nav_edition_yuan : R.mipmap.nav_more_yuan));
            ivBack.setAlpha(0.5f + (-verticalOffset) / (appBarLayout.getTotalScrollRange() * 2.0f));
            ivMore.setAlpha(0.5f + (-verticalOffset) / (appBarLayout.getTotalScrollRange() * 2.0f));
            ivMore.setVisibility(userId.equals(DemoCache.getAccount()) ? View.GONE : View.VISIBLE);
        }
        // The header content fades out as the bar collapses: at -300 of 600 its alpha is 0.5, and
        // fully collapsed it is 0.
        clHead.setAlpha(1 - (-verticalOffset) / (appBarLayout.getTotalScrollRange() * 1.0f));
    }

    @Override
    protected void onResume() {
        super.onResume();

        //监听
        appBar.addOnOffsetChangedListener(this);

        // The profile is reloaded on every resume, so changes made in the edit or more screens
        // show up on return. isFirst is true only for the first call.
        mPresenter.getOtherInfo(userId, isFirst);

        isFirst = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the add in onResume, so the header does not react to offsets while the
        // screen is paused.
        appBar.removeOnOffsetChangedListener(this);

    }

    boolean isFirst = true;

    @Override
    public void onSuccess(OtherInfoBigBean otherInfoBigBean) {

        // Header fill runs in this order: drop the placeholders, store the bean, then load the
        // banner and text. The bean is stored first because click handlers read it.
        broccoli.removeAllPlaceholders();
        this.otherInfoBigBean = otherInfoBigBean;

        setBanner(otherInfoBigBean.getOtherInfo().getImages());

        tvTitle.setText(otherInfoBigBean.getOtherInfo().getNickname());
        tvName.setText(otherInfoBigBean.getOtherInfo().getNickname());
        // Shown as distance and last online time joined by " | ", each formatted by AppUtils.
        tvDistance.setText(MessageFormat.format("{0} | {1}", AppUtils.getDistant(otherInfoBigBean.getDistance()), AppUtils.getLastOnlineTime(otherInfoBigBean.getOtherInfo().getLastLoginTime())));
        // The boy type gets the male icon and background; every other value gets the female ones.
        tvSex.setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(otherInfoBigBean.getOtherInfo().getSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
        tvSex.setBackgroundResource(SexEnum.getByType(otherInfoBigBean.getOtherInfo().getSex()) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv);
        tvSex.setText(MessageFormat.format("{0}", otherInfoBigBean.getOtherInfo().getAge()));
        tvId.setText(MessageFormat.format("ID: {0}", otherInfoBigBean.getOtherInfo().getUserId()));
        ((PersonInfoFragment) fragments.get(0)).setOtherInfo(otherInfoBigBean);
        llBottom.setVisibility(View.VISIBLE);
        //判断如果是自己和非自己
        if (userId.equals(DemoCache.getAccount())) {
            rlSendMsg.setVisibility(View.GONE);
            rlSendInvite.setVisibility(View.VISIBLE);
            //右侧title显示 修改资料
            switch (indicatorViewPager.getCurrentItem()) {
                case 0:
                    tvRight.setText("修改个人资料");
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_update, 0, 0, 0);
                    break;
                case 1:
                    tvRight.setText("发布动态");
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_dongtai, 0, 0, 0);
                    break;
                case 2:
                    tvRight.setText("发布活动");
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_huodong, 0, 0, 0);
                    break;
                case 3:
                    tvRight.setText("添加想去的酒吧");
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_qiuyue, 0, 0, 0);
                    break;
                case 4:
                    tvRight.setText("去买酒");
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_jiu, 0, 0, 0);
                    break;

            }
        } else {
            rlSendMsg.setVisibility(View.VISIBLE);
            rlSendInvite.setVisibility(View.VISIBLE);
            // The message button shows only for fans and strangers, next to the follow button.
            // Other relationships keep just the right button.
            rlSendMsg.setVisibility(RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.fans || RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.stranger ? View.VISIBLE : View.GONE);
            //右侧title 个性化：互相关注显示发消息，未互相关注显示打招呼

            tvLeft.setText("打招呼");
            //关注状态
            tvRight.setText(RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.fans || RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.stranger ? "关注" : RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.attend ? "打招呼" : "发消息");
            tvRight.setCompoundDrawablesWithIntrinsicBounds(RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.fans || RelationEnum.getNameForStatue(otherInfoBigBean.getRelationship()) == RelationEnum.stranger ? R.mipmap.btn_guanzhu : R.mipmap.btn_white_message, 0, 0, 0);

        }

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }


    /**
     * Serves tab labels from the string array and pages from the shared fragments list.
     * tabNames.length sets the count, so both must hold five entries in the same order.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private int[] tabNames = {R.string.person_tab1, R.string.person_tab2, R.string.person_tab3, R.string.person_tab4, R.string.person_tab5};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given. The tab_top layout's root must be a
            // TextView, because the view is cast directly.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(getString(tabNames[position]));

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the existing instances instead of new ones, which is what lets onSuccess
            // reach fragment 0.
            return fragments.get(position);
        }


    }


    private void setBanner(String images) {

        // Splits the profile's images string into the list the banner pages through. Each page is
        // drawn by NetworkImageHolderView.
        List imageInfos = PublicMethod.getImageListForImages(images);
        bannerHead.setVisibility(View.VISIBLE);
        bannerHead.setPages(
                () -> new NetworkImageHolderView(),
                imageInfos)
                .setOnItemClickListener((position) -> {
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // A tap opens the full-screen preview at the tapped position with the whole
                    // list. The list is cast to Serializable for the bundle, so the list type that
                    // PublicMethod returns must be serializable.
                    bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfos);
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                })
                .setNumberIndicator();//数字指示器
        bannerHead.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        //设置自动切换（同时设置了切换时间间隔）
        bannerHead.startTurning(3000);
    }

    @Override
    public void onSuccessUpload() {

    }
}
