/*
 * Builds and submits a party activity: the user picks a venue, start and end times, a title, a
 * per-person price and a remark, and each choice is written into the single pushActivityBean
 * request. The two times are picked inline through TimePickerBuilder callbacks. The other choices
 * are made on separate screens whose results return through onActivityResult under request code
 * 1001, and the result code decides which field is filled. Submit checks the agreement flag and
 * the venue, copies the venue's location into the request and hands it to the presenter, which
 * answers through onSuccess or onError.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.enumbean.UrlEnum;
import com.lanrotix.jojo.bean.event.UpdateHomeRecommendEvent;
import com.lanrotix.jojo.bean.request.ActivityRequestBean;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.activity.release.ChooseActivityMainActivity;
import com.lanrotix.jojo.ui.activity.release.ChooseActivityRemarkActivity;
import com.lanrotix.jojo.ui.activity.release.ChooseActivitySumV2Activity;
import com.lanrotix.jojo.ui.activity.release.ReleaseSuccessActivity;
import com.lanrotix.jojo.ui.activity.webview.LocalWebViewActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.widget.ItemLinearLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布AA派对
 */
public class ReleaseActivityAAActivity extends BaseActivity<ReleaseActivityV2Presenter> implements ReleaseActivityV2Contract.View {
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
    @BindView(R.id.rlActivityStoreName)
    ItemLinearLayout rlActivityStoreName;
    @BindView(R.id.rlActivityTime)
    ItemLinearLayout rlActivityTime;
    @BindView(R.id.rlActivityEndTime)
    ItemLinearLayout rlActivityEndTime;
    @BindView(R.id.rlActivityMain)
    ItemLinearLayout rlActivityMain;
    @BindView(R.id.rlActivitySum)
    ItemLinearLayout rlActivitySum;
    @BindView(R.id.rlActivityRemark)
    ItemLinearLayout rlActivityRemark;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    //开始时间
    TimePickerView pvStartTime;
    /**
     * Like pvStartTime, this picker is rebuilt on every tap of its row, so each one opens at the
     * current moment passed to setDate.
     */
    TimePickerView pvEndTime;
    //商户信息
    StoreDetailBean storeDetailBean;
    //请求bean
    ActivityRequestBean pushActivityBean = new ActivityRequestBean(new ActivityListBean.ActivityBean(), new ArrayList<ActivityListBean.LimitsBean>());
    //是否同意服务条款
    boolean isAgree = true;

