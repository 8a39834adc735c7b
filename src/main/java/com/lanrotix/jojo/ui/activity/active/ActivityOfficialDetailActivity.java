/*
 * Shows the details of an official activity whose id comes in the "activityId" intent extra, and
 * lets the user share, report, open the map, list participants, sign up or open the group chat.
 * initData asks the presenter for the detail and shows loading placeholders; onSuccess then stores
 * the returned ActivityDetailBean and fills every view from it. Click handlers read that stored
 * bean, so until the first result arrives most of them return without acting. Signing up (a
 * PayAttendSuccessEvent) or leaving the chat room calls getActivityDetail again, so onSuccess
 * rebuilds the bottom buttons from fresh data. App bar scrolling fades the header image and the
 * title bar.
 */
package com.lanrotix.jojo.ui.activity.active;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImageListAdapter;
import com.lanrotix.jojo.bean.enumbean.RelationEnum;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.LeaveChatroomEvent;
import com.lanrotix.jojo.bean.event.PayAttendSuccessEvent;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.KefuUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.view.dialog.RxDialogJoin;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.text.MessageFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 官方活动详情
 */
public class ActivityOfficialDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvActivityTime)
    TextView tvActivityTime;
    @BindView(R.id.tvActivityAddress)
    TextView tvActivityAddress;
    @BindView(R.id.ivAddressNext)
    ImageView ivAddressNext;
    @BindView(R.id.tvActivitySum)
    TextView tvActivitySum;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llApply)
    LinearLayout llApply;
    @BindView(R.id.llActivityTime)
    LinearLayout llActivityTime;
    @BindView(R.id.rlApply)
    RelativeLayout rlApply;
    @BindView(R.id.llActivityAddress)
    LinearLayout llActivityAddress;
    @BindView(R.id.llActivitySum)
    LinearLayout llActivitySum;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMore)
    ImageView ivMore;

    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvTitle3)
    TextView tvTitle3;
    @BindView(R.id.rcyApply)
    RecyclerView rcyApply;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvSendInvite)
    TextView tvSendInvite;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvSendMsg)
    TextView tvSendMsg;

    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.tips)
    TextView tips;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rlSendMsg)
    RelativeLayout rlSendMsg;

    /**
     * Null until the first onSuccess; every click path that reads it checks for null first, except
     * the share callbacks, which the ivMore guard covers.
     */
    private ActivityDetailBean activityDetailBean;
    /**
     * Read once in initData and reused for every reload, for creating the group chat and for the
     * join dialog.
     */
    String activityId;

    /**
     * Created in initRcy, which must run before onSuccess because onSuccess calls setNewData on
     * it.
     */
    ImageListAdapter imageListAdapter;

    /**
     * The extra key must match the one initData reads, or activityId comes back null.
     */
    public static void startActivityOfficialDetailActivity(Context mContext, String activityId) {
        Intent intent = new Intent(mContext, ActivityOfficialDetailActivity.class);
        intent.putExtra("activityId", activityId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_official_detail;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up by id, so the layout must already be set when it runs; the
        // OnClick listeners are attached here, before any setClickable call in onSuccess.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The RichText cache directory is set before onSuccess renders the remark HTML.
        RichText.initCacheDir(this);
        RichText.debugMode = true;

        activityId = getIntent().getStringExtra("activityId");
        mPresenter.getActivityDetail(activityId, true);
        // The status bar is transparent and the toolbar is padded as a title bar, so the
        // collapsing header image can draw under the status bar.
        ImmersionBar.with(mContext)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        // Time, fee and address show placeholders until onSuccess removes them.
        broccoli.addPlaceholders(tvActivityTime, tvActivitySum, tvActivityAddress);
        broccoli.show();
        initRcy();
        // From here on, every scroll of the app bar calls onOffsetChanged.
        appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 (fully expanded) down to minus the total scroll range, so the
        // title fades in from 0 to 1; with a range of 300 and an offset of -150 its alpha is 0.5.
        tvTitle.setAlpha(-verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
        // The threshold uses integer division: with a range of 300 it is 100, so offsets between 0
        // and -99 take this branch.
        if (-verticalOffset * 1.0f < appBarLayout.getTotalScrollRange() / 3) {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_more_yuan));
            // In the first third the icons fade from 1 toward about 0.83; for example, an offset
            // of -60 with a range of 300 gives 1 - 60/600 = 0.9.
            ivBack.setAlpha(1 - (-verticalOffset * 1.0f / (appBarLayout.getTotalScrollRange() * 2)));
            ivMore.setAlpha(1 - (-verticalOffset * 1.0f / (appBarLayout.getTotalScrollRange() * 2)));
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivBack.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_yuan));
            ivMore.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_more_yuan));
            // Past the first third the icons brighten again: an offset of -150 gives 0.5 + 150/600
            // = 0.75, and a full collapse of -300 gives 1.0.
            ivBack.setAlpha(0.5f + (-verticalOffset * 1.0f / (appBarLayout.getTotalScrollRange() * 2)));
            ivMore.setAlpha(0.5f + (-verticalOffset * 1.0f / (appBarLayout.getTotalScrollRange() * 2)));
            ivMore.setVisibility(View.VISIBLE);
        }
        // The header fades as the title appears, so their alphas always add up to 1; at -150 of
        // 300 both are 0.5.
        clHead.setAlpha(1 - (-verticalOffset * 1.0f / appBarLayout.getTotalScrollRange()));
    }

    private void initRcy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal strip of participant images with a 10dp divider between items.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyApply.setLayoutManager(linearLayoutManager);
        rcyApply.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, DeviceUtil.dp2px(mContext, 10),
                ContextCompat.getColor(mContext, R.color.color_140827)));
        // Starts with no data; onSuccess supplies at most six enrolls.
        imageListAdapter = new ImageListAdapter(R.layout.item_image_list, null, false);
        rcyApply.setAdapter(imageListAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1, null);
        TextView tvShowTitle = view.findViewById(R.id.tvShowTitle);
        tvShowTitle.setText("暂无报名信息");
        tvShowTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
        // The empty view carries the no-sign-ups text for when no enroll list or an empty one
        // arrives.
        imageListAdapter.setEmptyView(view);
        // On every finger lift, even after a horizontal drag, the strip forwards a click to
        // llApply, so tapping an avatar behaves like tapping the participants row. Returning false
        // leaves the RecyclerView's own scrolling intact.
        rcyApply.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                llApply.performClick();
            }
            return false;
        });
    }

    @OnClick({R.id.ivCall, R.id.ivBack, R.id.ivMore, R.id.tvStoreName, R.id.ivAddressNext, R.id.llApply, R.id.rlApply, R.id.rlSendMsg, R.id.rlSendInvite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCall:
                // Contacting support needs a logged-in user, read from the stored "isLogin" flag;
                // otherwise reLogin is called and nothing else happens.
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                KefuUtil.gotoKefu(mContext, "");
                break;
            case R.id.tvStoreName:
                if (activityDetailBean == null) return;
                // Opens the venue's store page using the store id linked to the activity.
                StoreDetailActivity.startStoreDetailActivity(mContext, activityDetailBean.getActivityInfo().getRelationStoreId());
                break;

            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMore:
                // Both share callbacks read activityDetailBean when the user picks a target, so
                // the dialog opens only once the detail has loaded.
                if (activityDetailBean == null) return;
                ShareDialog.showShare(mContext, (adapter, view1, position) -> {
                    ShareBean shareBean = (ShareBean) adapter.getItem(position);
                    // Sharing inside the app opens a chooser, carrying the activity id, the venue
                    // name and the first image's thumbnail, or an empty string when the activity
                    // has no images.
                    if (shareBean.plat == SHARE_MEDIA.YNOTE) {
                        ShareChooseActivity.startShareChooseActivity(mContext, activityDetailBean.getActivityInfo().getActivityId() + "",
                                ShareAttachment.Guess.activity_office, activityDetailBean.getActivityInfo().getReserveBarName(),
                                TextUtils.isEmpty(activityDetailBean.getActivityInfo().getImages()) ? "" :
                                        (PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages())).get(0).getThumbnailUrl());
                    }
                    if (shareBean.plat == SHARE_MEDIA.WEIXIN) {
                        WxShareUtils.share(mContext, ShareAttachment.Guess.activity_office, activityDetailBean.getActivityInfo().getActivityId() + "",
                                activityDetailBean.getActivityInfo().getReserveBarName(),
                                TextUtils.isEmpty(activityDetailBean.getActivityInfo().getImages()) ? "" : PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages()).get(0).getThumbnailUrl());
                    }
                }, v -> {
                    // The report action takes the activity id with the ACTIVITY report type.
                    ReportPersonActivity.startActivity(mContext, activityDetailBean.getActivityInfo().getActivityId() + "", ReportEnum.ACTIVITY.getType());
                }, "举报", false, true);
                break;
            case R.id.ivAddressNext:
                if (activityDetailBean == null) return;
                // ivAddressNext is only visible when latitude is non-zero (see onSuccess), so this
                // opens the map only for activities that have coordinates.
                LocationDetailActivity.startActivity(mContext, activityDetailBean.getActivityInfo().getLatitude(), activityDetailBean.getActivityInfo().getLongitude(),
                        activityDetailBean.getActivityInfo().getAddress());
                break;
            case R.id.llApply:
            case R.id.rlApply:
                if (activityDetailBean == null) return;
                // The participant list only opens for users who have joined; others get an
                // explanatory dialog instead.
                if (!activityDetailBean.isJoinActivity()) {
                    mBuilder.setTitle("提示")
                            .setMessage("您在报名成功后方可查看参与人信息")
                            .setPositiveButton("知道了", (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show();
                    return;
                }
                // Passes the complete enroll list, unlike the strip, which shows no more than six.
                AttendActivity.startAttendActivity(mContext, activityDetailBean.getActivityEnrolls());
                break;
            case R.id.rlSendInvite:
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                if (activityDetailBean == null) return;
                // The organiser ("self" relationship) uses this button for the group chat: it asks
                // the presenter to create one when no tid exists yet, otherwise it opens it. Any
                // other user gets the join dialog.
                if (RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self) {

                    if (TextUtils.isEmpty(activityDetailBean.getActivityInfo().getTid())) {
                        mPresenter.buildDiscuss(activityId);
                    } else
                        SessionHelper.startTeamSession(mContext, activityDetailBean.getActivityInfo().getTid());
                    return;
                }
                // Taps only reach here while onSuccess has left rlSendInvite clickable, which
                // happens only when itemType is 2, 3 or 4 and the user has not joined.
                showJoinDialog();
                break;
            case R.id.rlSendMsg:
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                if (activityDetailBean == null) return;
                // The tid is read at click time, so an empty tid after a refresh shows the
                // dissolved-chat message instead of opening a session.
                String tid = activityDetailBean.getActivityInfo().getTid();
                if (!TextUtils.isEmpty(tid)) {
                    SessionHelper.startTeamSession(mContext, tid);
                } else {
                    PublicMethod.showMessage(mContext, "多人会话已解散!");
                }
                break;
        }
    }

    private void showJoinDialog() {
        // The dialog gets the activity id and the activity's limit entries; the caller must ensure
        // activityDetailBean is non-null.
        RxDialogJoin rxDialogRefuse = new RxDialogJoin(this, R.style.cartdialog, activityId, activityDetailBean.getActivityLimits());
        final Window window = rxDialogRefuse.getWindow();
        // The dialog cannot be cancelled by tapping outside it or pressing back, so only its own
        // controls close it.
        rxDialogRefuse.setCanceledOnTouchOutside(false);
        rxDialogRefuse.setCancelable(false);
        rxDialogRefuse.show();
        // Window attributes are changed after show(): the dialog becomes a full-width bottom sheet
        // of content height, with the background dimmed to 0.5.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
    }


    @Override
    public void onError(int errorCode, String errorMsg) {
        PublicMethod.showMessage(mContext, errorMsg);
        // For error code 8301 the screen also closes after showing the message; for any other code
        // it stays open.
        if (errorCode == 8301) {
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(ActivityDetailBean activityDetailBean) {
        tips.setText("*报名后，不可取消请谨慎操作 \n*主办方将在开始前5分钟与您联系，请保持电话畅通 \n*未成年人不可报名，活动中请保持文明交友\n*贵重物品请存到前台存物处，以免丢失 \n*如有服务不满及乱收费等请联系在线客服");
        // Removes the placeholders added in initData, on the first load and on every reload.
        broccoli.removeAllPlaceholders();
        this.activityDetailBean = activityDetailBean;
        // Loads the first image's thumbnail into the header.
        ImageManager.getImageLoader().loadImage(mContext,
                PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages()).get(0).getThumbnailUrl(), ivHead,
                R.mipmap.zhanwei_personal,
                R.mipmap.zhanwei_personal);

        tvActivityTitle.setText(activityDetailBean.getActivityInfo().getTitle());
        tvStoreName.setText(activityDetailBean.getActivityInfo().getReserveBarName());
        // Both time strings are converted to milliseconds and reformatted, then joined as
        // "start至end".
        tvActivityTime.setText(MessageFormat.format("{0}至{1}", PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(activityDetailBean.getActivityInfo().getStartTime())),
                PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(activityDetailBean.getActivityInfo().getEndTime()))));
        String address = activityDetailBean.getActivityInfo().getAddress();
        tvActivityAddress.setText(address);
        // Latitude 0 is taken to mean no location, so the map arrow is hidden and its click path
        // can't be reached.
        ivAddressNext.setVisibility(activityDetailBean.getActivityInfo().getLatitude() == 0 ? View.GONE : View.VISIBLE);

        // Caps the strip at six: a list of 10 enrolls shows entries 0 to 5, a list of 4 shows all
        // four, and a null list is passed through as null.
        imageListAdapter.setNewData(activityDetailBean.getActivityEnrolls() == null ? null :
                activityDetailBean.getActivityEnrolls().size() > 6 ? activityDetailBean.getActivityEnrolls().subList(0, 6) : activityDetailBean.getActivityEnrolls());

        tvRemark.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        RichText.fromHtml(activityDetailBean.getActivityInfo().getRemark())
                .autoPlay(true)
                .scaleType(ImageHolder.ScaleType.center_crop)
                .size(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(tvRemark);

        // Every state below starts from the same base: the bottom bar visible and the chat button
        // labelled.
        tvSendMsg.setText("多人会话");
        llBottom.setVisibility(View.VISIBLE);
        String tid = activityDetailBean.getActivityInfo().getTid();
        // Organiser: the separate chat button is hidden because the main button already creates or
        // enters the group chat, and its label depends on whether a tid exists.
        if (RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self) {
            rlSendMsg.setVisibility(View.GONE);
            tvSendInvite.setText(TextUtils.isEmpty(tid) ? "创建多人对话" : "进入多人对话");
            tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_duoren, 0, 0, 0);
            tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            // Already joined: the main button turns into a grey, disabled "已报名" badge, and the
            // chat button shows only while a tid exists.
            if (activityDetailBean.isJoinActivity()) {
                // This runs after ButterKnife attached the click listener, so it actually blocks
                // taps on the button.
                rlSendInvite.setClickable(false);
                tvSendInvite.setText("已报名");
                rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bottom_btn_color_hui));
                tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
                tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_join, 0, 0, 0);
                if (TextUtils.isEmpty(tid)) {
                    rlSendMsg.setVisibility(View.GONE);
                } else {
                    rlSendMsg.setVisibility(View.VISIBLE);
                }
            } else {
                boolean canJoin;
                // Only itemType 2, 3 or 4 allows signing up; any other value, such as 5, gives a
                // grey, unclickable "报名截止" button.
                switch (activityDetailBean.getItemType()) {
                    case 2:
                    case 3:
                    case 4:
                        canJoin = true;
                        break;
                    default:
                        canJoin = false;
                        break;
                }
                rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, canJoin ? R.drawable.bottom_btn_color_invite : R.drawable.bottom_btn_color_hui));
                tvSendInvite.setText(canJoin ? "马上报名" : "报名截止");
                tvSendInvite.setTextColor(ContextCompat.getColor(mContext, canJoin ? R.color.white : R.color.color_96));
                tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(canJoin ? R.mipmap.btn_apply : R.mipmap.btn_join, 0, 0, 0);
                rlSendInvite.setClickable(canJoin);
                rlSendMsg.setVisibility(View.GONE);
            }
        }

        // A single limit entry shows one per-person price. Otherwise the first two entries are
        // read, at least two must exist, and any entries after them are ignored.
        if (activityDetailBean.getActivityLimits().size() == 1) {
            tvActivitySum.setText(MessageFormat.format("人均￥{0}", PublicMethod.NumberDouble(activityDetailBean.getActivityLimits().get(0).getCost())));
        } else {
            // The entry whose type is "boy" gives maleFee and the other entry gives feeMale; for
            // [girl 0, boy 50] maleFee is 50 and feeMale is 0, which yields "男生￥50/人,女生免费".
            double maleFee = (activityDetailBean.getActivityLimits().get(0).getType().equals("boy")) ? activityDetailBean.getActivityLimits().get(0).getCost() : activityDetailBean.getActivityLimits().get(1).getCost();
            double feeMale = (activityDetailBean.getActivityLimits().get(0).getType().equals("boy")) ? activityDetailBean.getActivityLimits().get(1).getCost() : activityDetailBean.getActivityLimits().get(0).getCost();
            tvActivitySum.setText(MessageFormat.format("男生{0},女生{1}", maleFee == 0 ? "免费" : "￥" + PublicMethod.NumberDouble(maleFee) + "/人", feeMale == 0 ? "免费" : "￥" + PublicMethod.NumberDouble(feeMale) + "/人"));
            // Equal fees replace the split text with one per-person price; for example, 30 and 30
            // give "人均￥30", so equal fees of 0 show "人均￥0" rather than "免费".
            if (maleFee == feeMale) {
                tvActivitySum.setText(MessageFormat.format("人均￥{0}", PublicMethod.NumberDouble(maleFee)));
            }
        }
    }


    @Override
    public void onBuildSuccess(String tid) {
    }

    @Override
    public void onJoinSuccess() {
        // Reloads the detail so the bottom buttons switch to the joined state. It passes false
        // where the first load in initData passes true.
        mPresenter.getActivityDetail(activityId, false);
    }

    @Override
    public void onJoinError(String errorMsg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        // A paid sign-up is handled the same way as a join success, with a reload.
        if (baseEvent instanceof PayAttendSuccessEvent) {
            onJoinSuccess();
        } else if (baseEvent instanceof LeaveChatroomEvent) {
            // After leaving the chat room the detail is reloaded, so the chat buttons follow the
            // current tid.
            mPresenter.getActivityDetail(activityId, false);
        }
    }
}
