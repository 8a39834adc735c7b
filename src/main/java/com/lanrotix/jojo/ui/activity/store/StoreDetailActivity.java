/*
 * Drives a store detail screen: it reads a store id from the launching intent and asks the
 * presenter for the store details and the first page of appraisals, and the presenter answers
 * through the View callbacks in the order its responses arrive. onSuccessDetail caches the whole
 * StoreDetailBean in storeDetailBean, and most click handlers that read it return early while it
 * is still null. Appraisal paging is shared between the load-more listener, the refresh and join
 * paths, and addAppraiseList through the page field. The isShow flag keeps the package list
 * expanded or collapsed across detail reloads, and a scroll listener fades the title bar in over
 * the first 170dp of scrolling.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PackageListAdapter;
import com.lanrotix.jojo.adapter.StoreAppraiseAdapter;
import com.lanrotix.jojo.adapter.StoreJiujuAdapter;
import com.lanrotix.jojo.adapter.StorePeopleAdapter;
import com.lanrotix.jojo.adapter.StoreTagAdapter;
import com.lanrotix.jojo.adapter.ZiXunListAdapter;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.StoreAppraiseBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.bean.response.ZixunListBean;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.active.ActivityOfficialDetailActivity;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditIntroduceActivity;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarActivity;
import com.lanrotix.jojo.ui.activity.store.more.StoreJiujuMoreActivity;
import com.lanrotix.jojo.ui.activity.store.order.OrderBarActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageDetailActivity;
import com.lanrotix.jojo.ui.activity.store.people.StorePeopleListActivity;
import com.lanrotix.jojo.ui.activity.store.people.StoreVideoPicActivity;
import com.lanrotix.jojo.ui.activity.zixun.ZiXunMoreActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.KefuUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.ninegrid.ImageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Screen for a single store: presenter callbacks fill the header, tags, opening hours, people,
 * packages, news, activities and appraisals, and click handlers open the related screens or send
 * join, collect and share requests.
 */
