/*
 * Shows the detail page of one activity, loaded by id through the presenter, and runs the sign-up,
 * group chat, follow, share, report and location actions from it. initData reads the id from the
 * launching Intent, requests the detail, covers the text fields with placeholders and hides the
 * bottom bar. The onSuccess callback stores the result in activityDetailBean, fills the page, and
 * shows the bottom bar in a state picked from the activity type, the viewer's relationship to the
 * organizer and the enrolment status. Most click branches read that stored bean, so they return
 * early until the first response arrives. A successful sign-up, a payment event from another
 * screen, or leaving a chat room requests the detail again so the buttons match the new state.
 */
package com.lanrotix.jojo.ui.activity.active;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.GestureDetector;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImageListAdapter;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.enumbean.RelationEnum;
import com.lanrotix.jojo.bean.enumbean.ReportEnum;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.LeaveChatroomEvent;
import com.lanrotix.jojo.bean.event.PayAttendSuccessEvent;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.KefuUtil;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.view.dialog.RxDialogJoin;
import com.lanrotix.jojo.widget.NiceImageView;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.ninegrid.ImageInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.MessageFormat;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter results come back through the overridden callbacks below; the views they touch are the
 * ButterKnife-bound fields listed first.
 */
public class ActivityDetailV2Activity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {

    /**
     * Each field is bound by ButterKnife from the layout that getLayoutId returns; the ids must
     * exist in that layout or binding fails.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ivHeadImg)
    ImageView ivHeadImg;
    @BindView(R.id.clHead)
    ConstraintLayout clHead;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_head)
    NiceImageView ivHead;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddAttention)
    TextView tvAddAttention;
    @BindView(R.id.tvSummary)
    TextView tvSummary;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar library_tinted_wide_ratingbar;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.rcyApply)
    RecyclerView rcyApply;
    @BindView(R.id.llApply)
    LinearLayout llApply;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.ivAddressNext)
    ImageView ivAddressNext;
    @BindView(R.id.tvTitle3)
    TextView tvTitle3;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.rlSendMsg)
    RelativeLayout rlSendMsg;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.llActivityTime)
    LinearLayout llActivityTime;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.tvActivityTime)
    TextView tvActivityTime;
    @BindView(R.id.tvActivityAddress)
    TextView tvActivityAddress;
    @BindView(R.id.llActivityAddress)
    LinearLayout llActivityAddress;
    @BindView(R.id.llActivitySum)
    LinearLayout llActivitySum;
    @BindView(R.id.tvActivitySum)
    TextView tvActivitySum;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvSendInvite)
    TextView tvSendInvite;
    @BindView(R.id.tvSendMsg)
    TextView tvSendMsg;
    @BindView(R.id.rlApply)
    RelativeLayout rlApply;



    /**
     * Feeds the horizontal row of applicant avatars; onSuccess gives it at most six enrollees.
     */
    ImageListAdapter imageListAdapter;

    /**
     * Null until the first onSuccess; the click branches check it before reading nested activity
     * or originator data.
     */
    private ActivityDetailBean activityDetailBean;
    /**
     * Read once from the "activityId" extra and reused for every presenter request: detail
     * reloads, sign-up and building the discussion group.
     */
    String activityId;

