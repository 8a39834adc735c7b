/*
 * Shows one activity the user has signed up for and lets them cancel the sign-up, delete the
 * record, rate the organiser or open related pages. initData reads the activity and enrolment ids
 * from the Intent and asks AttendDetailPresenter for the detail. The presenter answers through the
 * AttendDetailContract.View callbacks in this class. onSuccess stores the returned
 * ActivityDetailBean in detailBean, and refreshUi redraws every view from it. Click handlers do
 * nothing until detailBean is set; after a cancel or delete, an AttendEvent carrying the list
 * position is posted on EventBus so other screens can update that entry.
 */
package com.lanrotix.jojo.ui.activity.setting.active.attend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.enumbean.AttendEvent;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.active.ActivityOfficialDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.setting.appraise.AppraiseScoreActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for one attended activity, with views bound by ButterKnife and a presenter supplied
 * through BaseActivity's type parameter. Rendering only ever happens from the latest
 * ActivityDetailBean.
 */
public class AttendDetailActivity extends BaseActivity<AttendDetailPresenter> implements AttendDetailContract.View{
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.ivHead)
    NiceImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivPic)
    NiceImageView ivPic;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvReward)
    TextView tvReward;
    @BindView(R.id.tvAAMoney)
    TextView tvAAMoney;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Ids read once in initData and reused for every fetch, including pull-to-refresh and the
     * refetch after a cancel.
     */
    int activityId;
    int activityEnrollId;
    /**
     * Null until the first onSuccess; every click handler except back checks it before reading any
     * field.
     */
    ActivityDetailBean detailBean;
    @BindView(R.id.rlUpdateTime)
    RelativeLayout rlUpdateTime;
    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tvText6)
    TextView tvText6;
    @BindView(R.id.tvText7)
    TextView tvText7;
    @BindView(R.id.tvText8)
    TextView tvText8;
    @BindView(R.id.txt_right)
    TextView txtRight;
    /**
     * Index of this entry in the list that opened the screen, passed back out in each AttendEvent
     * and to the rating screen.
     */
    int position;

    /**
     * 跳转页面
     */
    public static void startAttendDetailActivity(Context context, int activityId,int activityEnrollId,int position) {
        // The extra keys written here must match the ones initData reads, or the ids silently fall
        // back to 0.
        Intent intent = new Intent(context, AttendDetailActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("activityEnrollId", activityEnrollId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        // getIntExtra returns 0 when an extra is absent, so opening this screen any other way
        // requests activity 0.
        activityId = getIntent().getIntExtra("activityId", 0);
        activityEnrollId = getIntent().getIntExtra("activityEnrollId", 0);
        position = getIntent().getIntExtra("position",0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("活动详情");
        // Placeholders cover the text views while the first request runs; onSuccess removes all of
        // them before filling in real data.
        broccoli.addPlaceholders(tvState,tvHint,tvName,tvType,tvContent,tvReward,tvTime,tvAAMoney,tvApplyTime,tvUpdateTime).show();
        refreshLayout.setEnableLoadMore(false);
        // The first load passes true and refreshes pass false, so the presenter can tell the
        // initial fetch from a reload.
        mPresenter.getActivityInfo(activityId,activityEnrollId,true);
        // The lambda's parameter shadows the field of the same name; each pull simply re-requests
        // the same two ids.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getActivityInfo(activityId,activityEnrollId,false));

    }

    /**
     * A single handler for the listed view ids; R.id.rlDetail has no bound field and is wired only
     * here.
     */
    @OnClick({R.id.img_back, R.id.ivHead, R.id.rlDetail, R.id.tvAddress, R.id.tvLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ivHead:
                if (detailBean == null){
                    return;
                }
                // Official activities open the linked store's page, and every other type opens the
                // originator's personal page.
                if (ActivityEnum.getByType(detailBean.getActivityInfo().getType()) == ActivityEnum.OFFICIAL){
                    StoreDetailActivity.startStoreDetailActivity(mContext,detailBean.getActivityInfo().getRelationStoreId());

                }else {
                    PersonCenterActivity.startActivity(mContext,detailBean.getOriginator().getUserId()+"");

                }
                break;
            case R.id.rlDetail:
                if (detailBean == null){
                    return;
                }
                // The full-detail screen depends on the type: official activities use their own
                // detail activity, and others use the V2 detail page.
                if (ActivityEnum.getByType(detailBean.getActivityInfo().getType()) == ActivityEnum.OFFICIAL){
                    ActivityOfficialDetailActivity.startActivityOfficialDetailActivity(mContext,activityId+"");
                }else {
                    ActivityDetailV2Activity.startActivityDetailV2Activity(mContext,activityId+"");
                }
                break;
            case R.id.tvAddress:
                if (detailBean == null){
                    return;
                }
                LocationDetailActivity.startActivity(mContext,detailBean.getActivityInfo().getLatitude(),detailBean.getActivityInfo().getLongitude(),detailBean.getActivityInfo().getAddress());
                break;
            case R.id.tvLeft:
                if (detailBean == null){
                    return;
                }
                // Item types 1 and 2 get a cancel-sign-up dialog, and all other types get a delete
                // dialog. The tvLeft label set in refreshUi is meant to match this choice.
                if (detailBean.getItemType() == 1 || detailBean.getItemType() == 2){
                    mBuilder.setTitle("取消报名")
                            .setMessage("确定取消参与本次活动？？")
                            .setPositiveButton(getResources().getString(R.string.public_confirm), (di, i) -> {
                                di.dismiss();
                                // Cancels using the enrolment id and activity id from the loaded
                                // bean. The result comes back through cancelSuccess or
                                // cancelError.
                                mPresenter.cancleAttendActivity(detailBean.getActivityEnroll().getId(),detailBean.getActivityInfo().getActivityId());
                            }).setNegativeButton(getResources().getString(R.string.public_cancel),
                            (di, i) -> di.dismiss())
                            .create().show();
                }else {
                    mBuilder.setTitle("删除")
                            .setMessage("确定删除此条活动信息吗？")
                            .setPositiveButton(getResources().getString(R.string.public_confirm), (di, i) -> {
                                di.dismiss();
                                // The position goes through the presenter and returns in
                                // deleteActive, where it is put into the AttendEvent.
                                mPresenter.deleteAttendActivity(detailBean.getActivityEnroll().getId(),position);
                            }).setNegativeButton(getResources().getString(R.string.public_cancel),
                            (di, i) -> di.dismiss())
                            .create().show();
                }

                break;
            case R.id.tvRight:
                if (detailBean == null){
                    return;
                }
                // Opens the rating screen for the originator. The final flag is true only for
                // PARTY activities, and the same position is forwarded.
                AppraiseScoreActivity.startAppraiseActivity(mContext,activityId+"",2,detailBean.getOriginator().getUserId(),position,ActivityEnum.getByType(detailBean.getActivityInfo().getType())== ActivityEnum.PARTY);
                break;
        }
    }

    @Override
    public void deleteActive(int position1) {
        // The event code is 1 for a delete and 0 for a cancel, so listeners can tell the two
        // outcomes apart for the same position.
        EventBus.getDefault().post(new AttendEvent(1,position1));

        PublicMethod.showMessage(mContext,"删除成功");
        // The screen closes after a delete, because the record it showed no longer exists.
        finish();
    }

    @Override
    public void deleteActiveError(int code) {
        // The error code is ignored; a fixed failure message is shown and the screen stays open.
        PublicMethod.showMessage(mContext,"删除失败");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_detail;
    }

    @Override
    public void onSuccess(ActivityDetailBean data) {
        // Clearing the placeholders runs on every success, including refreshes, after which the
        // call has nothing left to remove.
        broccoli.removeAllPlaceholders();
        // Ends the pull-to-refresh animation after a 300 ms delay; it is also called after the
        // first load, when no refresh is running.
        refreshLayout.finishRefresh(300);
        refreshUi(data);
    }
    private void refreshUi(ActivityDetailBean data){
        // Storing the bean first is what enables the click handlers, even if rendering below fails
        // partway.
        detailBean = data;
        // Only PARTY, COMMON and OFFICIAL set the notice text, so any other type leaves tvInfo2 as
        // it was.
        switch (ActivityEnum.getByType(detailBean.getActivityInfo().getType())){
            case PARTY:
                tvInfo2.setText("*活动开始前1小时起，不支持取消报名；若主办方取消活动，所付金额将会原路退回。\n" +
                        "*主办方将在活动开始前的5分钟内与您确认参与细节，请保持电话畅通。\n" +
                        "*活动过程中，请保持社交礼仪，文明沟通，如有违规，请联系客服处理。\n" +
                        "*如有疑问或违规，请咨询主办方或客服，平台仅视Ukr优客 APP内部聊天凭证为有效证据。");
                break;
            case COMMON:
                tvInfo2.setText("*报名通过后，不支持取消报名。\n" +
                        "*活动过程中，请保持社交礼仪，文明沟通，如有违规，请联系客服处理。\n" +
                        "*如有疑问或违规，请咨询主办方或客服，平台仅视Ukr优客 APP内部聊天凭证为有效证据。");
                break;
            case OFFICIAL:
                tvInfo2.setText("*报名成功后不支持取消（若主办方取消活动，所付金额将会原路退回）。\n" +
                        "*主办方将在活动开始前的5分钟内与您确认参与细节，请保持电话畅通。\n" +
                        "*活动过程中，请保持社交礼仪，文明沟通，如有违规，请联系客服处理。\n" +
                        "*如有疑问或违规，请咨询主办方或客服，平台仅视Ukr优客 APP内部聊天凭证为有效证据。");
                break;
        }
        // The short description comes from the enum itself rather than from the server data.
        tvInfo.setText(ActivityEnum.getByType(detailBean.getActivityInfo().getType()).getInfo());
        //logo 活动图
        if (ActivityEnum.getByType(detailBean.getActivityInfo().getType()) == ActivityEnum.OFFICIAL){
            // Images are taken as the first entry of the parsed list, so the logo and image fields
            // must contain at least one image. For official activities the bar logo is the avatar
            // and the activity images fill the picture.
            ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(detailBean.getActivityInfo().getReserveBarLogo()).get(0).getThumbnailUrl(), ivHead);
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(detailBean.getActivityInfo().getImages()).get(0).getThumbnailUrl(), ivPic, R.mipmap.default_activity);
            tvName.setText(detailBean.getActivityInfo().getReserveBarName());
            tvType.setText(detailBean.getActivityInfo().getTitle());
            tvContent.setText("由酒吧主办");
        }else {
            // For user-created activities the avatar is the originator's logo and the picture slot
            // shows the bar's logo. Name, type and content lines shift to originator nickname, bar
            // name and title.
            ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(detailBean.getOriginator().getUrlLogo()).get(0).getThumbnailUrl(), ivHead);
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(detailBean.getActivityInfo().getReserveBarLogo()).get(0).getThumbnailUrl(), ivPic, R.mipmap.default_activity);
            tvName.setText(detailBean.getOriginator().getNickname());
            tvType.setText(detailBean.getActivityInfo().getReserveBarName());
            tvContent.setText(detailBean.getActivityInfo().getTitle());
        }
        //时间
        tvTime.setText(ActivityEnum.getByType(detailBean.getActivityInfo().getType()) == ActivityEnum.COMMON
                ? MessageFormat.format("{0}开始", PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(detailBean.getActivityInfo().getStartTime())))
                : MessageFormat.format("{0}至{1}", PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds((detailBean.getActivityInfo().getStartTime()))),
                PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(detailBean.getActivityInfo().getEndTime()))));
        //地点
        tvAddress.setText(detailBean.getActivityInfo().getAddress());
        //申请时间
        tvApplyTime.setText(detailBean.getActivityEnroll() == null? "": PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(detailBean.getActivityEnroll().getCreateTime())));
        //奖品
        tvReward.setText(detailBean.getActivityWines() == null || detailBean.getActivityWines().size() == 0? "无": PublicMethod.listToWinNumberListString(detailBean.getActivityWines()));
        // COMMON activities are always shown as free. The other types build a per-sex price from
        // activityLimits, where each entry has a sex type and a cost.
        if (ActivityEnum.getByType(detailBean.getActivityInfo().getType()) == ActivityEnum.COMMON){
            tvAAMoney.setText("免费");
        }else {
            // With one limit, only that sex pays and the other is shown as free; a sex type other
            // than boy or girl leaves the text unchanged.
            if (detailBean.getActivityLimits().size() == 1){
                switch (SexEnum.getByType(detailBean.getActivityLimits().get(0).getType())){
                    case boy://男生获取钱
                        tvAAMoney.setText(MessageFormat.format("男生￥{0}/人,女生免费", PublicMethod.NumberDouble(detailBean.getActivityLimits().get(0).getCost())));
                        break;
                    case girl:
                        tvAAMoney.setText(MessageFormat.format("男生免费,女生￥{0}/人", PublicMethod.NumberDouble(detailBean.getActivityLimits().get(0).getCost())));
                        break;
                }
            }else {
                // With two or more limits, only the first two are read: the entry whose type is
                // boy gives boyMoney and the other gives girlMoney. For example, limits [girl 0,
                // boy 50] give boyMoney 50 and girlMoney 0, which shows "男生￥50/人,女生免费".
                double boyMoney = SexEnum.getByType(detailBean.getActivityLimits().get(0).getType()) == SexEnum.boy? detailBean.getActivityLimits().get(0).getCost(): detailBean.getActivityLimits().get(1).getCost();
                double girlMoney = SexEnum.getByType(detailBean.getActivityLimits().get(0).getType()) == SexEnum.boy? detailBean.getActivityLimits().get(1).getCost(): detailBean.getActivityLimits().get(0).getCost();
                tvAAMoney.setText(MessageFormat.format("{0}{1}", boyMoney == 0? "男生免费,": "男生￥" + PublicMethod.NumberDouble(boyMoney)+"/人,", girlMoney == 0? "女生免费": "女生￥" + PublicMethod.NumberDouble(girlMoney)+"/人"));
                // Equal prices replace the split text with one per-person price. For example, 30
                // and 30 show "人均￥30", and 0 and 0 show "人均￥" followed by NumberDouble of 0.
                if (boyMoney == girlMoney){
                    tvAAMoney.setText(MessageFormat.format("人均￥{0}", PublicMethod.NumberDouble(boyMoney)));
                }
            }

        }
        // The attend item type picks the status icon, title, hint, bottom buttons and the time
        // row. Each case sets only the views it needs, so a view it skips keeps its state from an
        // earlier render.
        switch (detailBean.getAttendItemType()){
            case 1:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.oder_time));
                tvState.setText("等待对方同意");
                tvHint.setText("你已报名，请等待对方处理");
                tvLeft.setText("取消报名");
                // Waiting for approval, so the only action is cancel, and there is no audit time
                // to show yet.
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                rlUpdateTime.setVisibility(View.GONE);
                break;
            case 2:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.oder_xin));
                tvState.setText("待参与");
                tvHint.setText("主办方已同意你的报名，请在固定时间地点参与活动");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                // Cancel is offered only for PARTY activities that start more than 3,600,000 ms
                // away. For example, a start 90 minutes ahead gives 5,400,000, which is greater,
                // so the button shows; 40 minutes ahead gives 2,400,000, so it is hidden.
                tvLeft.setVisibility(PublicMethod.string2Milliseconds(detailBean.getActivityInfo().getStartTime()) - System.currentTimeMillis() > 1000 * 60 * 60 && ActivityEnum.getByType(detailBean.getActivityInfo().getType()) == ActivityEnum.PARTY? View.VISIBLE: View.GONE);
                rlUpdateTime.setVisibility(View.VISIBLE);
                tvText8.setText("对方审核时间");
                // The audit time is shown when it is present; an empty or null audit time falls
                // back to the enrolment's update time. The same rule is repeated in each later
                // case.
                tvUpdateTime.setText(TextUtils.isEmpty(detailBean.getActivityEnroll().getAuditTime())? detailBean.getActivityEnroll().getUpdateTime(): detailBean.getActivityEnroll().getAuditTime());
                break;
            case 3:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.oder_xin));
                tvState.setText("活动进行中");
                tvHint.setText("已到活动时间，尽情享受活动吧");
                // In progress: the bottom bar is hidden, so no cancel or delete is possible.
                llBottom.setVisibility(View.GONE);
                rlUpdateTime.setVisibility(View.VISIBLE);
                tvText8.setText("对方审核时间");
                tvUpdateTime.setText(TextUtils.isEmpty(detailBean.getActivityEnroll().getAuditTime())? detailBean.getActivityEnroll().getUpdateTime(): detailBean.getActivityEnroll().getAuditTime());
                break;
            case 4:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.oder_complete));
                tvState.setText("已完成");
                tvHint.setText("已完成活动，请对主办人进行评价");
                // The activity is complete and the organiser is not yet rated, so both delete and
                // rate-organiser buttons are shown.
                tvLeft.setText("删除");
                tvRight.setText("评价主办人");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                rlUpdateTime.setVisibility(View.VISIBLE);
                tvText8.setText("对方审核时间");
                tvUpdateTime.setText(TextUtils.isEmpty(detailBean.getActivityEnroll().getAuditTime())? detailBean.getActivityEnroll().getUpdateTime(): detailBean.getActivityEnroll().getAuditTime());
                break;
            case 5:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.oder_complete));
                tvState.setText("已完成");
                tvHint.setText("活动已完成");
                tvLeft.setText("删除");
                tvLeft.setVisibility(View.VISIBLE);
                // Also complete, but without the rating button, so only delete remains.
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                rlUpdateTime.setVisibility(View.VISIBLE);
                tvText8.setText("对方审核时间");
                tvUpdateTime.setText(TextUtils.isEmpty(detailBean.getActivityEnroll().getAuditTime())? detailBean.getActivityEnroll().getUpdateTime(): detailBean.getActivityEnroll().getAuditTime());
                break;
            case 6:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.oder_cancel));
                tvState.setText("已被拒");
                tvHint.setText("你的报名未通过主办方的审核，你将无法参加活动");
                tvLeft.setText("删除");
                tvLeft.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                rlUpdateTime.setVisibility(View.VISIBLE);
                // Rejected, cancelled and failed states label the time row as operation time
                // instead of the other side's audit time.
                tvText8.setText("操作时间");
                tvUpdateTime.setText(TextUtils.isEmpty(detailBean.getActivityEnroll().getAuditTime())? detailBean.getActivityEnroll().getUpdateTime(): detailBean.getActivityEnroll().getAuditTime());
                break;
            case 7:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.oder_cancel));
                tvState.setText("已取消");
                // An activity status of "cancel" means the organiser cancelled; any other status
                // is reported as the user cancelling.
                tvHint.setText(detailBean.getActivityInfo().getStatus().equals("cancel")? "主办方主动取消了本次活动": "你主动取消了本次活动");
                tvLeft.setText("删除");
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                rlUpdateTime.setVisibility(View.VISIBLE);
                tvText8.setText("操作时间");
                tvUpdateTime.setText(TextUtils.isEmpty(detailBean.getActivityEnroll().getAuditTime())? detailBean.getActivityEnroll().getUpdateTime(): detailBean.getActivityEnroll().getAuditTime());
                break;
            case 8:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.oder_cancel));
                tvState.setText("活动失败");
                // An audit status of "rejected" means the platform took the activity down;
                // otherwise the hint says the organiser judged the user absent. tvLeft's
                // visibility is not set in this case.
                tvHint.setText(detailBean.getActivityInfo().getAuditStatus().equals("rejected")? "活动因为不合规,被平台下架": "主办方判定你未参加活动");
                tvLeft.setText("删除");
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                rlUpdateTime.setVisibility(View.VISIBLE);
                tvText8.setText("操作时间");
                tvUpdateTime.setText(TextUtils.isEmpty(detailBean.getActivityEnroll().getAuditTime())? detailBean.getActivityEnroll().getUpdateTime(): detailBean.getActivityEnroll().getAuditTime());
                break;
        }
    }

    @Override
    public void onError(int code, String message) {
        // Shows the server message and stops the refresh animation; the views and detailBean keep
        // their previous contents.
        PublicMethod.showMessage(mContext,message);
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void cancelSuccess() {
        PublicMethod.showMessage(mContext,"取消成功");
        // Tells listeners this entry was cancelled, then refetches without placeholders so the
        // page redraws in its new state instead of closing.
        EventBus.getDefault().post(new AttendEvent(0,position));
        mPresenter.getActivityInfo(activityId,activityEnrollId,false);
    }

    @Override
    public void cancelError(int code,String msg) {
        // The page stays open and unchanged, so the user can try the cancel again.
        PublicMethod.showMessage(mContext,msg);
    }

}
