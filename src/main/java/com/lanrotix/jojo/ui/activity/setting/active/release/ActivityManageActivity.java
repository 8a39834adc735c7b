/*
 * Shows the organiser's view of one published activity, chosen by the id passed in the start
 * intent, and picks what its buttons do from the activity's status. initData reads the id, shows
 * loading placeholders and asks the presenter for the activity details and the first page of
 * enrollments; a pull to refresh repeats both requests. The presenter answers through onSuccess,
 * addEnrollList, onError and deleteActive. onSuccess stores the loaded bean in detailBean and
 * fills the header, status, buttons, limits, wines and time, and the click handler reads that same
 * field to choose which screen to open, doing nothing until the first load has arrived.
 */
package com.lanrotix.jojo.ui.activity.setting.active.release;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ImageListAdapter;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityHomeActivity;
import com.lanrotix.jojo.ui.activity.setting.active.ActivityEnrollActivity;
import com.lanrotix.jojo.ui.activity.setting.active.ApplyManageActivity;
import com.lanrotix.jojo.ui.activity.setting.active.ChooseCancelActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.NiceImageView;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.lanrotix.jojo.widget.dialog.CommPrompDialog;
import com.lzy.ninegrid.ImageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动管理
 */
public class ActivityManageActivity extends BaseActivity<ActivityManagePresenter> implements ActivityManageContract.View {

    /**
     * Intent extra key for the activity id, written by startActivityManageActivity and read back
     * in initData.
     */
    private static final String ACTIVITYID = "activityId";