    /**
     * The extra key "activityId" must match the key initData reads, or the presenter is asked for
     * a null id.
     */
    public static void startActivityDetailV2Activity(Context context, String activityId) {
        Intent intent = new Intent(context, ActivityDetailV2Activity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        activityId = getIntent().getStringExtra("activityId");
        // The second argument is true only on this first load; the reloads in onJoinSuccess and
        // onMessageEvent pass false.
        mPresenter.getActivityDetail(activityId,true);
        // Makes the page full screen with a transparent, hidden status bar and pads the toolbar as
        // a title bar so the header image can run under it.
        ImmersionBar.with(mContext).fitsSystemWindows(false).transparentStatusBar().titleBar(R.id.toolbar).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // The placeholders stay until onSuccess calls removeAllPlaceholders; onError does not
        // remove them, so a failed first load leaves them showing.
        broccoli.addPlaceholders(tvActivityTime, tvActivitySum, tvActivityAddress, tvRemark, tvName, tvSummary).show();
        initRcy();

        // INVISIBLE rather than GONE keeps the bar's space in the layout; onSuccess makes it
        // visible once the button state has been chosen.
        llBottom.setVisibility(View.INVISIBLE);

    }


    /**
     * 加载报名人员列表
     */
    private void initRcy() {
        // The applicant avatars scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcyApply.setLayoutManager(linearLayoutManager);
        //设置间隔
        rcyApply.addItemDecoration(new DividerItemDecoration(mContext,
                0, DeviceUtil.dp2px(mContext, 10), ContextCompat.getColor(mContext, R.color.color_140827)));
        // Inside the anonymous touch listener, this would refer to the listener, so the activity
        // is captured here to reach llApply.
        final ActivityDetailV2Activity activity = this;
        // Only a completed single tap returns true, so drags and flings on the row are not treated
        // as taps.
        final GestureDetector tapDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        rcyApply.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap anywhere on the avatar row is forwarded as a click on llApply, so it goes
                // through the same access checks in onViewClicked as a tap on the header.
                if (tapDetector.onTouchEvent(event)){
                    activity.llApply.performClick();
                }
                // Returning false leaves the event to the RecyclerView, so the row still scrolls.
                return false;
            }
        });
        // Starts with no data; onSuccess later fills it with setNewData.
        imageListAdapter = new ImageListAdapter(R.layout.item_image_list, null, false);
        rcyApply.setAdapter(imageListAdapter);

        // Shown when the adapter has no items, including when onSuccess passes null because the
        // activity has no enrolment list; its text says there is no sign-up information yet.
        View notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1,
                null, false);
        TextView tvShowTitle = notDataView.findViewById(R.id.tvShowTitle);
        tvShowTitle.setText("暂无报名信息");
        tvShowTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
        imageListAdapter.setEmptyView(notDataView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_detail_v2;
    }

    /**
     * One handler serves every bound click id; ivCall is handled here even though it has no bound
     * field.
     */
    @OnClick({R.id.ivBack, R.id.tvAddAttention, R.id.llApply, R.id.rlSendInvite, R.id.ivAddressNext, R.id.iv_head, R.id.ivCall, R.id.ivMore, R.id.rlSendMsg,R.id.tvStoreName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAddressNext:
                //查看位置详情
                if (activityDetailBean == null) {
                    return;
                }

                // Hands the activity's stored coordinates and address to the map screen; onSuccess
                // hides this arrow when the latitude is 0.
                LocationDetailActivity.startActivity(mContext, activityDetailBean.getActivityInfo().getLatitude(), activityDetailBean.getActivityInfo().getLongitude(),
                        activityDetailBean.getActivityInfo().getAddress());

                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvStoreName:
                //门店
                if (activityDetailBean == null) {
                    return;
                }
                // Opens the related store by the id stored on the activity info.
                StoreDetailActivity.startStoreDetailActivity(mContext,activityDetailBean.getActivityInfo().getRelationStoreId());
                break;
            case R.id.tvAddAttention:
                //关注对方
                if (activityDetailBean == null) {
                    return;
                }
                // The user id is turned into a String by concatenating it with an empty string.
                JOJOHelper.addAttendTion("" + activityDetailBean.getOriginator().getUserId(),
                        new JOJOHelper.OnRequestListener() {
                            @Override
                            public void onSuccess(LzyResponse<String> response) {
                                PublicMethod.showMessage(mContext, "关注成功");
                                // Updates the relationship locally so this button, and any later
                                // check on the bean, sees the new state without a reload.
                                activityDetailBean.setRelationship("关注");
                                // The same rule as in onSuccess: stranger or fans shows a
                                // clickable "+关注" with white text on the filled background; any
                                // other relation shows "已关注" and is not clickable; self hides the
                                // button. After this success the relationship no longer maps to
                                // stranger or fans, so the button becomes inactive.
                                tvAddAttention.setText(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger ||
                                        RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? "+关注" : "已关注");
                                tvAddAttention.setTextColor(ContextCompat.getColor(mContext,
                                        RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger ||
                                                RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? R.color.white : R.color.colorMain));
                                tvAddAttention.setBackground(ContextCompat.getDrawable(mContext,
                                        RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger ||
                                                RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? R.drawable.shape_small_radius_581eff : R.drawable.rectangle_4_color_main_stroke_0));

                                tvAddAttention.setClickable(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger ||
                                        RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans);

                                tvAddAttention.setVisibility(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self ?
                                        View.GONE : View.VISIBLE);

                            }

                            @Override
                            public void onError(int retcode, String errMsg) {
                                PublicMethod.showMessage(mContext, "关注失败");
                            }
                        });
                break;
            case R.id.iv_head:
                //点击头像,进入个人详情
                if (activityDetailBean == null) {
                    return;
                }

                PersonCenterActivity.startActivity(mContext, "" + activityDetailBean.getOriginator().getUserId());
                break;
            case R.id.llApply:
                //点击报名列表
                if (activityDetailBean == null) {
                    return;
                }

                // A viewer who is not the organizer is blocked when they have not joined, or when
                // their enrolment status is "cancel" or "rejected"; they get a notice instead of
                // the attendee list.
                if (RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) != RelationEnum.self &&
                        (!activityDetailBean.isJoinActivity() ||
                                (activityDetailBean.isJoinActivity() && activityDetailBean.getActivityEnroll() != null && (activityDetailBean.getActivityEnroll().getStatus().equals("cancel")
                                        || activityDetailBean.getActivityEnroll().getStatus().equals("rejected")))))
                {
                    mBuilder.setTitle("提示")
                            .setMessage("您在报名成功后方可查看参与人信息")
                            .setPositiveButton("知道了", (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show();
                    return;
                }
                // Even viewers who pass the first check, the organizer included, are blocked for a
                // common-type activity whose item type is 1.
                if (ActivityEnum.getByType(activityDetailBean.getActivityInfo().getType()) == ActivityEnum.COMMON &&
                        activityDetailBean.getItemType() == 1) {

                    mBuilder.setTitle("提示")
                            .setMessage("您在报名成功后方可查看参与人信息")
                            .setPositiveButton("知道了", (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show();
                    return;
                }
                // Passes the full enrolment list, not the first six shown in the avatar row.
                AttendActivity.startAttendActivity(mContext, activityDetailBean.getActivityEnrolls());

                break;
            case R.id.rlSendInvite:
                //报名、邀请、创建 按钮
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }


                // The organizer's button builds the discussion group when the activity has no team
                // id yet and opens it otherwise; onBuildSuccess stores the new id so the next tap
                // opens the session instead of building again.
                if (RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self) {
                    //该活动是我发起的
                    if (TextUtils.isEmpty(activityDetailBean.getActivityInfo().getTid())) {
                        mPresenter.buildDiscuss(activityId);
                    } else {
                        SessionHelper.startTeamSession(mContext, activityDetailBean.getActivityInfo().getTid());
                    }
                } else {
                    //点击报名
                    if (ActivityEnum.getByType(activityDetailBean.getActivityInfo().getType()) == ActivityEnum.PARTY) {
                        //如果点击派对报名,需要弹窗
                        showJoinDialog();
                    } else {
                        final ActivityDetailV2Activity activity = this;

                        mBuilder.setTitle("报名确定")
                                .setMessage("您是否确定报名？")
                                .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                    dialog.dismiss();
                                    activity.mPresenter.joinActivity(activityId);
                                })
                                .setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create().show();
                    }
                }

                break;

            case R.id.ivCall:
                //客服
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                // Opens customer service with an empty second argument, after the same login check
                // used by the other chat actions.
                KefuUtil.gotoKefu(mContext, "");
                break;
            case R.id.ivMore:
                //shareDialog
                if (activityDetailBean == null) {
                    return;
                }
                // Both share targets choose the share kind from the type (common maps to activity,
                // anything else to activity_party) and use the first image's thumbnail, or an
                // empty string when the activity has no images.
                ShareDialog.showShare(mContext, new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ShareBean shareBean = (ShareBean) adapter.getItem(position);
                                // The YNOTE platform entry is used here for sharing into an in-app
                                // conversation, not an external note service.
                                if (shareBean.plat == SHARE_MEDIA.YNOTE) {
                                    //分享到站内会话
                                    ShareChooseActivity.startShareChooseActivity(mContext, activityDetailBean.getActivityInfo().getActivityId() + "",
                                            ActivityEnum.getByType(activityDetailBean.getActivityInfo().getType()) == ActivityEnum.COMMON ? ShareAttachment.Guess.activity : ShareAttachment.Guess.activity_party,
                                            activityDetailBean.getOriginator().getNickname(), TextUtils.isEmpty(activityDetailBean.getActivityInfo().getImages()) ? "" :
                                                    PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages()).get(0).getThumbnailUrl()
                                    );
                                }
                                if (shareBean.plat == SHARE_MEDIA.WEIXIN) {
                                    //分享到微信
                                    WxShareUtils.share(mContext,
                                            ActivityEnum.getByType(activityDetailBean.getActivityInfo().getType()) == ActivityEnum.COMMON ? ShareAttachment.Guess.activity : ShareAttachment.Guess.activity_party
                                            , activityDetailBean.getActivityInfo().getActivityId() + "",
                                            activityDetailBean.getOriginator().getNickname(),
                                            TextUtils.isEmpty(activityDetailBean.getActivityInfo().getImages()) ? "" :
                                                    PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getImages()).get(0).getThumbnailUrl());
                                }
                            }
                        }, activityDetailBean.getOriginator() != null && (activityDetailBean.getOriginator().getUserId() + "").equals(DemoCache.getAccount()) ?
                                null : v -> ReportPersonActivity.startActivity(mContext, activityDetailBean.getActivityInfo().getActivityId() + "",
                                        ReportEnum.ACTIVITY.getType()), "举报",
                        false, true);
                break;
            case R.id.rlSendMsg:
                //多人会话
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                // The login check runs before the bean check, so a logged-out user is sent to log
                // in even before the detail has loaded.
                if (activityDetailBean == null) {
                    return;
                }
                String tid = activityDetailBean.getActivityInfo().getTid();
                // An empty team id means no group chat exists, so the user is told the group chat
                // has been dissolved.
                if (!TextUtils.isEmpty(tid)) {
                    SessionHelper.startTeamSession(mContext, tid);
                } else {
                    PublicMethod.showMessage(mContext, "多人会话已解散!");
                }
                break;
        }
    }

    /**
     * 派对报名弹窗
     */
    private void showJoinDialog() {
        // The dialog receives the activity id and quota limits; it cannot be closed by tapping
        // outside it or by the back key.
        RxDialogJoin rxDialogJoin = new RxDialogJoin(this, R.style.cartdialog, activityId, activityDetailBean.getActivityLimits());
        final Window window1 = rxDialogJoin.getWindow();
        rxDialogJoin.setCanceledOnTouchOutside(false);
        rxDialogJoin.setCancelable(false);
        rxDialogJoin.show();

        // Makes the dialog full width and only as tall as its content, pins it to the bottom of
        // the screen and dims what is behind it by half.
        WindowManager.LayoutParams lp1 = window1.getAttributes();
        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp1.gravity = Gravity.BOTTOM;
        lp1.dimAmount = 0.5f;
        window1.setAttributes(lp1);

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Only shows the message; the stored bean, the placeholders and the hidden bottom bar stay
        // as they were.
        PublicMethod.showMessage(mContext, errorMsg);
    }

    @Override
    public void onSuccess(ActivityDetailBean activityDetailBean) {
        activityDetailBean.getActivityInfo();
        // Common-type activities get the free-activity notes; every other type gets the party
        // notes, which mention cancellation rules and the group chat.
        tvInfo.setText(ActivityEnum.getByType(activityDetailBean.getActivityInfo().getType()) == ActivityEnum.COMMON ?
                "*本活动免费参与，主办方有权拒绝您的报名申请\n" +
                        "*审核通过后不可取消报名，若因线下费用等事宜导致纠纷，平台不承担任何责任 \n" +
                        "*未成年人不可报名，活动中请保持文明交友\n" +
                        "*贵重物品请存到前台存物处，以免丢失 \n" +
                        "*活动如有随意取消或者虚假发布的请联系在线客服" : "*报名后，派对开始前的1小时内将不可以取消报名 \n" +
                "*报名后可进入群聊参与互动以及到场指引\n" +
                "*派对局指定酒水无限畅饮\n" +
                "*未成年人不可报名，活动时请保持文明交友\n" +
                "*贵重物品请存到前台存物处，以免丢失 \n" +
                "*如有服务不满及乱收费等请联系在线客服投诉");

        // The placeholders are removed and the bean is stored before the fields are filled, so
        // click branches can act from this point on.
        broccoli.removeAllPlaceholders();
        this.activityDetailBean = activityDetailBean;

        // The header shows the first image parsed from the bar logo string, with a placeholder
        // image while it loads and if it fails.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(activityDetailBean.getActivityInfo().getReserveBarLogo()).get(0).getThumbnailUrl(),
                ivHeadImg, R.mipmap.zhanwei_personal, R.mipmap.zhanwei_personal);
        tvActivityTitle.setText(activityDetailBean.getActivityInfo().getTitle());
        //商铺名称
        tvStoreName.setText(activityDetailBean.getActivityInfo().getReserveBarName());

        // With no end time the text is the formatted start followed by "开始"; with an end time it
        // is "start至end". For example, a start and an end on the same evening give the two
        // formatted times joined by "至".
        tvActivityTime.setText(TextUtils.isEmpty(activityDetailBean.getActivityInfo().getEndTime()) ? (PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(activityDetailBean.getActivityInfo().getStartTime())) + "开始") :
                MessageFormat.format("{0}至{1}", PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(activityDetailBean.getActivityInfo().getStartTime())),
                        PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(activityDetailBean.getActivityInfo().getEndTime()))));



        String address = activityDetailBean.getActivityInfo().getAddress();
        tvActivityAddress.setText(address);
        // A latitude of exactly 0 is treated as having no location, which hides the arrow that
        // opens the map.
        ivAddressNext.setVisibility(activityDetailBean.getActivityInfo().getLatitude() == 0 ? View.GONE : View.VISIBLE);

        //设置已经预约的人
        imageListAdapter.setNewData(activityDetailBean.getActivityEnrolls() == null ? null :
                activityDetailBean.getActivityEnrolls().size() > 6 ?
                        activityDetailBean.getActivityEnrolls().subList(0, 6) : activityDetailBean.getActivityEnrolls());
        tvRemark.setText(activityDetailBean.getActivityInfo().getRemark());
        tvSendMsg.setText("多人会话");
        // The bottom bar appears only now; every branch below sets its buttons before the next
        // frame is drawn.
        llBottom.setVisibility(View.VISIBLE);
        String tid = activityDetailBean.getActivityInfo().getTid();
        activityDetailBean.getActivityInfo().getDiscussGroupId();
        // Common-type activities show head counts; the else branch shows prices for parties.
        if (ActivityEnum.getByType(activityDetailBean.getActivityInfo().getType()) == ActivityEnum.COMMON) {
            //日常
            if (activityDetailBean.getActivityLimits().size() == 1) {
                //只有一条名额限制
                tvActivitySum.setText(MessageFormat.format("女生{0}人,男生{1}人",
                        SexEnum.getByType(activityDetailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ?
                                0 : activityDetailBean.getActivityLimits().get(0).getNumber(),

                        SexEnum.getByType(activityDetailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ?
                                activityDetailBean.getActivityLimits().get(0).getNumber() : 0));
            } else {
                //男女各有名额限制
                int boyCount = SexEnum.getByType(activityDetailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ?
                        activityDetailBean.getActivityLimits().get(0).getNumber() :
                        activityDetailBean.getActivityLimits().get(1).getNumber();

                int girlCount = SexEnum.getByType(activityDetailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ?
                        activityDetailBean.getActivityLimits().get(1).getNumber() :
                        activityDetailBean.getActivityLimits().get(0).getNumber();

                tvActivitySum.setText(MessageFormat.format("女生{0}人,男生{1}人", girlCount, boyCount));

            }

            // The organizer never sees the separate chat button; the main button either creates or
            // enters the group chat, depending on whether a team id exists.
            if (RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self) {
                //自己发起的
                rlSendMsg.setVisibility(View.GONE);
                tvSendInvite.setText(TextUtils.isEmpty(activityDetailBean.getActivityInfo().getTid()) ? "创建多人对话" : "进入多人对话");
                tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_duoren, 0, 0, 0);
                tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            } else {
                // Joined viewers start with a grey, unclickable "已报名" button; the checks below may
                // switch it back on or show the chat button.
                if (activityDetailBean.isJoinActivity()) {
                    //已经加入了这个活动
                    rlSendInvite.setClickable(false);
                    tvSendInvite.setText("已报名");
                    rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bottom_btn_color_hui));
                    tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
                    tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_join, 0, 0, 0);
                    rlSendMsg.setVisibility(View.GONE);

                    // A cancelled or rejected enrolment switches the button back to an active
                    // "马上报名" so the viewer can apply again.
                    if (activityDetailBean.getActivityEnroll() != null && (
                            activityDetailBean.getActivityEnroll().getStatus().equals("cancel")
                                    || activityDetailBean.getActivityEnroll().getStatus().equals("rejected"))) {
                        //报名已取消或被拒绝,可重新报名
                        rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bottom_btn_color_invite));
                        tvSendInvite.setText("马上报名");
                        tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_apply, 0, 0, 0);
                        rlSendInvite.setClickable(true);
                    }

                    // Only approved enrolments, and those with status "attend" or "notattend", get
                    // the chat button, and only when a team id exists; any other status leaves it
                    // hidden.
                    if ((activityDetailBean.getActivityEnroll() != null && (
                            activityDetailBean.getActivityEnroll().getStatus().equals("approval")
                                    || activityDetailBean.getActivityEnroll().getStatus().equals("attend")
                                    || activityDetailBean.getActivityEnroll().getStatus().equals("notattend")))) {
                        if (TextUtils.isEmpty(tid)) {
                            rlSendMsg.setVisibility(View.GONE);
                        } else {
                            rlSendMsg.setVisibility(View.VISIBLE);
                        }
                    }


                } else {
                    //没有加入
                    boolean canUse = false;
                    // Item types 2, 3 and 4 allow signing up; any other value leaves the grey
                    // "报名截止" button, which cannot be clicked.
                    switch (activityDetailBean.getItemType()) {
                        case 2:
                        case 3:
                        case 4:
                            canUse = true;
                            break;
                    }

                    // Item types 6 and 7 also allow signing up, but only when the viewer already
                    // has an enrolment record; for example item type 7 with no record stays
                    // closed.
                    if (activityDetailBean.getActivityEnroll() != null && (activityDetailBean.getItemType() == 7 || activityDetailBean.getItemType() == 6)) {
                        canUse = true;
                    }
                    rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, canUse ? R.drawable.bottom_btn_color_invite : R.drawable.bottom_btn_color_hui));
                    tvSendInvite.setText(canUse ? "马上报名" : "报名截止");
                    tvSendInvite.setTextColor(ContextCompat.getColor(mContext, canUse ? R.color.white : R.color.color_96));

                    tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(canUse ? R.mipmap.btn_apply : R.mipmap.btn_join, 0, 0, 0);
                    rlSendInvite.setClickable(canUse);

                    rlSendMsg.setVisibility(View.GONE);
                }
            }

        } else {
            //派对
            if (activityDetailBean.getActivityLimits().size() == 1) {
                tvActivitySum.setText(MessageFormat.format("￥{0}/人",
                        PublicMethod.NumberDouble(activityDetailBean.getActivityLimits().get(0).getCost())));
            } else {
                // Here the boy entry is found by comparing the type string with "boy" rather than
                // through SexEnum; a cost of 0 shows "免费", so boy 0 and girl 88 give "男生免费,女生￥"
                // plus the formatted 88 plus "人".
                double boy = activityDetailBean.getActivityLimits().get(0).getType().equals("boy") ?
                        activityDetailBean.getActivityLimits().get(0).getCost() : activityDetailBean.getActivityLimits().get(1).getCost();
                double girl = activityDetailBean.getActivityLimits().get(0).getType().equals("boy") ?
                        activityDetailBean.getActivityLimits().get(1).getCost() : activityDetailBean.getActivityLimits().get(0).getCost();

                tvActivitySum.setText(MessageFormat.format("男生{0},女生{1}",
                        boy == 0 ? "免费" : "￥" + PublicMethod.NumberDouble(boy) + "人",
                        girl == 0 ? "免费" : "￥" + PublicMethod.NumberDouble(girl) + "人"));
            }

            // Same organizer handling as for common-type activities, using the team id read
            // earlier from the same activity info.
            if (RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self) {
                //自己发起的
                rlSendMsg.setVisibility(View.GONE);
                tvSendInvite.setText(TextUtils.isEmpty(tid) ? "创建多人对话" : "进入多人对话");
                tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_duoren, 0, 0, 0);
                tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            } else {
                // Unlike common-type activities, a joined party viewer who was not cancelled or
                // rejected gets the chat button whenever a team id exists, whatever the enrolment
                // status.
                if (activityDetailBean.isJoinActivity()) {
                    //已经报名
                    rlSendInvite.setClickable(false);
                    tvSendInvite.setText("已报名");
                    rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bottom_btn_color_hui));
                    tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
                    tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_join, 0, 0, 0);

                    if (activityDetailBean.getActivityEnroll() != null && (
                            activityDetailBean.getActivityEnroll().getStatus().equals("cancel")
                                    || activityDetailBean.getActivityEnroll().getStatus().equals("rejected"))) {
                        //报名已取消或被拒绝,可重新报名
                        rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bottom_btn_color_invite));
                        tvSendInvite.setText("马上报名");
                        tvSendInvite.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.btn_apply, 0, 0, 0);
                        rlSendInvite.setClickable(true);
                        rlSendMsg.setVisibility(View.GONE);

                    } else if (TextUtils.isEmpty(tid)) {
                        rlSendMsg.setVisibility(View.GONE);
                    } else {
                        rlSendMsg.setVisibility(View.VISIBLE);
                    }

                } else {
                    //没有加入
                    boolean canUse = false;
                    switch (activityDetailBean.getItemType()) {
                        case 2:
                        case 3:
                        case 4:
                            canUse = true;
                            break;
                    }

                    rlSendInvite.setBackground(ContextCompat.getDrawable(mContext, canUse ? R.drawable.bottom_btn_color_invite : R.drawable.bottom_btn_color_hui));
                    tvSendInvite.setText(canUse ? "马上报名" : "报名截止");
                    tvSendInvite.setTextColor(ContextCompat.getColor(mContext, canUse ? R.color.white : R.color.color_96));

                    tvSendInvite.setCompoundDrawablesWithIntrinsicBounds(canUse ? R.mipmap.btn_apply : R.mipmap.btn_join, 0, 0, 0);
                    rlSendInvite.setClickable(canUse);
                    rlSendMsg.setVisibility(View.GONE);
                }
            }
        }


        //设置个人头像
        List<ImageInfo> listForImages = PublicMethod.getImageListForImages(activityDetailBean.getOriginator().getUrlLogo());
        ImageManager.getImageLoader().loadRoundImage(mContext, listForImages.get(0).getThumbnailUrl(), ivHead);
        tvName.setText(activityDetailBean.getOriginator().getNickname());

        // The rating and the participation count show only for non-common types, while the sex and
        // age tag shows only for common-type activities.
        library_tinted_wide_ratingbar.setRating(activityDetailBean.getActivityInfo().getScore());
        library_tinted_wide_ratingbar.setVisibility(ActivityEnum.getByType(activityDetailBean.getActivityInfo().getType()) == ActivityEnum.COMMON ? View.GONE : View.VISIBLE);

        tvSum.setText(MessageFormat.format("累计{0}人参与", activityDetailBean.getActivityInfo().getActivityCount()));
        tvSum.setVisibility(ActivityEnum.getByType(activityDetailBean.getActivityInfo().getType()) == ActivityEnum.COMMON ? View.GONE : View.VISIBLE);
        tvSex.setVisibility(ActivityEnum.getByType(activityDetailBean.getActivityInfo().getType()) == ActivityEnum.COMMON ? View.VISIBLE : View.GONE);
        UIUtils.setSexAndAge(tvSex, activityDetailBean.getOriginator().getSex(), activityDetailBean.getOriginator().getBirthday());
        // This button rule matches the follow success callback in onViewClicked; a change to one
        // needs the same change in the other.
        tvAddAttention.setText(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger ||
                RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? "+关注" : "已关注");
        tvAddAttention.setTextColor(ContextCompat.getColor(mContext,
                RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger ||
                        RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? R.color.white : R.color.colorMain));
        tvAddAttention.setBackground(ContextCompat.getDrawable(mContext,
                RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger ||
                        RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans ? R.drawable.shape_small_radius_581eff : R.drawable.rectangle_4_color_main_stroke_0));

        tvAddAttention.setClickable(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.stranger ||
                RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.fans);
        tvAddAttention.setVisibility(RelationEnum.getNameForStatue(activityDetailBean.getRelationship()) == RelationEnum.self ?
                View.GONE : View.VISIBLE);

        // When the organizer has no summary, a default line of friendly invitation text is shown
        // instead.
        tvSummary.setText(TextUtils.isEmpty(activityDetailBean.getOriginator().getSummary()) ? "真心交朋友，我们的活动很有趣，希望大家踊跃积极报名" : activityDetailBean.getOriginator().getSummary());

    }

    @Override
    public void onJoinSuccess() {
        //报名成功
        PublicMethod.showMessage(mContext, "已报名,等待对方审核");
        mPresenter.getActivityDetail(activityId,false);

    }

    @Override
    public void onJoinError(String message) {
        //报名失败
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    public void onBuildSuccess(String teamId) {
        //创建多人对话成功
        PublicMethod.showMessage(mContext, "创建成功");
        SessionHelper.startTeamSession(mContext, teamId);
        activityDetailBean.getActivityInfo().setTid(teamId);
        tvSendInvite.setText(TextUtils.isEmpty(activityDetailBean.getActivityInfo().getTid()) ? "创建多人对话" : "进入多人对话");
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof PayAttendSuccessEvent) {
            //其他页面支付派对成功,该页面报名成功
            onJoinSuccess();
        }else if (event instanceof LeaveChatroomEvent){
            // Leaving a chat room can change the team id or the enrolment state, so the whole
            // detail is fetched again.
            mPresenter.getActivityDetail(activityId,false);
        }
    }

}
