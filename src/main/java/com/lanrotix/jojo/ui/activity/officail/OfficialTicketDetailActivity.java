/*
 * Shows the detail screen for one official ticket activity, whose id arrives as the "activityId"
 * intent extra. initData reads that id and asks the presenter for the activity detail and its
 * session list. It then builds the two tab fragments, wires them to the indicator and view pager,
 * makes the status bar immersive and listens to app bar offsets. The presenter callbacks onSuccess
 * and onSuccessSeesionList fill the header. onSuccess also posts a sticky event with the detail
 * for the fragments and rebuilds the service-description list that the bottom dialog shows.
 * activityDetailBean is the state shared by the click handlers and the collection toggle, and
 * several clicks return early until it is set.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.LeaveChatroomEvent;
import com.lanrotix.jojo.bean.event.PayAttendSuccessEvent;
import com.lanrotix.jojo.bean.event.UpdateFragmentOfficialTicketDetailEvent;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.bean.response.SessionBean;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.view.dialog.RxDialogOfficialServiceDesc;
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
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 官方票详情
 */
public class OfficialTicketDetailActivity extends BaseActivity<OfficialTicketDetailPresenter> implements OfficialTicketDetailContract.View, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvNote0)
    TextView tvNote0;
    @BindView(R.id.tvNote1)
    TextView tvNote1;
    @BindView(R.id.tvNote2)
    TextView tvNote2;
    @BindView(R.id.tvNote3)
    TextView tvNote3;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.line0)
    LinearLayout line0;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.tvActivityAddress)
    TextView tvActivityAddress;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.textView28)
    TextView textView28;
    @BindView(R.id.tvActivityTime)
    TextView tvActivityTime;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.rlShare)
    LinearLayout rlShare;
    @BindView(R.id.official_ticket_indicator)
    FixedIndicatorView officialTicketIndicator;
    @BindView(R.id.official_ticket_viewPager)
    SViewPager officialTicketViewPager;
    @BindView(R.id.ivWantToSee)
    ImageView ivWantToSee;
    @BindView(R.id.rlWantToSee)
    LinearLayout rlWantToSee;
    @BindView(R.id.tvSendInvite)
    TextView tvSendInvite;
    @BindView(R.id.llActivityTime)
    LinearLayout llActivityTime;
    @BindView(R.id.llActivityAddress)
    LinearLayout llActivityAddress;
    @BindView(R.id.tvActivityAddressNote)
    TextView tvActivityAddressNote;
    @BindView(R.id.llActivitySum)
    LinearLayout llActivitySum;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.contentLinear)
    LinearLayout contentLinear;
    @BindView(R.id.tvRemark)
    TextView tvRemark;


    /**
     * Used by MyAdapter.getViewForTab. It is assigned in initNavigation before the adapter is
     * attached, and that order keeps it non-null when tab views are created.
     */
    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Filled by init_fragment, which must run before initNavigation attaches the adapter. Index 0
     * is the info page and index 1 is the notice page, matching the order of MyAdapter.tabNames.
     */
    ArrayList<Fragment> fragments = null;
    String activityId;
    /**
     * Null until the first onSuccess. The click cases that read it either guard for null or assume
     * the detail has loaded.
     */
    private ActivityDetailBean activityDetailBean;
    /**
     * Screen y of the scroll view, measured lazily on the first scrollByDistance call. The value 0
     * means not yet measured, so a view that really sits at screen y 0 is measured again on every
     * call.
     */
    private int nestedScrollViewTop;


    /**
     * Entry point for other screens. The id is stored under the same "activityId" key that
     * initData reads back.
     */
    public static void startOfficialTicketDetailActivity(Context context, String activityId) {
        Intent intent = new Intent(context, OfficialTicketDetailActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_ticket_detail;
    }

    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Starts empty so getSessionShowTime returns its no-session text before the list arrives.
     * onSuccessSeesionList replaces the reference rather than copying into it.
     */
    private List<SessionBean> sessionList = new ArrayList<>();
    /**
     * Rebuilt by each onSuccess with exactly four entries, in the order refund, seat choice,
     * ticket form and invoice, and handed to the service-description dialog.
     */
    private List<SessionBean> seviceDescList = new ArrayList<>();


    @Override
    protected void initData() {
        RichText.initCacheDir(this);
        RichText.debugMode = true;
        // Null if the screen was started without the extra. The same value goes to both presenter
        // requests.
        activityId = getIntent().getStringExtra("activityId");
        tvTitle.setText("商品详情");
        mPresenter.getActivityDetail(activityId, true);
        mPresenter.getSessionList(activityId);
        // init_fragment must come before initNavigation, because the adapter set there reads
        // fragments by index.
        init_fragment();
        initNavigation();


        // Transparent status bar with the toolbar treated as the title bar, so it is padded below
        // the status bar, in full-screen mode with the system bars hidden.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();


        // Registering here drives onOffsetChanged, which fades the header and the back and more
        // icons as the app bar collapses.
        appBar.addOnOffsetChangedListener(this);

    }

    /**
     * Only the notice fragment gets the bundle. It sets lazy loading to false, while the info
     * fragment gets no arguments.
     */
    private void init_fragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_boolean_lazyLoad", false);


        Fragment fragmentProject = new OfficialTicketInfoFragment();
        Fragment fragmentMessage = new OfficialTicketNoticeFragment();
        fragmentMessage.setArguments(bundle);


        fragments = new ArrayList<>();
        fragments.add(fragmentProject);
        fragments.add(fragmentMessage);
    }


    private void initNavigation() {
        // Bottom indicator line drawn from a red drawable, 3 dp tall and fixed at 20 dp wide on
        // the next line, converted to pixels for the device.
        ColorBar scrollBar = new ColorBar(getApplicationContext(), ContextCompat.getDrawable(mContext, R.drawable.dynamic_line_red), DeviceUtil.dp2px(mContext, 3f), ScrollBar.Gravity.BOTTOM);
        scrollBar.setWidth(DeviceUtil.dp2px(mContext, 20f));
        officialTicketIndicator.setScrollBar(scrollBar);
        int selectColor = ContextCompat.getColor(mContext, R.color.color_f8);
        int unSelectColor = ContextCompat.getColor(mContext, R.color.color_96);
        float unSelectSize = 16;
        float selectSize = 20;
        // Tab text animates between 20 for the selected tab and 16 for the others, with the colour
        // moving between the two colours read above.
        officialTicketIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        officialTicketViewPager.setOffscreenPageLimit(2);
        officialTicketViewPager.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(officialTicketIndicator, officialTicketViewPager);
        indicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> {
        });
        inflate = LayoutInflater.from(getApplicationContext());
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);


        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


            }
        });


    }


    /**
     * Scrolls the content so a point at screen y top moves toward the scroll view's top edge. For
     * example, with the scroll view at screen y 300 and top 800, dis is 500: fling receives 500 as
     * a velocity in pixels per second, and smoothScrollBy moves 500 px down.
     */
    public void scrollByDistance(int top) {
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            nestedScrollViewTop = location[1];
        }

        int dis = top - nestedScrollViewTop;
        //自定义fling距离

        scrollView.fling(dis);

        scrollView.smoothScrollBy(0, dis);
    }

    @Override
    public void onError(int error, String msg) {
        PublicMethod.showMessage(mContext, msg);
        // Every error is shown to the user. Error code 8301 also closes the screen.
        if (error == 8301) {
            finish();
        }
    }

    @Override
    public void onSuccess(ActivityDetailBean activityDetailBean) {
        // Cleared first so that a repeated detail load does not pile up duplicate service entries.
        seviceDescList.clear();
        // Posted sticky so that tab fragments registering on the bus after this call still receive
        // the latest detail.
        EventBus.getDefault().postSticky(new UpdateFragmentOfficialTicketDetailEvent(activityDetailBean));


        this.activityDetailBean = activityDetailBean;

        ActivityDetailBean.ActivityInfoBean bean = activityDetailBean.getActivityInfo();


        // The images field is parsed into a list, and the first entry's thumbnail is loaded into
        // the header with the same placeholder used while loading and on failure.
        List<ImageInfo> imagesList = PublicMethod.getImageListForImages(bean.getImages());
        ImageManager.getImageLoader()
                .loadImage(mContext,
                        imagesList.get(0).getThumbnailUrl(),
                        ivHead,
                        R.mipmap.zhanwei_personal,
                        R.mipmap.zhanwei_personal);


        tvActivityTitle.setText(bean.getTitle());


        // Each of the four flags picks one note label and adds one matching title and text pair to
        // seviceDescList, so the chips and the dialog always agree.
        if (bean.getRefundable()) {
            tvNote0.setText("支持退");
            SessionBean item = new SessionBean();
            item.setServiceDescTitle("支持退");
            item.setServiceDescText("本项目支持退票，请于活动开始前三天完成退票，活动开始日期前的三天不支持退票");
            seviceDescList.add(item);
        } else {
            tvNote0.setText("不支持退");
            SessionBean item = new SessionBean();
            item.setServiceDescTitle("不支持退");
            item.setServiceDescText("本项目不支持退换票，如无法正常观看，还请自行处理，给您带来不便敬请谅解");
            seviceDescList.add(item);
        }

        if (bean.getSeatSelectable()) {
            tvNote1.setText("支持选座");
            SessionBean item = new SessionBean();
            item.setServiceDescTitle("支持选座");
            item.setServiceDescText("本项目支持自主选座，选座后请在倒计时内支付成功，选座生效");
            seviceDescList.add(item);
        } else {
            tvNote1.setText("不支持选座");
            SessionBean item = new SessionBean();
            item.setServiceDescTitle("不支持选座");
            item.setServiceDescText("本项目不支持自主选座，到场后由工作人员或指示牌引导入场");
            seviceDescList.add(item);
        }

        if (bean.getIsEticket()) {
            tvNote2.setText("电子票");
            SessionBean item = new SessionBean();
            item.setServiceDescTitle("电子票");
            item.setServiceDescText("支付成功后，无需取票，请前往我的活动查看入场凭证");
            seviceDescList.add(item);
        } else {
            tvNote2.setText("纸质票");
            SessionBean item = new SessionBean();
            item.setServiceDescTitle("纸质票");
            item.setServiceDescText("纸质票会在开票后快递到您留下的收获地址，需您承担邮寄费用。注：离开演时间仅3天时，不在寄送快递票，支持在指定取票地点取票（具体以下单后我的活动信息为准）");
            seviceDescList.add(item);
        }

        if (bean.getIsInvoice()) {
            tvNote3.setText("电子发票");
            SessionBean item = new SessionBean();
            item.setServiceDescTitle("电子发票");
            item.setServiceDescText("该项目支持开具电子发票。该发票由第三方主办提供，需要在演出开始前提交发票申请，一般演出结束后1个月左右开具");
            seviceDescList.add(item);
        } else {
            tvNote3.setText("纸质发票");
            SessionBean item = new SessionBean();
            item.setServiceDescTitle("纸质发票");
            item.setServiceDescText("该项目支持开具纸质发票，请您在活动开始前通过订单页补开，发票将在活动结束后1个月左右，统一由主办方提供");
            seviceDescList.add(item);
        }


        // Shows the city name and the venue name joined by "|", with the full address on the line
        // below.
        tvActivityAddress.setText(bean.getCityName() + "|" + bean.getReserveBarName());
        tvActivityAddressNote.setText(bean.getAddress());

        tvDistance.setText(AppUtils.getDistant(activityDetailBean.getDistance()));

        // Only null versus non-null matters: a non-null collection object means the user has
        // collected this activity and selects the filled icon.
        if (activityDetailBean.getIsCollection() != null) {
            //收藏了
            ivWantToSee.setImageResource(R.mipmap.nav_xiangkan_start);
        } else {
            ivWantToSee.setImageResource(R.mipmap.icon_xiangkant);
        }

    }

    /**
     * The isCollection argument is not read. The new state is the inverse of the local bean:
     * non-null becomes null, and null becomes an empty CollectionBean, which keeps the check in
     * onSuccess consistent.
     */
    @Override
    public void onCollectionActivity(boolean isCollection) {
        //想看

        if (activityDetailBean.getIsCollection() != null) {
            //进行了收藏，点击后取消收藏
            activityDetailBean.setIsCollection(null);
            ivWantToSee.setImageResource(R.mipmap.icon_xiangkant);
            PublicMethod.showMessage(mContext, "取消收藏");
        } else {
            //没收藏，点击后收藏此活动
            activityDetailBean.setIsCollection(new ActivityDetailBean.CollectionBean());
            ivWantToSee.setImageResource(R.mipmap.nav_xiangkan_start);

            PublicMethod.showMessage(mContext, "收藏成功");
        }


    }

    /**
     * Stores the returned list and recomputes the time line under the title from it.
     */
    @Override
    public void onSuccessSeesionList(List<SessionBean> sessionDetailBeans) {


        sessionList = sessionDetailBeans;


        tvActivityTime.setText(getSessionShowTime());


        //场次信息
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows negative while it
     * collapses, so its negation is the distance scrolled.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float verticalOffset1 = -verticalOffset * 1.0f;
        // The total range divided by 3 is integer division. With a range of 600 the threshold is
        // 200: at 150 scrolled the icons have alpha 1 - 150/1200 = 0.875, and at 300 scrolled they
        // have 0.5 + 300/1200 = 0.75.
        if (verticalOffset1 < appBarLayout.getTotalScrollRange() / 3) {
            //滚动的距离小于总高度的三分之一时
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            ivBack.setAlpha(1 - verticalOffset1 / (appBarLayout.getTotalScrollRange() * 2.0f));
            ivMore.setAlpha(1 - verticalOffset1 / (appBarLayout.getTotalScrollRange() * 2.0f));
        } else {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            ivBack.setAlpha(0.5f + (verticalOffset1 / (appBarLayout.getTotalScrollRange() * 2.0f)));
            ivMore.setAlpha(0.5f + (verticalOffset1 / (appBarLayout.getTotalScrollRange() * 2.0f)));
        }
        // The header content fades linearly, from fully visible when expanded to transparent at
        // the full scroll range.
        clHead.setAlpha(1 - verticalOffset1 / appBarLayout.getTotalScrollRange());

    }


    /**
     * Builds the session time text. No sessions gives a placeholder, one session gives its start
     * time plus the weekday in parentheses, and several sessions give a range from the earliest to
     * the latest start.
     */
    private String getSessionShowTime() {

        String showTime = "";

        if (sessionList.size() == 0) {
            showTime = "暂无场次";
            return showTime;
        }

        if (sessionList.size() == 1) {
            // A parsing failure inside the weekday helper is swallowed, and the method then
            // returns the empty string.
            try {
                SessionBean sessionDetailBean = sessionList.get(0);
                //标题下面显示时间
                showTime = sessionDetailBean.getStartTime() + "(" + PublicMethod.stringForWeek(sessionDetailBean.getStartTime()) + ")";
            } catch (Exception ignored) {

            }
            return showTime;
        }

        // 0 marks min and max as unset, so the first session seeds both. Any parsed value of 0 is
        // treated as unset and replaced by the next session's time.
        long min = 0;
        long max = 0;
        for (int i = 0; i < sessionList.size(); i++) {
            if (min == 0) {
                min = PublicMethod.string2Milliseconds(sessionList.get(i).getStartTime());
            } else {
                min = Math.min(min, PublicMethod.string2Milliseconds(sessionList.get(i).getStartTime()));
            }
            if (max == 0) {
                max = PublicMethod.string2Milliseconds(sessionList.get(i).getStartTime());
            } else {
                max = Math.max(max, PublicMethod.string2Milliseconds(sessionList.get(i).getStartTime()));
            }
        }

        String minS = PublicMethod.getYYMMDDHHMMString(min);
        String maxS = PublicMethod.getYYMMDDHHMMString(max);

        // Characters 0 to 9 of the earliest formatted time and characters 5 to 9 of the latest are
        // joined with "-", with dashes inside each part turned into dots.
        showTime = minS.substring(0, 10).replaceAll("-", ".") + "-" + maxS.substring(5, 10).replaceAll("-", ".");


        return showTime;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        if (baseEvent instanceof PayAttendSuccessEvent) {
        } else if (baseEvent instanceof LeaveChatroomEvent) {
        }
    }


    /**
     * One handler for all tappable views, dispatched by view id.
     */
    @OnClick({R.id.ivBack, R.id.rlSendInvite, R.id.rlShare, R.id.llActivityAddress, R.id.rlWantToSee, R.id.llActivitySum, R.id.llActivityTime, R.id.ivHead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.rlSendInvite:
                // Ordering needs the loaded activity info, so taps before onSuccess are ignored.
                if (activityDetailBean == null) {
                    return;
                }
                OfficialTicketOrderActivity.startOfficialTicketOrderActivity(this, activityDetailBean.getActivityInfo());
                break;
            case R.id.rlShare:
                // On a share item tap, the YNOTE platform entry opens the in-app share chooser and
                // the WEIXIN entry shares through WxShareUtils without opening another screen.
                // Both pass the activity id, the originator nickname or "", and the first image
                // thumbnail, or "" when there are no images.
                ShareDialog.showShare(mContext, (adapter, view1, position) -> {
                    ShareBean shareBean = (ShareBean) adapter.getItem(position);
                    if (shareBean.plat == SHARE_MEDIA.YNOTE) {
                        ShareChooseActivity.startShareChooseActivity(mContext, activityDetailBean.getActivityInfo().getActivityId() + "", ShareAttachment.Guess.activity_office, activityDetailBean.getOriginator() == null ? "" : activityDetailBean.getOriginator().getNickname(), TextUtils.isEmpty(activityDetailBean.getActivityInfo().getImages()) ? "" : PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages()).get(0).getThumbnailUrl());
                    }
                    //微信分享 此时activity不需要打开
                    if (shareBean.plat == SHARE_MEDIA.WEIXIN) {
                        WxShareUtils.share(mContext, ShareAttachment.Guess.activity_office, activityDetailBean.getActivityInfo().getActivityId() + "", activityDetailBean.getOriginator() == null ? "" : activityDetailBean.getOriginator().getNickname(), TextUtils.isEmpty(activityDetailBean.getActivityInfo().getImages()) ? "" : PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages()).get(0).getThumbnailUrl());
                    }
                }, (activityDetailBean.getOriginator() != null && ("" + activityDetailBean.getOriginator().getUserId()).equals(DemoCache.getAccount())) ? null : view1 -> ReportPersonActivity.startActivity(mContext, activityDetailBean.getActivityInfo().getActivityId() + "", ReportEnum.ACTIVITY.getType()), "举报", false, true);
                break;
            case R.id.llActivityAddress:
                if (activityDetailBean == null) {
                    return;
                }
                // Opens the map screen with the activity's latitude, longitude and address text.
                LocationDetailActivity.startActivity(mContext,
                        activityDetailBean.getActivityInfo().getLatitude(),
                        activityDetailBean.getActivityInfo().getLongitude(),
                        activityDetailBean.getActivityInfo().getAddress());
                break;
            case R.id.rlWantToSee:
                //想看
                if (activityDetailBean == null) {
                    return;
                }
                // The presenter performs the toggle, and its result returns through
                // onCollectionActivity, which flips the icon and the local state.
                mPresenter.collectionActivity(activityDetailBean.getActivityInfo().getActivityId() + "");
                break;
            case R.id.llActivitySum:
                //商品说明
                showSeviceDescDialog();
                break;

            case R.id.ivHead:
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The full parsed image list and the start index 0 go under the keys that the
                // nine-grid library's ImagePreviewActivity reads.
                bundle.putSerializable("IMAGE_INFO", (Serializable) PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages()));
                bundle.putInt("CURRENT_ITEM", 0);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * The dialog lists the four service entries from the last detail load. It can only be closed
     * from inside, because both outside touch and back cancellation are disabled.
     */
    private void showSeviceDescDialog() {
        RxDialogOfficialServiceDesc mRxDialogOfficialServiceDesc = new RxDialogOfficialServiceDesc(this, R.style.cartdialog, seviceDescList);
        final Window window = mRxDialogOfficialServiceDesc.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
        mRxDialogOfficialServiceDesc.setCanceledOnTouchOutside(false);
        mRxDialogOfficialServiceDesc.setCancelable(false);
        mRxDialogOfficialServiceDesc.show();
        // The window attributes are read and written after show(). Width -1 equals MATCH_PARENT,
        // and the height is 75% of the device height, so 2000 px gives 1500 px. The dialog is
        // pinned to the bottom with the background dimmed by half.
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = (int) (DeviceUtil.getDeviceSize(mContext).y * 0.75);
        attributes.gravity = Gravity.BOTTOM;
        attributes.dimAmount = 0.5f;
        window.setAttributes(attributes);
    }


    /**
     * The tab count comes from tabNames while the pages come from fragments by the same index, so
     * both must keep the same length and order.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private String[] tabNames = {"详情", "须知"};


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
                // Inflated only when no recycled view is given, and cast straight to TextView, so
                // the root of tab_top must be a TextView.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }
    }
}