    /**
     * Starts this screen for one activity; the id is stored as an int extra under ACTIVITYID.
     */
    public static void startActivityManageActivity(Context context, int activityId) {
        Intent intent = new Intent(context, ActivityManageActivity.class);
        intent.putExtra(ACTIVITYID, activityId);
        context.startActivity(intent);
    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.rlHeadHead)
    RelativeLayout rlHeadHead;
    @BindView(R.id.ivHead)
    NiceImageView ivHead;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvJiuShui)
    TextView tvJiuShui;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvReward)
    TextView tvReward;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvBoon)
    TextView tvBoon;
    @BindView(R.id.tvRewardTitle)
    TextView tvRewardTitle;

    /**
     * Built in iniRcy and filled by addEnrollList with the enrolled users' avatars.
     */
    ImageListAdapter imageListAdapter;



    /**
     * Read from the intent in initData; sent with every presenter request and passed on to the
     * screens the buttons open.
     */
    int activityId;


    @BindView(R.id.rcyApply)
    RecyclerView rcyApply;
    @BindView(R.id.tvText5)
    TextView tvText5;
    @BindView(R.id.tvApplyNext)
    TextView tvApplyNext;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_activity;
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, and that 0 is still sent to the presenter below.
        activityId = getIntent().getIntExtra(ACTIVITYID, 0);
        imgBack.setVisibility(View.VISIBLE);

        tvTitle.setText("活动管理");
        // These views show placeholders until onSuccess removes them all.
        broccoli.addPlaceholders(
                tvInfo,
                tvType,
                tvContent,
                tvState,
                tvJiuShui,
                tvReward,
                tvTime).show();
        // Only pull to refresh is enabled, so enrollments are only ever requested for page 1.
        refreshLayout.setEnableLoadMore(false);
        mPresenter.getActivityInfo(activityId);
        // The first load passes true as its last argument, while the refresh listener passes
        // false; both ask for page 1 with an empty string.
        mPresenter.getEnrollList(activityId, "", 1, true);
        // A refresh re-requests both details and enrollments; the spinner is stopped later by
        // onSuccess or onError.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getActivityInfo(activityId);
            mPresenter.getEnrollList(activityId, "", 1, false);
        });
        // The adapter is created here, and addEnrollList writes into it when the enroll list
        // arrives.
        iniRcy();
    }

    /**
     * Every branch except back reads detailBean, which is set only in refreshUi, so before the
     * first successful load those clicks return without effect.
     */
    @OnClick({R.id.img_back, R.id.rlHeadHead, R.id.tvApplyNext,R.id.tvLeft, R.id.tvRight, R.id.tvAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlHeadHead://去活动详情
                if (detailBean == null) return;
                // The id comes from the loaded bean, converted to a String, not from the
                // activityId field.
                ActivityDetailV2Activity.startActivityDetailV2Activity(mContext, detailBean.getActivityInfo().getActivityId() + "");
                break;
            case R.id.tvAddress://查看地址
                if (detailBean == null) return;
                LocationDetailActivity.startActivity(mContext, detailBean.getActivityInfo().getLatitude(),
                        detailBean.getActivityInfo().getLongitude(), detailBean.getActivityInfo().getAddress());
                break;
            case R.id.tvApplyNext:
                if(detailBean==null)return;
                // The activity type goes along so the apply screen gets the same kind the header
                // shows.
                ApplyManageActivity.startApplyManageActivity(mContext,activityId,detailBean.getActivityInfo().getType());
                break;
            case R.id.tvLeft://取消
                if (detailBean == null) return;
                // The left button's action follows status, and an auditStatus of "rejected" is
                // handled as status "rejected".
                // "recruitcompleted" does nothing, and that button is hidden in that state. Every
                // status not listed, including "end", "finish", "waitevaluate", "cancel" and
                // "rejected", opens the delete confirmation.
                switch ("rejected".equals(detailBean.getActivityInfo().getAuditStatus()) ? "rejected" : detailBean.getActivityInfo().getStatus()) {
                    case "recruitcompleted"://报名完成
                        break;
                    case "inprogress"://进行中，活动确认
                        ActivityFinishActivity.startActivityFinishActivity(mContext,activityId);
                        break;
                    case "recruitment"://报名中
                        // Opens the cancel-choice screen with 0 as its third argument.
                        ChooseCancelActivity.startChooseCancelActivity(mContext,activityId,0);
                        break;
                    default://删除
                        // Deletion runs only from the positive button; the presenter reports
                        // success through deleteActive, which closes this screen.
                        mBuilder.setTitle("删除")
                                .setMessage("确定删除此条活动信息吗？")
                                .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                                    dialog.dismiss();
                                    mPresenter.deleteActive(activityId);
                                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                        break;
                }
                break;
            case R.id.tvRight:
                if (detailBean == null) return;
                // Unlike tvLeft, this switch reads status alone and ignores auditStatus. refreshUi
                // hides tvRight for a rejected audit and for "end" and "cancel", and those
                // statuses fall to the default branch here, which opens the release home screen.
                switch (detailBean.getActivityInfo().getStatus()) {
                    case "recruitment"://报名中
                    case "inprogress"://进行中
                        ApplyManageActivity.startApplyManageActivity(mContext,activityId,detailBean.getActivityInfo().getType());
                        break;
                    case "finish": //点击后选择评价参与者的活动
                    case "waitevaluate": //待评价  点击后选择评价参与者的活动
                        ActivityEnrollActivity.startActivityEnrollActivity(mContext, activityId);
                        break;
                    default://重新发布，点击后跳转至发布活动页面
                        ReleaseActivityHomeActivity.startReleaseActivityHomeActivity(mContext);
                        break;
                }
                break;
        }
    }

    /**
     * Null until the first onSuccess; each non-back branch of onViewClicked checks it first.
     */
    ActivityDetailBean detailBean;


    @Override
    public void onSuccess(ActivityDetailBean bean) {
        // After the placeholders are cleared, the refresh animation is stopped with a 300 ms
        // delay.
        broccoli.removeAllPlaceholders();
        refreshLayout.finishRefresh(300);
        refreshUi(bean);
    }


    /**
     * Fills every view from the bean and keeps it in detailBean for the click handler. The button
     * labels set here must stay in step with the actions onViewClicked picks for the same status,
     * since the two are chosen separately.
     */
    private void refreshUi(ActivityDetailBean bean) {
        detailBean = bean;
        //预约信息
        tvInfo.setText(ActivityEnum.getByType(detailBean.getActivityInfo().getType()).getInfo());
        //约酒地点
        List<ImageInfo> listImg = PublicMethod.getImageListForImages(detailBean.getActivityInfo().getReserveBarLogo());
        // Only the first image parsed from the bar logo string is shown, as a thumbnail, with
        // default_activity as the placeholder.
        ImageManager.getImageLoader().loadImage(mContext,listImg.get(0).getThumbnailUrl(), ivHead,R.mipmap.default_activity );
        tvType.setText(detailBean.getActivityInfo().getReserveBarName());
        //活动名称
        tvContent.setText(detailBean.getActivityInfo().getTitle());
        // A rejected audit takes priority over status: when it is set, the status switch below is
        // skipped entirely.
        boolean isAudit = detailBean.getActivityInfo().getAuditStatus().equals("rejected");
        if (isAudit) {
            tvState.setText("审核未通过");
            tvRight.setVisibility(View.GONE);
            tvLeft.setText("删除");
            tvBoon.setText(getString(R.string.manage_activity_hint6));
            // The dialog can't be closed by touching outside it, and its only button also finishes
            // this screen, so a rejected activity is left as soon as the prompt is confirmed.
            CommPrompDialog commPrompDialog = mBuilder.setTitle("您的活动因违规被平台下架")
                    .setPositiveButton("知道了", (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    }).create();
            commPrompDialog.setCanceledOnTouchOutside(false);
            commPrompDialog.show();
        } else
            switch (detailBean.getActivityInfo().getStatus()) {
                case "recruitment"://报名中
                    tvState.setText("报名中");
                    if (ActivityEnum.getByType(detailBean.getActivityInfo().getType()) == ActivityEnum.COMMON) {
                        // tvLeft is shown only while the start time is more than one hour away.
                        // Example: start 14:00 and now 12:30 gives 90 minutes, so it is visible;
                        // at 13:30 only 30 minutes remain and it is hidden.
                        tvLeft.setVisibility(PublicMethod.string2Milliseconds(detailBean.getActivityInfo().getStartTime())
                                - System.currentTimeMillis() > 60 * 60 * 1000L ? View.VISIBLE : View.GONE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvLeft.setText("取消活动");
                        tvRight.setText("报名管理");
                    } else {
                        tvLeft.setVisibility(View.VISIBLE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvLeft.setText("取消活动");
                        tvRight.setText("报名列表");
                    }
                    tvBoon.setText("*活动发布后，平台将进行审核，审核不通过或取消活动都不会影响已成功预约的订单。\n" +
                            "*活动将绑定关联的预订订单，请不要轻易取消您已成功预约的预订订单。\n" +
                            "*请在酒局开始后的12小时内确认人员的出席情况，超时将自动确认全部出席。\n" +
                            "*活动过程中，请保持社交礼仪，文明沟通，如有违规，请联系客服处理。");
                    break;
                // Both buttons are hidden here; the left label is still set, and the click
                // handler's branch for this status does nothing anyway.
                case "recruitcompleted"://报名完成
                    tvState.setText("报名完成");
                    tvRight.setVisibility(View.GONE);
                    tvLeft.setVisibility(View.GONE);
                    tvLeft.setText("活动确认");
                    tvBoon.setText("*活动发布后，平台将进行审核，审核不通过或取消活动都不会影响已成功预约的订单。\n" +
                            "*活动将绑定关联的预订订单，请不要轻易取消您已成功预约的预订订单。\n" +
                            "*请在酒局开始后的12小时内确认人员的出席情况，超时将自动确认全部出席。\n" +
                            "*活动过程中，请保持社交礼仪，文明沟通，如有违规，请联系客服处理。");
                    break;
                case "inprogress"://进行中
                    // Common activities get both confirm and manage buttons; other types show only
                    // the right one, which opens ApplyManageActivity for this status whatever its
                    // label says.
                    if (ActivityEnum.getByType(detailBean.getActivityInfo().getType()) == ActivityEnum.COMMON) {
                        tvLeft.setVisibility(View.VISIBLE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvLeft.setText("活动确认");
                        tvRight.setText("报名管理");
                    } else {
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvLeft.setText("取消活动");
                        tvRight.setText("报名列表");
                    }
                    tvState.setText("活动进行中");
                    tvBoon.setText("*活动发布后，平台将进行审核，审核不通过或取消活动都不会影响已成功预约的订单。\n" +
                            "*活动将绑定关联的预订订单，请不要轻易取消您已成功预约的预订订单。\n" +
                            "*请在酒局开始后的12小时内确认人员的出席情况，超时将自动确认全部出席。\n" +
                            "*活动过程中，请保持社交礼仪，文明沟通，如有违规，请联系客服处理。");
                    break;
                // The "rejected" state below leaves tvLeft's visibility untouched.
                // Whatever an earlier load or the layout set stays in effect.
                case "end"://已结束
                    tvState.setText("已完成");
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("删除");
                    tvRight.setText("再次发布");
                    tvRight.setVisibility(View.GONE);
                    tvBoon.setText("活动已结束，有问题可联系平台客服");
                    break;
                case "finish"://.活动成功完成, 文字：删除 ，评价参与者
                    tvState.setText("已完成");
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("删除");
                    tvRight.setText("评价参与者");
                    tvRight.setVisibility(View.VISIBLE);
                    tvBoon.setText("活动已结束，有问题可联系平台客服");
                    break;
                case "waitevaluate"://待评价, 文字：删除 ，评价参与者
                    tvState.setText("已完成");
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("删除");
                    tvRight.setText("评价参与者");
                    tvBoon.setText("活动已结束，有问题可联系平台客服");
                    break;

                case "cancel"://.活动取消, 文字：删除 ，再次发布
                    tvState.setText("已取消");
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("删除");
                    tvRight.setText("再次发布");
                    tvRight.setVisibility(View.GONE);
                    tvBoon.setText("活动已结束，有问题可联系平台客服");
                    break;
                case "rejected":
                    tvState.setText("审核未通过");
                    tvRight.setVisibility(View.GONE);
                    tvLeft.setText("删除");
                    tvBoon.setText(getString(R.string.manage_activity_hint6));
                    break;
                // An unknown status changes nothing, so the state text and buttons keep what the
                // layout or an earlier load set.
                default:
                    break;
            }
        // Common activities show a head count per sex; every other type shows a per-person cost
        // instead.
        if (ActivityEnum.getByType(detailBean.getActivityInfo().getType()) ==
                ActivityEnum.COMMON) {
            tvRewardTitle.setText("人数");
            // With one limit entry only that sex is counted and the other shows 0. A SexEnum value
            // other than boy or girl matches neither case and leaves tvReward unchanged.
            if (detailBean.getActivityLimits().size() == 1) {
                switch (SexEnum.getByType(detailBean.getActivityLimits().get(0).getType())) {
                    case boy:
                        // MessageFormat formats the number with locale grouping, so 1000 appears
                        // as "1,000" in many locales.
                        tvReward.setText(MessageFormat.format("男生{0}人,女生0人", detailBean.getActivityLimits().get(0).getNumber()));
                        break;
                    case girl:
                        tvReward.setText(MessageFormat.format("男生0人,女生{0}人", detailBean.getActivityLimits().get(0).getNumber()));
                        break;
                }
            } else {
                // With two or more entries only indexes 0 and 1 are read, and the first entry's
                // sex decides their order. Example: [girl 3, boy 2] has a non-boy first entry, so
                // boyNumber is entry 1's 2 and girlNumber is entry 0's 3, shown as "男生2人,女生3人".
                int boyNumber = SexEnum.getByType(detailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ?
                        detailBean.getActivityLimits().get(0).getNumber() : detailBean.getActivityLimits().get(1).getNumber();
                int girlNumber = SexEnum.getByType(detailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ?
                        detailBean.getActivityLimits().get(1).getNumber() : detailBean.getActivityLimits().get(0).getNumber();
                tvReward.setText(MessageFormat.format("男生{0}人,女生{1}人", boyNumber, girlNumber));
            }
        } else {
            tvRewardTitle.setText("费用");
            // One cost entry means the other sex is shown as free, with the listed sex's cost
            // formatted by PublicMethod.NumberDouble.
            if (detailBean.getActivityLimits().size() == 1) {
                switch (SexEnum.getByType(detailBean.getActivityLimits().get(0).getType())) {
                    case boy:
                        tvReward.setText(MessageFormat.format("男生￥{0}/人,女生免费", PublicMethod.NumberDouble(detailBean.getActivityLimits().get(0).getCost())));
                        break;
                    case girl:
                        tvReward.setText(MessageFormat.format("男生免费,女生￥{0}/人", PublicMethod.NumberDouble(detailBean.getActivityLimits().get(0).getCost())));
                        break;
                }
            } else {
                // Same ordering rule as the head count: the first entry's sex decides which index
                // is the boys' cost.
                double boyCost = SexEnum.getByType(detailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ?
                        detailBean.getActivityLimits().get(0).getCost() : detailBean.getActivityLimits().get(1).getCost();
                double girlCost = SexEnum.getByType(detailBean.getActivityLimits().get(0).getType()) == SexEnum.boy ?
                        detailBean.getActivityLimits().get(1).getCost() : detailBean.getActivityLimits().get(0).getCost();
                // A cost of exactly 0 is printed as free rather than as an amount; for example
                // boyCost 0 gives the prefix "男生免费," followed by the girls' price or "女生免费".
                tvReward.setText(MessageFormat.format("{0}{1}", boyCost == 0 ? "男生免费," : "男生￥" + PublicMethod.NumberDouble(boyCost) + "/人,",
                        girlCost == 0 ? "女生免费" : "女生￥" + PublicMethod.NumberDouble(girlCost) + "/人"));
            }
        }
        // A null or empty wine list shows "无"; otherwise the list is formatted by PublicMethod.
        tvJiuShui.setText(detailBean.getActivityWines() == null || detailBean.getActivityWines().size() == 0 ? "无" :
                PublicMethod.listToWinNumberListString(detailBean.getActivityWines()));
        // The start time string is parsed to milliseconds and reformatted for display.
        tvTime.setText(PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(detailBean.getActivityInfo().getStartTime())));
        tvAddress.setText(detailBean.getActivityInfo().getAddress());
    }

    /**
     * Shows the message and stops the refresh spinner; the placeholders and detailBean stay as
     * they were.
     */
    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
        refreshLayout.finishRefresh(300);
    }

    /**
     * Called once the presenter reports the deletion succeeded; the toast is shown and the screen
     * closes.
     */
    @Override
    public void deleteActive() {
        PublicMethod.showMessage(mContext, "删除成功");
        finish();
    }

    /**
     * The header count comes from total, which can differ from the number of avatars, since only
     * the delivered page is listed. Each EnrollBean is copied into an ActivityEnroll carrying only
     * its logo, nickname and user id, and the adapter's contents are replaced.
     */
    @Override
    public void addEnrollList(List<EnrollBean> enrollBeans, int total) {
        List<ActivityDetailBean.ActivityEnroll> data = new ArrayList<>();
        tvText5.setText(MessageFormat.format("已报名的人({0})", total));
        for (int i = 0; i < enrollBeans.size(); i++) {
            ActivityDetailBean.ActivityEnroll enroll = new ActivityDetailBean.ActivityEnroll();
            enroll.setUrl_logo(enrollBeans.get(i).getUrl_logo());
            enroll.setNickname(enrollBeans.get(i).getNickname());
            enroll.setUser_id(enrollBeans.get(i).getUser_id());
            data.add(enroll);
        }
        imageListAdapter.setNewData(data);
    }

    /**
     * Sets up a horizontal row of avatars with a 10 dp divider in color_140827 between items.
     */
    private void iniRcy() {
        //已报名人员头像列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcyApply.setLayoutManager(linearLayoutManager);
        // Starts with null data; the list is supplied later through setNewData in addEnrollList.
        imageListAdapter = new ImageListAdapter(R.layout.item_image_list, null, true);
        rcyApply.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.HORIZONTAL,
                DeviceUtil.dp2px(mContext, 10),
                ContextCompat.getColor(mContext, R.color.color_140827)));
        rcyApply.setAdapter(imageListAdapter);
    }
}
