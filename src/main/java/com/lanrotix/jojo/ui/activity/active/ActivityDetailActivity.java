/*
 * Shows the detail screen of one activity. It reads the activity id from the launching intent,
 * asks the presenter for the detail, and fills the title, time, address, headcount and price,
 * venue, wine, originator and participant views when onSuccess delivers an ActivityDetailBean. The
 * loaded bean is kept in a field, and every click branch except back reads from it, so taps before
 * the first successful load do nothing. Join, group-chat creation and follow go through the
 * presenter or JOJOHelper and update the bottom bar in onJoinSuccess, onBuildSuccess and the
 * follow callback. A PayAttendSuccessEvent from the event bus takes the same path as a direct join
 * success, and pull-to-refresh reloads and rebinds every view.
 */
package com.lanrotix.jojo.ui.activity.active;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImageListAdapter;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.RelationEnum;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.PayAttendSuccessEvent;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.SayHelloActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.view.dialog.RxDialogJoin;
import com.lanrotix.jojo.widget.NiceImageView;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.ninegrid.ImageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.MessageFormat;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {

    /**
     * Intent extra key under which startActivityDetailActivity stores the activity id and initData
     * reads it back.
     */
    private static final String ACTIVITYLIST = "activityList";

    @BindView(R.id.iv_head)
    NiceImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar library_tinted_wide_ratingbar;

    @BindView(R.id.tvSendInvite)
    TextView tvSendInvite;
    @BindView(R.id.tvSendMsg)
    TextView tvSendMsg;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvActivityTime)
    TextView tvActivityTime;
    @BindView(R.id.tvActivityAddress)
    TextView tvActivityAddress;
    @BindView(R.id.tvActivitySum)
    TextView tvActivitySum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvBarName)
    TextView tvBarName;
    @BindView(R.id.tvWine)
    TextView tvWine;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvSummary)
    TextView tvSummary;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvAddAttention)
    TextView tvAddAttention;
    @BindView(R.id.tvApplyNext)
    TextView tvApplyNext;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tvActivityApplyHint)
    TextView tvActivityApplyHint;
    @BindView(R.id.rcyApply)
    RecyclerView rcyApply;
    @BindView(R.id.tvAboutRemark)
    TextView tvAboutRemark;

    @BindView(R.id.clRemark)
    ConstraintLayout clRemark;
    /**
     * Last detail delivered by onSuccess. It is null until the first load succeeds, and
     * onViewClicked uses that null as its guard. Each refresh replaces it, and the follow callback
     * and onBuildSuccess edit it in place.
     */
    private ActivityDetailBean activityDetailBean;
    /**
     * Activity id taken from the intent. It is reused for the first load, every refresh, the join
     * request, buildDiscuss and the join dialog.
     */
    String activityId;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivAddressNext)
    ImageView ivAddressNext;

    @BindView(R.id.tvText6)
    TextView tvText6;
    @BindView(R.id.tvSex2)
    TextView tvSex2;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.rlSendMsg)
    RelativeLayout rlSendMsg;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;

    @BindView(R.id.llBottom1)
    LinearLayout llBottom1;
    @BindView(R.id.rlQunLiao)
    RelativeLayout rlQunLiao;
    @BindView(R.id.tvBuild)
    TextView tvBuild;

    @BindView(R.id.tvText4)
    TextView tvText4;

    @BindView(R.id.llActivityAddress)
    LinearLayout llActivityAddress;
    @BindView(R.id.llActivitySum)
    LinearLayout llActivitySum;
    @BindView(R.id.llActivityTime)
    LinearLayout llActivityTime;
    @BindView(R.id.tvText5)
    TextView tvText5;

    /**
     * Entry point for other screens. The id travels as a string extra, so callers must pass it
     * already in string form.
     */
    public static void startActivityDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra(ACTIVITYLIST, id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_detail;
    }


    @Override
    protected void initData() {
        // Makes the status bar transparent and the window full screen, and sets rlTitle as the
        // title bar that the bar setup lays out under the status bar. onJoinSuccess repeats this
        // exact setup.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .titleBar(rlTitle)
                .init();


        ivBack.setVisibility(View.VISIBLE);
        // Read into the field before the first request because the initial load and every refresh
        // both reuse it.
        activityId = getIntent().getStringExtra(ACTIVITYLIST);

        // The placeholders cover these text views until onSuccess calls removeAllPlaceholders.
        // onError only ends the refresh, so after a failed first load they stay visible.
        broccoli.addPlaceholders(tvText1, tvActivityTime, tvActivitySum, tvActivityAddress, tvName, tvSummary, tvAboutRemark).show();
        // Only pull-down refresh is enabled, because the page has no paged list to load more of.
        refreshLayout.setEnableLoadMore(false);
        // The first request passes true and refreshes pass false; the presenter decides what the
        // flag changes.
        mPresenter.getActivityDetail(activityId, true);
        // Each pull reloads the whole detail, and onSuccess or onError ends the refresh animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getActivityDetail(activityId, false);
        });
    }

    @OnClick({R.id.llActivityAddress, R.id.ivAddressNext, R.id.ivBack, R.id.iv_head, R.id.tvApplyNext, R.id.tvAddAttention, R.id.ivMore, R.id.ivPic, R.id.rlSendMsg, R.id.rlSendInvite, R.id.rlQunLiao})
    public void onViewClicked(View view) {
        // Every branch except back dereferences activityDetailBean, so this guard makes taps
        // before the first successful load do nothing.
        if (activityDetailBean == null && view.getId() != R.id.ivBack) return;
        switch (view.getId()) {
            case R.id.iv_head:
                // Opens the originator's profile. The numeric user id becomes a string by
                // appending an empty string, the same conversion used throughout this handler.
                PersonCenterActivity.startActivity(mContext, activityDetailBean.getOriginator().getUserId() + "");
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvApplyNext:
                // Passes the enroll list held in the bean, so the participant screen shows what
                // the last load returned.
                AttendActivity.startAttendActivity(mContext, activityDetailBean.getActivityEnrolls());
                break;
            case R.id.llActivityAddress:
            case R.id.ivAddressNext:

                // The address row and the arrow share this branch. onSuccess hides the arrow when
                // latitude is 0.0, but the row still opens the map with whatever coordinates the
                // bean holds.
                LocationDetailActivity.startActivity(mContext, activityDetailBean.getActivityInfo().getLatitude(), activityDetailBean.getActivityInfo().getLongitude(), activityDetailBean.getActivityInfo().getAddress());
                break;
            case R.id.ivPic:
                // The venue logo opens the store linked to the activity.
                StoreDetailActivity.startStoreDetailActivity(mContext, activityDetailBean.getActivityInfo().getRelationStoreId());
                break;
            case R.id.ivMore: {
                // A local with the same value shadows the inherited mContext, and the share and
                // report lambdas below capture it.
                AppCompatActivity mContext = ActivityDetailActivity.this.mContext;
                // Passes an item-click listener, a report callback and false to the share dialog.
                // When the originator's id equals the current account, null is passed in place of
                // the report callback, so the viewer gets no report action for their own activity.
                ShareDialog.showShare(mContext, (adapter, view1, position) -> {
                    ShareBean item = (ShareBean) adapter.getItem(position);
                    // The SHARE_MEDIA.YNOTE item routes to ShareChooseActivity. The thumbnail is
                    // the first image parsed from the activity's images string, or an empty string
                    // when that string is empty.
                    if (item.plat == SHARE_MEDIA.YNOTE) {
                        ShareChooseActivity.startShareChooseActivity(mContext,
                                activityDetailBean.getActivityInfo().getActivityId() + "", ShareAttachment.Guess.activity,
                                activityDetailBean.getOriginator().getNickname(),
                                TextUtils.isEmpty(activityDetailBean.getActivityInfo().getImages()) ? "" : PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages()).get(0).getThumbnailUrl());
                    }
                    // The WEIXIN item shares the same id, nickname and thumbnail through
                    // WxShareUtils instead.
                    if (item.plat == SHARE_MEDIA.WEIXIN) {
                        WxShareUtils.share(mContext, ShareAttachment.Guess.activity, activityDetailBean.getActivityInfo().getActivityId() + "",
                                activityDetailBean.getOriginator().getNickname(),
                                TextUtils.isEmpty(activityDetailBean.getActivityInfo().getImages()) ? "" : PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages()).get(0).getThumbnailUrl());
                    }
                }, (activityDetailBean.getOriginator().getUserId() + "").equals(DemoCache.getAccount()) ? null : v -> ReportPersonActivity.startActivity(mContext, (activityDetailBean.getActivityInfo().getActivityId() + ""), ReportEnum.ACTIVITY.getType()), false);
                break;
            }
            case R.id.tvAddAttention:
                // Sends the follow request for the originator. On success the button is restyled
                // using the same rules onSuccess applies.
                JOJOHelper.addAttendTion(activityDetailBean.getOriginator().getUserId() + "", new JOJOHelper.OnRequestListener() {
                    @Override
                    public void onSuccess(LzyResponse<String> obj) {
                        PublicMethod.showMessage(ActivityDetailActivity.this.mContext, "关注成功");
                        // The new relationship is written into the bean, so the styling below and
                        // later taps read it without a reload. The next refresh replaces it with
                        // the server's value.
                        activityDetailBean.setRelationship("关注");
                        // The button keeps its follow label, white text, filled background and
                        // clickability only when the relation maps to stranger or fans. Any other
                        // relation gets the followed look and stops accepting taps.
                        tvAddAttention.setText(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger || RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? "+关注" : "已关注");
                        tvAddAttention.setTextColor(ContextCompat.getColor(ActivityDetailActivity.this.mContext, RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger || RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? R.color.white : R.color.colorMain));
                        tvAddAttention.setBackground(ContextCompat.getDrawable(ActivityDetailActivity.this.mContext, RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger || RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? R.drawable.shape_small_radius_581eff : R.drawable.rectangle_4_color_main_stroke_0));
                        tvAddAttention.setClickable(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger || RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans);
                        // The button is hidden when the relation maps to self.
                        tvAddAttention.setVisibility(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure only a toast appears, and the bean and button stay unchanged
                        // so the user can tap again.
                        PublicMethod.showMessage(ActivityDetailActivity.this.mContext, "关注失败");
                    }
                });
                break;
            case R.id.rlSendMsg:
                // Returns when the detail has not loaded.
                if (activityDetailBean == null) return;
                // Friends go straight to a one-to-one chat. Anyone else goes to the greeting
                // screen with an OtherInfoBean copied field by field from the originator.
                if (RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.friend) {
                    SessionHelper.startP2PSession(mContext, activityDetailBean.getOriginator().getUserId() + "");
                } else {
                    OtherInfoBigBean.OtherInfoBean otherInfoBean = new OtherInfoBigBean.OtherInfoBean();
                    otherInfoBean.setBirthday(activityDetailBean.getOriginator().getBirthday());
                    otherInfoBean.setSex(activityDetailBean.getOriginator().getSex());
                    otherInfoBean.setNickname(activityDetailBean.getOriginator().getNickname());
                    otherInfoBean.setUrlLogo(activityDetailBean.getOriginator().getUrlLogo());
                    otherInfoBean.setUserId(activityDetailBean.getOriginator().getUserId() + "");
                    SayHelloActivity.startSayHelloActivity(mContext, otherInfoBean);
                }
                break;
            case R.id.rlQunLiao:
                // The originator's group chat is built once; after that its team session opens.
                if (TextUtils.isEmpty(activityDetailBean.getActivityInfo().getTid())) {
                    // The presenter's result arrives in onBuildSuccess, which stores the new tid
                    // so the next tap opens the session instead of building again.
                    mPresenter.buildDiscuss(activityId);
                } else {
                    SessionHelper.startTeamSession(mContext, activityDetailBean.getActivityInfo().getTid());
                }
                break;
            case R.id.rlSendInvite:

                // AA activities go through the join dialog, others only need a confirmation
                if (!activityDetailBean.getActivityInfo().getPaymentMode().equals("aa")) {
                    // The activity is captured so the positive-button lambda can reach its
                    // presenter and id.
                    ActivityDetailActivity context = ActivityDetailActivity.this;
                    mBuilder.setTitle("报名确定")
                            .setMessage("您是否确定报名？")
                            .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                dialog.dismiss();
                                // The dialog is dismissed first. The join result comes back
                                // through onJoinSuccess or onJoinError.
                                context.mPresenter.joinActivity(context.activityId);
                            }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss())
                            .create().show();

                } else {

                    showJoinDialog();
                }


                break;

        }
    }

    /**
     * Opens the join dialog with the activity id and its per-sex limits. Back presses and outside
     * taps do not dismiss it. After show(), its window is set to full width and wrap height,
     * pinned to the bottom, with the screen behind dimmed by half.
     */
    private void showJoinDialog() {

        RxDialogJoin rxDialogBuild = new RxDialogJoin(this, R.style.cartdialog, activityId, activityDetailBean.getActivityLimits());
        Window window = rxDialogBuild.getWindow();
        rxDialogBuild.setCanceledOnTouchOutside(false);
        rxDialogBuild.setCancelable(false);
        rxDialogBuild.show();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
    }

    @Override
    public void onError(int code, String msg) {
        refreshLayout.finishRefresh();
        PublicMethod.showMessage(mContext, msg);
        if (code == 8301)
            finish();
    }

    @Override
    public void onSuccess(ActivityDetailBean activityDetailBean) {
        refreshLayout.finishRefresh();
        broccoli.removeAllPlaceholders();
        this.activityDetailBean = activityDetailBean;
        tvText1.setText(activityDetailBean.getActivityInfo().getTitle());
        tvActivityTime.setText(MessageFormat.format("{0}开始", activityDetailBean.getActivityInfo().getStartTime()));
        String address = activityDetailBean.getActivityInfo().getAddress();
        tvActivityAddress.setText(address);
        // A latitude of exactly 0.0 counts as having no coordinates and hides the arrow.
        ivAddressNext.setVisibility(activityDetailBean.getActivityInfo().getLatitude() == 0.0 ? View.GONE : View.VISIBLE);
        // With one limit, the label depends on its sex type. For example, boy with number 4 gives
        // "限男生4人". With any other list size this block writes nothing, and the previous text
        // stays.
        if (activityDetailBean.getActivityLimits().size() == 1) {
            switch (SexEnum.getByType(activityDetailBean.getActivityLimits().get(0).getType())) {

                case unlimited:
                    tvActivitySum.setText(MessageFormat.format("人数{0}人", activityDetailBean.getActivityLimits().get(0).getNumber()));
                    break;
                case boy:
                    tvActivitySum.setText(MessageFormat.format("限男生{0}人", activityDetailBean.getActivityLimits().get(0).getNumber()));
                    break;
                case girl:
                    tvActivitySum.setText(MessageFormat.format("限女生{0}人", activityDetailBean.getActivityLimits().get(0).getNumber()));
                    break;
            }
        } else if (activityDetailBean.getActivityLimits().size() == 2) {
            // With two limits, the label is two sex-and-count pairs, and any type that is not boy
            // shows as girl. For example, [boy 3, girl 2] gives "男生3人女生2人". The leading "" + only
            // makes the first argument a String.
            tvActivitySum.setText(MessageFormat.format("{0}{1}人{2}{3}人","" +
                            (SexEnum.getByType(activityDetailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ? "男生" : "女生"),
                    activityDetailBean.getActivityLimits().get(0).getNumber(),
                    SexEnum.getByType(activityDetailBean.getActivityLimits().get(1).getType()) == SexEnum.boy ? "男生" : "女生",
                    activityDetailBean.getActivityLimits().get(1).getNumber()));

        }

        tvBarName.setText(activityDetailBean.getActivityInfo().getReserveBarName());
        // The venue logo string is parsed into an image list and its first thumbnail is loaded,
        // with the banner placeholder shown while loading and on error.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getReserveBarLogo()).get(0).getThumbnailUrl(), ivPic, R.mipmap.zhanwei_banner, R.mipmap.zhanwei_banner);
        // A null or empty wine list shows the fallback sentence. Otherwise a header line is
        // followed by the list as formatted by listToWinNumberListString.
        tvWine.setText(activityDetailBean.getActivityWines() == null || activityDetailBean.getActivityWines().size() == 0 ? "主办方将到店购买酒水" : "主办方准备了丰盛的酒水 \n" + PublicMethod.listToWinNumberListString(activityDetailBean.getActivityWines()));

        // The avatar uses the first entry parsed from the originator's logo string.
        List<ImageInfo> list = PublicMethod.getImageListForImages(activityDetailBean.getOriginator().getUrlLogo());
        ImageManager.getImageLoader().loadRoundImage(mContext, list.get(0).getThumbnailUrl(), ivHead);

        tvName.setText(activityDetailBean.getOriginator().getNickname());

        // Both sex/age views are filled. The visibility lines below then show tvSex for "aa"
        // activities and tvSex2 for all others.
        UIUtils.setSexAndAge(tvSex, activityDetailBean.getOriginator().getSex(), activityDetailBean.getOriginator().getBirthday());
        UIUtils.setSexAndAge(tvSex2, activityDetailBean.getOriginator().getSex(), activityDetailBean.getOriginator().getBirthday());
        library_tinted_wide_ratingbar.setRating(activityDetailBean.getActivityInfo().getScore());
        // Rating, organize count and tvSex appear only for "aa" payment mode.
        library_tinted_wide_ratingbar.setVisibility(activityDetailBean.getActivityInfo().getPaymentMode().equals("aa") ? View.VISIBLE : View.GONE);

        tvSum.setText(MessageFormat.format("已组局{0}次", activityDetailBean.getActivityInfo().getActivityCount()));
        tvSum.setVisibility(activityDetailBean.getActivityInfo().getPaymentMode().equals("aa") ? View.VISIBLE : View.GONE);

        tvSex.setVisibility(activityDetailBean.getActivityInfo().getPaymentMode().equals("aa") ? View.VISIBLE : View.GONE);
        tvSex2.setVisibility(activityDetailBean.getActivityInfo().getPaymentMode().equals("aa") ? View.GONE : View.VISIBLE);

        // Friends see the send-message label and everyone else the greeting label, matching the
        // two paths in the rlSendMsg branch.
        tvSendMsg.setText(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.friend ? "发消息" : "打招呼");
        // The same stranger-or-fans test used in the follow callback decides label, colour,
        // background, clickability and, for self, visibility.
        tvAddAttention.setText(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger || RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? "+关注" : "已关注");
        tvAddAttention.setTextColor(ContextCompat.getColor(mContext, RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger || RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? R.color.white : R.color.colorMain));
        tvAddAttention.setBackground(ContextCompat.getDrawable(mContext, RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger || RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? R.drawable.shape_small_radius_581eff : R.drawable.rectangle_4_color_main_stroke_0));
        tvAddAttention.setClickable(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger || RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans);
        tvAddAttention.setVisibility(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self ? View.GONE : View.VISIBLE);
        // Empty fields fall back to fixed default sentences. clRemark is still hidden when the
        // remark itself is empty.
        tvSummary.setText(TextUtils.isEmpty(activityDetailBean.getOriginator().getSummary()) ? "真心交朋友，我们的活动很有趣，希望大家踊跃积极报名" : activityDetailBean.getOriginator().getSummary());
        tvAboutRemark.setText(TextUtils.isEmpty(activityDetailBean.getActivityInfo().getRemark()) ? "我们的活动有很多好玩好吃的东西，大家要踊跃参加哦~" : activityDetailBean.getActivityInfo().getRemark());
        clRemark.setVisibility(TextUtils.isEmpty(activityDetailBean.getActivityInfo().getRemark()) ? View.GONE : View.VISIBLE);

        // && binds tighter than ||. The participant list therefore shows when the viewer has an
        // enroll whose status is not "awaitingaudit", or when the viewer is the originator. For
        // example, an originator with no enroll sees the list, while a pending applicant sees only
        // the hint.
        if (activityDetailBean.getActivityEnroll() != null && !activityDetailBean.getActivityEnroll().getStatus().equals("awaitingaudit") || RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self) {
            tvApplyNext.setVisibility(View.VISIBLE);
            tvActivityApplyHint.setVisibility(View.GONE);
            rcyApply.setVisibility(View.VISIBLE);
            // The count comes from the enroll list's size, or 0 when that list is null.
            tvText5.setText(MessageFormat.format("参与者({0})", activityDetailBean.getActivityEnrolls() == null ? 0 : activityDetailBean.getActivityEnrolls().size()));
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcyApply.setLayoutManager(layoutManager);
            // Refreshes reuse the same RecyclerView, so the divider is added only once; otherwise
            // each load would stack another one.
            if (rcyApply.getItemDecorationCount() == 0)
                rcyApply.addItemDecoration(new DividerItemDecoration(mContext, layoutManager.getOrientation(), DeviceUtil.dp2px(mContext, 10), ContextCompat.getColor(mContext, R.color.color_2f2243)));
            // Each load builds a new adapter over the freshly returned enroll list.
            ImageListAdapter imageListAdapter = new ImageListAdapter(R.layout.item_image_list, activityDetailBean.getActivityEnrolls(), false);
            rcyApply.setAdapter(imageListAdapter);
        } else {
            tvApplyNext.setVisibility(View.GONE);
            tvActivityApplyHint.setVisibility(View.VISIBLE);
            rcyApply.setVisibility(View.GONE);
            // Viewers who cannot see the list get only the enroll count from the server.
            tvText5.setText(MessageFormat.format("已报名({0})", activityDetailBean.getActivityEnrollCount()));

        }
        // The originator gets the group-chat bar and everyone else gets the message/join bar.
        if (RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self) {
            llBottom1.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);

            // An empty tid means no group chat exists yet, which matches the rlQunLiao branch that
            // builds one first.
            if (TextUtils.isEmpty(activityDetailBean.getActivityInfo().getTid())) {
                tvBuild.setText("创建多人对话");
            } else tvBuild.setText("进入多人对话");
        } else {
            llBottom1.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        }
        // A joined viewer whose enroll is not "cancel" gets a grey, unclickable joined button.
        // Everyone else falls to the recruitment check.
        if (activityDetailBean.isJoinActivity() && !activityDetailBean.getActivityEnroll().getStatus().equals("cancel")) {
            rlSendInvite.setClickable(false);
            tvSendInvite.setText("已报名");
            rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bottom_btn_color_hui));
            tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
            tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_join, 0, 0, 0);

        } else {
            // Joining is offered only while the activity status is exactly "recruitment". Any
            // other status shows the closed label with a grey, unclickable button.
            boolean flag = activityDetailBean.getActivityInfo().getStatus().equals("recruitment");

            rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, flag ? R.drawable.bottom_btn_color_invite : R.drawable.bottom_btn_color_hui));
            tvSendInvite.setText(flag ? "马上报名" : "报名截止");
            tvSendInvite.setTextColor(ContextCompat.getColor(mContext, flag ? R.color.white : R.color.color_96));
            tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(flag ? R.mipmap.btn_apply : R.mipmap.btn_join, 0, 0, 0);

            rlSendInvite.setClickable(flag);
        }

        // For "aa" activities, the fee notice is shown and the headcount text set earlier is
        // rewritten to include each limit's cost formatted by NumberDouble. Outside the two-limit
        // case, the pair order follows the list order.
        if (activityDetailBean.getActivityInfo().getPaymentMode().equals("aa")) {
            tvInfo.setText("1、报名AA局后，主办方将以实际情况在线下收取相应的活动费用。 \n" +
                    "2、为了保障您的权益，请不要使用第三方聊天工具与主办人联系。 \n" +
                    "3、在此声明，UKR优客平台将不承担由线下费用引起的责任，请谨慎参与。");
            if (activityDetailBean.getActivityLimits().size() == 1) {
                switch (SexEnum.getByType(activityDetailBean.getActivityLimits().get(0).getType())) {

                    case unlimited:
                        tvActivitySum.setText(MessageFormat.format("人数{0}人，¥{1}/人", activityDetailBean.getActivityLimits().get(0).getNumber(), PublicMethod.NumberDouble(activityDetailBean.getActivityLimits().get(0).getCost())));
                        break;
                    case boy:
                        tvActivitySum.setText(MessageFormat.format("限男生{0}人，¥{1}/人", activityDetailBean.getActivityLimits().get(0).getNumber(), PublicMethod.NumberDouble(activityDetailBean.getActivityLimits().get(0).getCost())));
                        break;
                    case girl:
                        tvActivitySum.setText(MessageFormat.format("限女生{0}人，¥{1}/人", activityDetailBean.getActivityLimits().get(0).getNumber(), PublicMethod.NumberDouble(activityDetailBean.getActivityLimits().get(0).getCost())));
                        break;
                }
            } else if (activityDetailBean.getActivityLimits().size() == 2) {
                // Each pair now ends with a per-person price and a semicolon, with the cost of
                // limits 0 and 1 placed after their own counts.
                tvActivitySum.setText(MessageFormat.format("{0}{1}人，¥{2}/人;{3}{4}人，¥{5}/人;","" +
                                (SexEnum.getByType(activityDetailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ? "男生" : "女生"),
                        activityDetailBean.getActivityLimits().get(0).getNumber(),
                        PublicMethod.NumberDouble(activityDetailBean.getActivityLimits().get(0).getCost()),
                        activityDetailBean.getActivityLimits().get(1).getType().equals("boy") ? "男生" : "女生",
                        activityDetailBean.getActivityLimits().get(1).getNumber(),
                        PublicMethod.NumberDouble(activityDetailBean.getActivityLimits().get(1).getCost())));
            }
        }

    }

    /**
     * Runs on the main thread, so it may touch views. Only PayAttendSuccessEvent is acted on, and
     * other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof PayAttendSuccessEvent) {
            onJoinSuccess();
        }

    }

    @Override
    public void onJoinSuccess() {
        // Reapplies the same status-bar setup as initData before updating the page for a
        // successful join.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .titleBar(rlTitle)
                .init();
        PublicMethod.showMessage(mContext, "已报名，请等待主办方审核");
        // Puts the join button into the same grey, unclickable joined state that onSuccess uses
        // for an existing enroll.
        rlSendInvite.setClickable(false);
        tvSendInvite.setText("已报名");
        rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bottom_btn_color_hui));
        tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
        tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_join, 0, 0, 0);

        tvApplyNext.setVisibility(View.VISIBLE);
        tvActivityApplyHint.setVisibility(View.GONE);
        rcyApply.setVisibility(View.VISIBLE);
        // The count is the enroll count from the last load and is not increased here. A refresh
        // rebinds it from the server.
        tvText5.setText(MessageFormat.format("参与者({0})", activityDetailBean.getActivityEnrollCount()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyApply.setLayoutManager(layoutManager);
        // The participant list gets an adapter with a null list. The next onSuccess replaces it
        // with the loaded enrolls.
        ImageListAdapter imageListAdapter = new ImageListAdapter(R.layout.item_image_list, null, false);
        rcyApply.setAdapter(imageListAdapter);
    }

    @Override
    public void onJoinError(String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onBuildSuccess(String tid) {
        PublicMethod.showMessage(mContext, "创建成功");
        SessionHelper.startTeamSession(mContext, tid);
        activityDetailBean.getActivityInfo().setTid(tid);
        tvBuild.setText(TextUtils.isEmpty(activityDetailBean.getActivityInfo().getTid()) ? "创建多人对话" : "进入多人对话");
    }
}