public class StoreDetailActivity extends BaseActivity<StoreDetailPresenter> implements StoreDetailContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.parallax)
    ConstraintLayout parallax;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.rcyBengDi)
    RecyclerView rcyBengDi;
    @BindView(R.id.llBengDi)
    LinearLayout llBengDi;
    @BindView(R.id.rcyPingjia)
    RecyclerView rcyPingjia;
    @BindView(R.id.tvStoreAddressDetail)
    TextView tvStoreAddressDetail;
    @BindView(R.id.ivMorePeople)
    ImageView ivMorePeople;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.ivLove)
    ImageView ivLove;
    @BindView(R.id.tvTitleTime)
    TextView tvTitleTime;
    @BindView(R.id.rlSendMsg)
    RelativeLayout rlSendMsg;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    @BindView(R.id.tvAttention)
    TextView tvAttention;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvBarPic)
    TextView tvBarPic;
    @BindView(R.id.tvBarVideo)
    TextView tvBarVideo;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvStoreAddressRemark)
    TextView tvStoreAddressRemark;
    @BindView(R.id.flTagOther)
    FlowTagLayout flTagOther;
    @BindView(R.id.rlZiXunTitle)
    RelativeLayout rlZiXunTitle;
    @BindView(R.id.rcyZixun)
    RecyclerView rcyZixun;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.rlBengdiTitle)
    RelativeLayout rlBengdiTitle;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.appraiseCount)
    TextView appraiseCount;
    @BindView(R.id.rlPingjiaTitle)
    RelativeLayout rlPingjiaTitle;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.rlJiuJuTitle)
    RelativeLayout rlJiuJuTitle;
    @BindView(R.id.rcyJiuJu)
    RecyclerView rcyJiuJu;
    @BindView(R.id.line4)
    TextView line4;
    @BindView(R.id.rcyPackage)
    RecyclerView rcyPackage;
    @BindView(R.id.rlPackageTitle)
    RelativeLayout rlPackageTitle;
    @BindView(R.id.line6)
    TextView line6;
    /**
     * Each list adapter is created with null data in its init method, and the presenter callbacks
     * later fill it with setNewData or addData.
     */
    ZiXunListAdapter ziXunListAdapter;
    StorePeopleAdapter storePeopleAdapter;
    StoreAppraiseAdapter storeAppraiseAdapter;
    StoreJiujuAdapter storeJiujuAdapter;
    PackageListAdapter packageListAdapter;
    /**
     * Store id read from the "storeId" extra, or 0 when the extra is absent; every request and
     * every screen opened from here uses it.
     */
    int storeId;
    /**
     * One-based number of the last appraisal page that was taken in; load-more asks for page + 1,
     * and refresh and a successful join reset it to 1.
     */
    int page = 1;
    /**
     * Last clamped scroll offset, between 0 and the 170dp threshold in pixels, used to work out
     * the title and toolbar alpha.
     */
    private int mScrollY = 0;
    /**
     * Null until the first onSuccessDetail, then replaced on each reload; the collect toggle
     * changes its isCollect flag in place.
     */
    StoreDetailBean storeDetailBean;
    StoreTagAdapter mTagAdapter;

    /**
     * Puts the id under the same "storeId" key that initData reads back with a default of 0.
     */
    public static void startStoreDetailActivity(Context context, int storeId) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void initData() {
        // Draws content under a transparent status bar in full screen with the bars hidden, and
        // registers the toolbar as the title bar.
        ImmersionBar.with(mContext)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR).init();
        storeId = getIntent().getIntExtra("storeId", 0);
        // The first load passes true here, while pull-to-refresh and a successful join pass false.
        mPresenter.getStoreDetailInfo(storeId, true);
        // Asked for right after the detail request and without waiting for it, starting at page 1.
        mPresenter.getAppraiseList(storeId, page);
        // The response callbacks write into these adapters and the tag adapter, so they have to be
        // created before any response is handled.
        initZixunRcy();
        initStorePeopleRcy();
        initJiuJuRcy();
        initPackageRcy();
        initAppraiseRcy();
        mTagAdapter = new StoreTagAdapter(mContext);
        flTagOther.setAdapter(mTagAdapter);
        flTagOther.setTagCheckedMode(0);
        initView();
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // One listener handles load-more, pull-to-refresh and the fading of the toolbar while the
        // header is pulled.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging state lives only in page. addAppraiseList advances it when a page adds
                // something new.
                mPresenter.getAppraiseList(storeId, page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before both requests, so the appraisal list starts again from
                // the first page.
                page = 1;
                mPresenter.getStoreDetailInfo(storeId, false);
                mPresenter.getAppraiseList(storeId, page);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Fades the toolbar out while the header is pulled: percent 0 gives alpha 1, 0.5
                // gives 0.5, and anything at or past 1 is clamped so the alpha is 0.
                toolbar.setAlpha(1 - Math.min(percent, 1));
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Scroll position from the previous event, used to decide whether this event may still
            // change the title bar.
            private int lastScrollY = 0;
            // Fade distance in pixels; at density 3 this is 510.
            private int h = SmartUtil.dp2px(170);
            // RGB of the title bar color with its alpha byte cleared, so a computed alpha can be
            // ORed into the top byte.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.color_140827) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates only while the previous position was below the threshold. A fling from 0
                // to 900 still clamps to h and leaves the bar opaque, and while the view stays
                // past h the bar is left alone.
                if (lastScrollY < h) {
                    // Clamping to h keeps the alpha ratio at 1 or below.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = (scrollY > h ? h : scrollY);
                    tvTitle.setAlpha(mScrollY * 1.0f / h);
                    // Multiplication and division bind before the shift, and the shift before the
                    // OR. With h = 510 and mScrollY = 255, the alpha is 255 * 255 / 510 = 127,
                    // which is shifted into the top byte over the RGB.
                    toolbar.setBackgroundColor(255 * mScrollY / h << 24 | color);
                }
                // Recorded on every event, including skipped ones, so the fade starts again once
                // the view scrolls back under the threshold.
                lastScrollY = scrollY;
            }
        });
        // The title and toolbar start fully transparent until the first scroll event.
        tvTitle.setAlpha(0);
        toolbar.setBackgroundColor(0);
    }

    private void initAppraiseRcy() {
        rcyPingjia.setLayoutManager(new LinearLayoutManager(mContext));
        rcyPingjia.setHasFixedSize(true);
        storeAppraiseAdapter = new StoreAppraiseAdapter(R.layout.item_store_appraise, null);
        rcyPingjia.setAdapter(storeAppraiseAdapter);
        // The empty view is inflated without a parent and appears whenever the adapter has no
        // appraisals.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_bar_view, null);
        TextView tvShowText = view.findViewById(R.id.tvShowText);
        tvShowText.setText("暂无用户评价~");
        storeAppraiseAdapter.setEmptyView(view);
    }

    private void initPackageRcy() {
        rcyPackage.setLayoutManager(new LinearLayoutManager(mContext));
        rcyPackage.setHasFixedSize(true);
        packageListAdapter = new PackageListAdapter(R.layout.item_store_package_list, null);
        rcyPackage.setAdapter(packageListAdapter);
        // The position indexes the adapter's current data, which may be only the first two
        // packages while the list is collapsed, so it always matches the row that was tapped.
        packageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            PackageDetailActivity.startPackageDetailActivity(mContext, storeId, packageListAdapter.getData().get(position).getId());
        });
    }

    private void initStorePeopleRcy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Store people scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyBengDi.setLayoutManager(linearLayoutManager);
        rcyBengDi.setHasFixedSize(true);
        storePeopleAdapter = new StorePeopleAdapter(R.layout.item_group_horizontal_list, null);
        rcyBengDi.setAdapter(storePeopleAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_bar_view, null);
        TextView tvShowText = view.findViewById(R.id.tvShowText);
        tvShowText.setText("赶紧去报名吧，跟更多的小伙伴一起玩");
        storePeopleAdapter.setEmptyView(view);
    }

    private void initZixunRcy() {
        rcyZixun.setLayoutManager(new LinearLayoutManager(mContext));
        rcyZixun.setHasFixedSize(true);
        ziXunListAdapter = new ZiXunListAdapter(R.layout.item_zixun_list_store, null, 1);
        rcyZixun.setAdapter(ziXunListAdapter);
        // Each news item opens its target in the web view screen.
        ziXunListAdapter.setOnItemClickListener((adapter, view, position) -> {
            WebViewActivity.startWebViewActivity(mContext, ziXunListAdapter.getItem(position).getTarget());
        });
    }


    private void initJiuJuRcy() {
        rcyJiuJu.setLayoutManager(new LinearLayoutManager(mContext));
        rcyJiuJu.setHasFixedSize(true);
        storeJiujuAdapter = new StoreJiujuAdapter(R.layout.item_store_jiuju, null);
        rcyJiuJu.setAdapter(storeJiujuAdapter);
        storeJiujuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The activity type picks the screen: OFFICIAL opens the official detail screen and
            // every other type opens the V2 detail screen, and both get the activity id as a
            // string.
            if (ActivityEnum.getByType(storeJiujuAdapter.getItem(position).getActivity().getType()) == ActivityEnum.OFFICIAL) {
                ActivityOfficialDetailActivity.startActivityOfficialDetailActivity(mContext, storeJiujuAdapter.getItem(position).getActivity().getActivityId() + "");
            } else {
                ActivityDetailV2Activity.startActivityDetailV2Activity(mContext, storeJiujuAdapter.getItem(position).getActivity().getActivityId() + "");
            }
        });
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_bar_view, null);
        TextView tvShowText = view.findViewById(R.id.tvShowText);
        tvShowText.setText("最近没有活动哦~");
        storeJiujuAdapter.setEmptyView(view);
    }

    @OnClick({R.id.ivBack, R.id.tvBarPic, R.id.tvBarVideo, R.id.tvStoreAddressDetail, R.id.tvAttention, R.id.ivLove, R.id.ivCall, R.id.llBengDi, R.id.ivMorePeople, R.id.rlSendMsg, R.id.rlSendInvite, R.id.ivMore, R.id.ivHead})
    public void onViewClicked(View view) {
        // Handlers that need the store name, location, logo or people flag return silently until
        // the detail has loaded.
        switch (view.getId()) {
            case R.id.rlSendMsg:
                if (storeDetailBean == null) {
                    return;
                }
                BuyBarActivity.startBuyBarActivity(mContext, storeId, storeDetailBean.getStoreName());
                break;
            case R.id.tvAttention:
                // Joining requires a non-empty introduction in the stored login info; without one,
                // a dialog offers to open the introduction editor and no request is sent.
                if (TextUtils.isEmpty(UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class).getUserInfo().getIntroduction())) {
                    mBuilder.setTitle("请先完善您的蹦迪宣言，让更多人认识你哦～")
                            .setPositiveButton("去填写", (dialogInterface, i) -> {
                                EditIntroduceActivity.startActivity(mContext, "");
                                dialogInterface.dismiss();
                            })
                            .setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss())
                            .create().show();
                    return;
                }
                JOJOHelper.addStorePeople(storeId, new JOJOHelper.OnRequestListener() {
                    @Override
                    public void onSuccess(LzyResponse<String> response) {
                        // The join button is hidden at once, and the reload that follows applies
                        // the server's storePeople flag again.
                        tvAttention.setVisibility(View.GONE);
                        // After joining, page is reset and the details and the first appraisal
                        // page are reloaded.
                        page = 1;
                        PublicMethod.showMessage(mContext, "加入成功");
                        mPresenter.getStoreDetailInfo(storeId, false);
                        mPresenter.getAppraiseList(storeId, page);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        PublicMethod.showMessage(mContext, errMsg);
                    }
                });
                break;
            case R.id.tvBarPic:
                StoreVideoPicActivity.startStoreVideoPicActivity(mContext, storeId, 0);
                break;
            case R.id.tvBarVideo:
                StoreVideoPicActivity.startStoreVideoPicActivity(mContext, storeId, 1);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivLove:
                if (storeDetailBean == null) {
                    return;
                }
                // Collect acts as a server-side toggle, so on success only the local flag is
                // flipped instead of fetching the detail again.
                JOJOHelper.addStoreCollect(storeId, new JOJOHelper.OnRequestListener() {
                    @Override
                    public void onSuccess(LzyResponse<String> response) {
                        // For example, when isCollect was false it becomes true, the filled heart
                        // is shown and the success message reads "收藏成功"; the next tap reverses all
                        // three.
                        storeDetailBean.setCollect(!storeDetailBean.isCollect());
                        ivLove.setImageResource(storeDetailBean.isCollect() ? R.mipmap.nav_yilove_yuan : R.mipmap.nav_love_yuan);
                        PublicMethod.showMessage(mContext, storeDetailBean.isCollect() ? "收藏成功" : "取消成功");
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        PublicMethod.showMessage(mContext, errMsg);
                    }
                });
                break;
            case R.id.ivCall:
                if (storeDetailBean == null) {
                    return;
                }
                // Contact needs both the loaded detail and a true "isLogin" preference; otherwise
                // reLogin is called instead.
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                KefuUtil.gotoKefu(mContext, "");
                break;
            case R.id.llBengDi:
            case R.id.ivMorePeople:
                if (storeDetailBean == null) {
                    return;
                }
                // Passes whether the user has already joined, using the same storePeople == 1 test
                // that hides the join button.
                StorePeopleListActivity.startStorePeopleListActivity(mContext, storeId, (storeDetailBean.getStorePeople() == 1));
                break;
            case R.id.rlSendInvite:
                if (storeDetailBean == null) {
                    return;
                }
                // The whole detail bean is handed on, along with the id and name.
                OrderBarActivity.startOrderBarActivity(mContext, storeId, storeDetailBean.getStoreName(), storeDetailBean);
                break;
            case R.id.ivHead:
                // The header image opens the same media screen as the picture count, on tab 0.
                StoreVideoPicActivity.startStoreVideoPicActivity(mContext, storeId, 0);
                break;
            case R.id.tvStoreAddressDetail:
                if (storeDetailBean == null) {
                    return;
                }
                LocationDetailActivity.startActivity(mContext,
                        storeDetailBean.getLatitude(),
                        storeDetailBean.getLongitude(), storeDetailBean.getAddress());

                break;
            case R.id.ivMore:
                if (storeDetailBean == null) {
                    return;
                }
                // Only the YNOTE choice (in-app share picker) and the WEIXIN choice are handled
                // here, and any other platform picked does nothing in this callback. Both use the
                // thumbnail of the first logo image.
                ShareDialog.showShare(mContext, (adapter, view1, position) -> {
                    ShareBean shareBean = (ShareBean) adapter.getItem(position);
                    if (shareBean.plat == SHARE_MEDIA.YNOTE) {
                        ShareChooseActivity.startShareChooseActivity(mContext, storeDetailBean.getStoreId() + "", ShareAttachment.Guess.bar, storeDetailBean.getStoreName(), PublicMethod.getImageListForImages(storeDetailBean.getLogo()).get(0).getThumbnailUrl());
                    }
                    if (shareBean.plat == SHARE_MEDIA.WEIXIN) {
                        WxShareUtils.share(mContext, ShareAttachment.Guess.bar, storeDetailBean.getStoreId() + "", storeDetailBean.getStoreName(), PublicMethod.getImageListForImages(storeDetailBean.getLogo()).get(0).getThumbnailUrl());
                    }

                }, null, false);
                break;

        }
    }

    @Override
    public void onSuccessDetail(StoreDetailBean storeDetailBean) {
        // Cached first, so the click handlers can use the detail once this callback has run.
        this.storeDetailBean = storeDetailBean;
        tvTitle.setText(storeDetailBean.getStoreName());

        libraryTintedWideRatingbar.setRating(storeDetailBean.getScore());
        tvStoreAddressRemark.setText(storeDetailBean.getAddressRemark());
        // The address remark row is hidden when the remark is null or empty.
        tvStoreAddressRemark.setVisibility(TextUtils.isEmpty(storeDetailBean.getAddressRemark()) ? View.GONE : View.VISIBLE);
        // Tags arrive as one comma-separated string, so "a,b" becomes two tags, and an empty or
        // null string shows a single "暂无标签" placeholder tag.
        mTagAdapter.clearAndAddAll(TextUtils.isEmpty(storeDetailBean.getTags()) ? Arrays.asList("暂无标签") : new ArrayList<>(Arrays.asList(storeDetailBean.getTags().split(","))));

        tvScore.setText(MessageFormat.format("{0}分", storeDetailBean.getScore()));
        // The average price goes through NumberDouble before it is put into the " 人均：¥{0}" label.
        tvPrice.setText(MessageFormat.format(" 人均：¥{0}", PublicMethod.NumberDouble(storeDetailBean.getAveragePrice())));
        List<ImageInfo> imageList = PublicMethod.getImageListForImages(storeDetailBean.getLogo());
        // Only the thumbnail of the first image parsed from the logo field is shown, with the
        // banner placeholder used while loading and on error.
        ImageManager.getImageLoader().loadImage(mContext, imageList.get(0).getThumbnailUrl(), ivHead, R.mipmap.zhanwei_banner, R.mipmap.zhanwei_banner);
        tvStoreName.setText(storeDetailBean.getStoreName());
        //设置营业时间
        if (storeDetailBean.getStartTime() != null && storeDetailBean.getEndTime() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            try {
                Date d1 = simpleDateFormat.parse(storeDetailBean.getStartTime());
                Date d2 = simpleDateFormat.parse(storeDetailBean.getEndTime());
                long diff = d1.getTime() - d2.getTime();
                if (diff > 0) {
                    tvTitleTime.setText(MessageFormat.format("营业时间:{0}-次日{1}", storeDetailBean.getStartTime(), storeDetailBean.getEndTime()));
                } else {
                    tvTitleTime.setText(MessageFormat.format("营业时间:{0}-{1}", storeDetailBean.getStartTime(), storeDetailBean.getEndTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (storeDetailBean.getStartTime() == null && storeDetailBean.getEndTime() == null) {
            tvTitleTime.setText("营业时间:全天营业");
        } else {
            if (storeDetailBean.getStartTime() == null && storeDetailBean.getEndTime() != null) {
                tvTitleTime.setText(MessageFormat.format("营业时间:00:00-{0}", storeDetailBean.getEndTime()));
            } else {
                tvTitleTime.setText(MessageFormat.format("营业时间:{0}-23:30", storeDetailBean.getStartTime()));
            }
        }
        tvStoreAddressDetail.setText(storeDetailBean.getAddress());
        // The people list is replaced on each load, and the more-people arrow is hidden when the
        // list is null or empty.
        storePeopleAdapter.setNewData(storeDetailBean.getStorePeoples());
        ivMorePeople.setVisibility(storeDetailBean.getStorePeoples() == null || storeDetailBean.getStorePeoples().size() == 0 ? View.GONE : View.VISIBLE);
        tvAttention.setVisibility(storeDetailBean.getStorePeople() == 1 ? View.GONE : View.VISIBLE);
        tvBarPic.setText(storeDetailBean.getImageNum());
        tvBarVideo.setText(MessageFormat.format("{0}", storeDetailBean.getVideoNum()));
        // The video count is hidden when it is zero.
        tvBarVideo.setVisibility(storeDetailBean.getVideoNum() == 0 ? View.GONE : View.VISIBLE);
        ivLove.setImageResource(storeDetailBean.isCollect() ? R.mipmap.nav_yilove_yuan : R.mipmap.nav_love_yuan);
        appraiseCount.setText(MessageFormat.format("用户评价({0})", storeDetailBean.getAppraiseCount()));

        // With more than two packages, only the first two are shown unless isShow is set. The
        // footer is removed and rebuilt on each load, so one footer remains and it reflects the
        // current isShow, which survives a refresh.
        if (storeDetailBean.getStorePackages().size() == 0) {
            rcyPackage.setVisibility(View.GONE);
            rlPackageTitle.setVisibility(View.GONE);
        } else {
            rcyPackage.setVisibility(View.VISIBLE);
            rlPackageTitle.setVisibility(View.VISIBLE);
            packageListAdapter.setNewData(storeDetailBean.getStorePackages().size() > 2 && !isShow ? storeDetailBean.getStorePackages().subList(0, 2) : storeDetailBean.getStorePackages());
            if (storeDetailBean.getStorePackages().size() > 2) {
                packageListAdapter.removeAllFooterView();
                View viewFooter = LayoutInflater.from(mContext).inflate(R.layout.foot_store_foot, null);
                packageListAdapter.addFooterView(viewFooter);
                ((TextView) viewFooter.findViewById(R.id.tvFoot)).setText(isShow ? "收起" : "查看更多套餐");
                ((TextView) viewFooter.findViewById(R.id.tvFoot)).setCompoundDrawablesWithIntrinsicBounds(0, 0, isShow ? R.mipmap.jiantou_up : R.mipmap.jiantou_down, 0);
                // For example, with five packages collapsed, tapping sets isShow, shows all five
                // and switches the footer to "收起" with the up arrow; tapping again goes back to
                // two rows with the down arrow.
                viewFooter.setOnClickListener(view -> {
                    isShow = !isShow;
                    ((TextView) viewFooter.findViewById(R.id.tvFoot)).setText(isShow ? "收起" : "查看更多套餐");
                    ((TextView) viewFooter.findViewById(R.id.tvFoot)).setCompoundDrawablesWithIntrinsicBounds(0, 0, isShow ? R.mipmap.jiantou_up : R.mipmap.jiantou_down, 0);
                    packageListAdapter.setNewData(isShow ? storeDetailBean.getStorePackages() : storeDetailBean.getStorePackages().subList(0, 2));
                });
            }
        }
        // Each news item is given the store name before it is shown, and the list is capped at two
        // rows with a footer that opens the full news list for this store.
        if (storeDetailBean.getStoreInformations().size() == 0) {
            rcyZixun.setVisibility(View.GONE);
            rlZiXunTitle.setVisibility(View.GONE);
        } else {
            rcyZixun.setVisibility(View.VISIBLE);
            rlZiXunTitle.setVisibility(View.VISIBLE);
            for (int i = 0; i < storeDetailBean.getStoreInformations().size(); i++) {
                ZixunListBean item = storeDetailBean.getStoreInformations().get(i);
                item.setStoreName(storeDetailBean.getStoreName());
            }
            ziXunListAdapter.setNewData(storeDetailBean.getStoreInformations().size() > 2 ? storeDetailBean.getStoreInformations().subList(0, 2) : storeDetailBean.getStoreInformations());
            if (storeDetailBean.getStoreInformations().size() > 2) {
                ziXunListAdapter.removeAllFooterView();
                View viewFooter = LayoutInflater.from(mContext).inflate(R.layout.foot_store_foot, null);
                ziXunListAdapter.addFooterView(viewFooter);
                ((TextView) viewFooter.findViewById(R.id.tvFoot)).setText("查看更多资讯");
                viewFooter.findViewById(R.id.tvFoot).setOnClickListener(view -> {
                    ZiXunMoreActivity.startZiXunMoreActivity(mContext, storeId + "");
                });
            }

        }

    }


    /**
     * Lists store activities: the section is hidden when the list is empty, otherwise up to two
     * are shown, with a footer that opens the full list once there are more than two. The
     * isRefresh argument is not read.
     */
    @Override
    public void addList(List<ActivityListBean> storeActivityList, boolean isRefresh) {
        if (storeActivityList.size() == 0) {
            rcyJiuJu.setVisibility(View.GONE);
            rlJiuJuTitle.setVisibility(View.GONE);
        } else {
            rcyJiuJu.setVisibility(View.VISIBLE);
            rlJiuJuTitle.setVisibility(View.VISIBLE);
            storeJiujuAdapter.setNewData(storeActivityList.size() > 2 ? storeActivityList.subList(0, 2) : storeActivityList);
            if (storeActivityList.size() > 2) {
                storeJiujuAdapter.removeAllFooterView();
                View viewFooter = LayoutInflater.from(mContext).inflate(R.layout.foot_store_foot, null);
                storeJiujuAdapter.addFooterView(viewFooter);
                ((TextView) viewFooter.findViewById(R.id.tvFoot)).setText("查看更多活动");
                viewFooter.findViewById(R.id.tvFoot).setOnClickListener(view -> {
                    StoreJiujuMoreActivity.startStoreJiujuMoreActivity(mContext, storeId);
                });
            }
        }

    }

    /**
     * Ends both the refresh and the load-more animations after 300 ms, whichever of the two was
     * running.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore(300);
    }

    /**
     * Whether the package list shows every package or only the first two; it is toggled only by
     * the package footer.
     */
    boolean isShow = false;

    @Override
    public void addAppraiseList(List<StoreAppraiseBean> list, boolean isRefresh) {
        // isRefresh true means a further page is appended and false means the list is replaced. If
        // every item is already shown, including an empty page (containsAll of an empty list is
        // true), page stays so the next load-more asks for the same page again.
        if (isRefresh) {
            if (!storeAppraiseAdapter.getData().containsAll(list)) {
                page++;
                storeAppraiseAdapter.addData(list);
            }
        } else {
            // Replacing the list does not touch page; the refresh and join paths set it to 1
            // before they make the request.
            storeAppraiseAdapter.setNewData(list);
        }
    }
}