    /**
     * 发布AA派对
     */
    public static void startReleaseActivityAAActivity(Context context) {
        // Launches with a plain Intent and no extras, so every value on the screen starts from the
        // field defaults.
        Intent intent = new Intent(context, ReleaseActivityAAActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("发布派对局");
        initView();
    }

    /**
     * The type is written once here, and every later choice edits other fields of the same request
     * object.
     */
    private void initView() {
        //活动类型 派对局
        pushActivityBean.getActivityInfo().setType(ActivityEnum.PARTY.getType());
        //设置是否同意指定
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // The first span flips isAgree, which starts as true, and swaps the left drawable between
        // the selected and unselected icons. The second span opens the local web page for the
        // service terms. Both spans set their own colour and turn off underlines in
        // updateDrawState. The LinkMovementMethod set above is what lets the spans react to taps.
        RxTextTool.getBuilder("我同意")
                .setBackgroundColor(getResources().getColor(R.color.color_140827))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        isAgree = !isAgree;
                        tvAgree.setCompoundDrawablesWithIntrinsicBounds(isAgree ? R.mipmap.list_selected : R.mipmap.list_notselected, 0, 0, 0);
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setColor(ContextCompat.getColor(mContext, R.color.color_f8));
                        paint.setUnderlineText(false);
                    }
                })
                .append("《Ukr优客服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        LocalWebViewActivity.startWebViewActivity(mContext, UrlEnum.service);
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setColor(ContextCompat.getColor(mContext, R.color.color_581eff));
                        paint.setUnderlineText(false);
                    }
                })
                .setAlign(Layout.Alignment.ALIGN_NORMAL)
                .into(tvAgree);
    }

    @OnClick({R.id.img_back, R.id.rlActivityStoreName, R.id.rlActivityTime, R.id.rlActivityEndTime, R.id.rlActivityMain, R.id.rlActivitySum, R.id.rlActivityRemark, R.id.tvSubmit})
    public void onViewClicked(View view) {
        // selectedDate is the current moment, used both as the earliest allowed pick and as the
        // picker's starting position; endDate caps the range, with Calendar counting month 0 as
        // the first month.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 0, 1);
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlActivityStoreName:
                ChooseActivityStoreActivity.startChooseActivityStoreActivity(mContext);
                break;
            case R.id.rlActivityTime:
                // The boolean array enables year, month, day, hour and minute, and its final false
                // hides seconds.
                pvStartTime = new TimePickerBuilder(mContext, (date, v) -> {
                    // The picked date is formatted to a year-to-second string and parsed back to
                    // milliseconds, then compared with now. A rejected pick returns early and
                    // leaves both the stored start and the end time unchanged.
                    if (PublicMethod.string2Milliseconds(PublicMethod.getYMDHMSDate(date)) < System.currentTimeMillis()) {
                        PublicMethod.showMessage(mContext, "开始时间不能早于现在");
                        return;
                    }
                    rlActivityTime.setRightText(PublicMethod.getYMDHMDate(date));
                    pushActivityBean.getActivityInfo().setStartTime(PublicMethod.getYMDHMSDate(date));
                    // Both the displayed and the stored end time are cleared, so an end time
                    // must be picked again after the start changes.
                    rlActivityEndTime.setRightText("");
                    pushActivityBean.getActivityInfo().setEndTime(null);
                }).setType(new boolean[]{true, true, true, true, true, false}).setRangDate(selectedDate, endDate).setDate(selectedDate).build();
                pvStartTime.show();
                break;
            case R.id.rlActivityEndTime:
                // The check subtracts the picked end from the stored start. For a start of 20:00
                // and an end of 19:30 the result is +1,800,000 ms, so the dialog appears and
                // nothing is stored. An end equal to the start gives 0 and is accepted.
                pvEndTime = new TimePickerBuilder(mContext, (date, v) -> {
                    long millis = PublicMethod.string2Milliseconds(pushActivityBean.getActivityInfo().getStartTime()) - PublicMethod.string2Milliseconds(PublicMethod.getYMDHMSDate(date));
                    if (millis > 0) {
                        mBuilder.setTitle("活动结束时间不能小于开始时间").setMessage("请重新选择活动结束时间").setPositiveButton("知道了", (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                        return;
                    }
                    rlActivityEndTime.setRightText(PublicMethod.getYMDHMDate(date));
                    pushActivityBean.getActivityInfo().setEndTime(PublicMethod.getYMDHMSDate(date));
                }).setType(new boolean[]{true, true, true, true, true, false}).setRangDate(selectedDate, endDate).setDate(selectedDate).build();
                pvEndTime.show();
                break;
            case R.id.rlActivityMain:
                // Passes the current title so the editing screen can show it; the edited value
                // returns as result code 2002.
                ChooseActivityMainActivity.startChooseActivityMainActivity(mContext, pushActivityBean.getActivityInfo().getTitle());
                break;
            case R.id.rlActivitySum:
                ChooseActivitySumV2Activity.startChooseActivitySumV2Activity(mContext);
                break;
            case R.id.rlActivityRemark:
                // Passes 0 and the current remark; the edited text returns as result code 2006.
                ChooseActivityRemarkActivity.startChooseActivityRemarkActivity(mContext, 0, pushActivityBean.getActivityInfo().getRemark());
                break;
            case R.id.tvSubmit:
                //判断是否同意
                if (!isAgree) {
                    // The agreement check runs first, so when both the agreement and the venue are
                    // missing, only the agreement message is shown.
                    PublicMethod.showMessage(mContext, getString(R.string.public_agree));
                    return;
                }
                // The venue is the only choice checked here; the title, times, price and remark
                // are sent as they stand.
                if (storeDetailBean == null) {
                    PublicMethod.showMessage(mContext, "请选择酒吧");
                    return;
                }
                // The button stays unclickable until onSuccess or onError turns it back on, which
                // stops a second request while one is pending.
                tvSubmit.setClickable(false);
                //商户数据
                pushActivityBean.getActivityInfo().setRelationStoreId("" + storeDetailBean.getStoreId());
                // The location is copied from the chosen venue at submit time, so a venue picked
                // after a failed submit is used on the next attempt.
                pushActivityBean.getActivityInfo().setProvinceId(storeDetailBean.getProvinceId());
                pushActivityBean.getActivityInfo().setCityId(storeDetailBean.getCityId());
                pushActivityBean.getActivityInfo().setCountyId(storeDetailBean.getCountyId());
                pushActivityBean.getActivityInfo().setDistrictId(storeDetailBean.getDistrictId());
                pushActivityBean.getActivityInfo().setLatitude(storeDetailBean.getLatitude());
                pushActivityBean.getActivityInfo().setLongitude(storeDetailBean.getLongitude());
                pushActivityBean.getActivityInfo().setAddress(storeDetailBean.getAddress());
                // Every submit sets the status to "recruitment" and clears the audit status,
                // whatever the request held before.
                pushActivityBean.getActivityInfo().setStatus("recruitment");
                pushActivityBean.getActivityInfo().setAuditStatus(null);
                //发布活动
                mPresenter.pushActivityInfo(pushActivityBean);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data are ignored, and a result code not listed below falls through the
        // switch without changes.
        if (requestCode == 1001 && data != null) {
            switch (resultCode) {
                case 2013:
                    // The whole venue object is kept because submit later reads its id and
                    // location from it.
                    storeDetailBean = (StoreDetailBean) data.getSerializableExtra("ACTIVITY_STORE");
                    rlActivityStoreName.setRightText(storeDetailBean.getTitle());
                    break;
                case 2002:
                    pushActivityBean.getActivityInfo().setTitle(data.getStringExtra("ACTIVITY_MAIN"));
                    rlActivityMain.setRightText(data.getStringExtra("ACTIVITY_MAIN"));
                    break;
                case 2004:
                    // The returned list replaces the request's limits entirely. The row text reads
                    // only the first entry's cost, so this branch relies on at least one entry.
                    ArrayList<ActivityListBean.LimitsBean> limits = (ArrayList<ActivityListBean.LimitsBean>) data.getSerializableExtra("ACTIVITY_LIMITS");
                    pushActivityBean.setLimits(limits);
                    rlActivitySum.setRightText(MessageFormat.format("男生￥{0}/人; 女生免费", PublicMethod.NumberDouble(limits.get(0).getCost())));
                    break;
                case 2006:
                    pushActivityBean.getActivityInfo().setRemark(data.getStringExtra("ACTIVITY_REMARK"));
                    rlActivityRemark.setRightText(data.getStringExtra("ACTIVITY_REMARK"));
                    break;
            }
        }
    }

    @Override
    public void onSuccess(int id, int code, String msg) {
        // On success, the button is re-enabled and the success screen opens with the new id as a
        // string. An UpdateHomeRecommendEvent is then posted on the default EventBus, and this
        // screen closes.
        PublicMethod.showMessage(mContext, "发布成功");
        tvSubmit.setClickable(true);
        ReleaseSuccessActivity.startReleaseSuccessActivity(mContext, "" + id);
        //更新首页
        EventBus.getDefault().post(new UpdateHomeRecommendEvent());
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Shows the message as received and re-enables the button, so the form, which keeps every
        // value already set, can be submitted again.
        PublicMethod.showMessage(mContext, msg);
        tvSubmit.setClickable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_activity_aa;
    }
}
