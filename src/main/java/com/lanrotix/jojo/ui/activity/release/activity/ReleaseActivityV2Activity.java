/*
 * Second step of releasing: it shows the chosen order's store, time and area, and copies the
 * order's fields into pushActivityBean. The user then fills in the title, participant limits and
 * remark on child screens, whose results come back through onActivityResult into the same bean.
 * Submitting requires the agreement to be ticked and sends the bean through
 * mPresenter.pushActivityInfo. The submit button stays unclickable until onSuccess or onError
 * answers.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.enumbean.UrlEnum;
import com.lanrotix.jojo.bean.event.UpdateHomeRecommendEvent;
import com.lanrotix.jojo.bean.request.ActivityRequestBean;
import com.lanrotix.jojo.bean.response.ActivityBindOrderBean;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.release.ChooseActivityMainActivity;
import com.lanrotix.jojo.ui.activity.release.ChooseActivityRemarkActivity;
import com.lanrotix.jojo.ui.activity.release.ChooseActivitySumV1Activity;
import com.lanrotix.jojo.ui.activity.release.ReleaseSuccessActivity;
import com.lanrotix.jojo.ui.activity.webview.LocalWebViewActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.widget.ItemLinearLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ReleaseActivityV2Activity extends BaseActivity<ReleaseActivityV2Presenter> implements ReleaseActivityV2Contract.View {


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
    @BindView(R.id.rlActivityBarName)
    ItemLinearLayout rlActivityBarName;
    @BindView(R.id.rlActivityTime)
    ItemLinearLayout rlActivityTime;
    @BindView(R.id.rlActivityLocation)
    ItemLinearLayout rlActivityLocation;
    @BindView(R.id.rlActivityLocationDetail)
    ItemLinearLayout rlActivityLocationDetail;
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


    /**
     * Set in initData from the "bindOrderBean" extra that startActivity stores.
     */
    ActivityBindOrderBean bindOrderBean;
    /**
     * Starts true, so submitting is allowed unless the user taps the first span to untick it.
     */
    boolean isAgree = true;

    /**
     * The order travels as an intent extra and is read back with getSerializableExtra under the
     * same key.
     */
    public static void startActivity(AppCompatActivity activity, ActivityBindOrderBean activityBindOrderBean) {
        Intent intent = new Intent(activity, ReleaseActivityV2Activity.class);
        intent.putExtra("bindOrderBean", activityBindOrderBean);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_activity_v2;
    }


    /**
     * Request body built up over the screen's life: an empty activity info plus an empty limits
     * list. initView fills the order-derived fields, and child screen results fill the title,
     * remark and limits.
     */
    ActivityRequestBean pushActivityBean = new ActivityRequestBean(new ActivityListBean.ActivityBean(), new ArrayList<>());

    @Override
    protected void initData() {
        // Read before initView, which dereferences bindOrderBean for several rows.
        bindOrderBean = (ActivityBindOrderBean) getIntent().getSerializableExtra("bindOrderBean");
        tvTitle.setText("发布免费局");
        imgBack.setVisibility(View.VISIBLE);
        initView();
    }

    private void initView() {
        // Without LinkMovementMethod the clickable spans would not receive taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // The first span toggles isAgree and swaps tvAgree's left drawable between the selected
        // and unselected icons; the second span opens the service agreement page.
        RxTextTool.getBuilder("我同意")
                .setBackgroundColor(getResources().getColor(R.color.color_140827))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        isAgree = !isAgree;
                        tvAgree.setCompoundDrawablesWithIntrinsicBounds(isAgree ? R.mipmap.list_selected : R.mipmap.list_notselected, 0, 0, 0);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(mContext, R.color.color_f8));
                        ds.setUnderlineText(false);
                    }
                })
                .append("《Acme服务协议》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LocalWebViewActivity.startWebViewActivity(mContext, UrlEnum.service);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_581eff));
                ds.setUnderlineText(false);
            }
        })
                .setAlign(Layout.Alignment.ALIGN_NORMAL)
                .into(tvAgree);

        rlActivityBarName.setRightText(bindOrderBean.getStore_name());

        // A missing arrival time shows as an empty string instead of reaching getMDHMDate.
        rlActivityTime.setRightText(bindOrderBean.getArrival_time() == null ? "" : PublicMethod.getMDHMDate(bindOrderBean.getArrival_time()));

        // The area is the county name followed directly by the district name, both looked up by
        // id, with no separator.
        rlActivityLocation.setRightText(LocationDBHelper.getDataForId(mContext, bindOrderBean.getCounty_id()).getName() + LocationDBHelper.getDataForId(mContext, bindOrderBean.getDistrict_id()).getName());
        rlActivityLocationDetail.setRightText(bindOrderBean.getAddress());
        // Copies the order's type, reserve order number, region ids, coordinates, address and
        // start time so the request needs no manual location or time entry; status is fixed to
        // "recruitment" and audit status is cleared.
        pushActivityBean.getActivityInfo().setType(ActivityEnum.COMMON.getType());
        pushActivityBean.getActivityInfo().setReserveOrderNo(bindOrderBean.getOrder_no());
        pushActivityBean.getActivityInfo().setProvinceId(bindOrderBean.getProvince_id());
        pushActivityBean.getActivityInfo().setCityId(bindOrderBean.getCity_id());
        pushActivityBean.getActivityInfo().setCountyId(bindOrderBean.getCounty_id());
        pushActivityBean.getActivityInfo().setDistrictId(bindOrderBean.getDistrict_id());
        pushActivityBean.getActivityInfo().setLatitude(bindOrderBean.getLatitude());
        pushActivityBean.getActivityInfo().setLongitude(bindOrderBean.getLongitude());
        pushActivityBean.getActivityInfo().setAddress(bindOrderBean.getAddress());
        pushActivityBean.getActivityInfo().setStartTime(bindOrderBean.getArrival_time());
        pushActivityBean.getActivityInfo().setStatus("recruitment");
        pushActivityBean.getActivityInfo().setAuditStatus(null);
    }


    /**
     * The title and remark screens receive the current value to prefill; the sum screen takes
     * none.
     */
    @OnClick({R.id.img_back, R.id.rlActivityMain, R.id.rlActivitySum, R.id.rlActivityRemark, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlActivityMain:
                ChooseActivityMainActivity.startChooseActivityMainActivity(mContext, pushActivityBean.getActivityInfo().getTitle());
                break;
            case R.id.rlActivitySum:
                ChooseActivitySumV1Activity.startChooseActivitySumV1Activity(mContext);
                break;
            case R.id.rlActivityRemark:
                ChooseActivityRemarkActivity.startChooseActivityRemarkActivity(mContext, 0, pushActivityBean.getActivityInfo().getRemark());
                break;
            case R.id.tvSubmit:
                // Submission is refused with a message while the agreement is unticked.
                if (!isAgree) {
                    PublicMethod.showMessage(mContext, getString(R.string.public_agree));
                    return;
                }
                // Disabled so repeated taps cannot send the request twice; onSuccess and onError
                // make it clickable again.
                tvSubmit.setClickable(false);
                mPresenter.pushActivityInfo(pushActivityBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with non-null data is handled; the result code picks which field
        // is updated.
        if (requestCode == 1001 && data != null) {
            // result codes: 2004 participant limits, 2006 remark, 2002 main title
            switch (resultCode) {
                case 2004:
                    ArrayList limits = (ArrayList) data.getSerializableExtra("ACTIVITY_LIMITS");
                    pushActivityBean.setLimits(limits);
                    // The first limit is shown as the male count and the last as the female count;
                    // for numbers 3 and 2 the row reads "男3人  女2人". A one-entry list uses that
                    // entry for both.
                    rlActivitySum.setRightText("男" + ((ActivityListBean.LimitsBean) limits.get(0)).getNumber() + "人" + "  女" + ((ActivityListBean.LimitsBean) limits.get(limits.size() - 1)).getNumber() + "人");
                    break;
                case 2006:
                    pushActivityBean.getActivityInfo().setRemark(data.getStringExtra("ACTIVITY_REMARK"));
                    rlActivityRemark.setRightText(data.getStringExtra("ACTIVITY_REMARK"));
                    break;
                case 2002:
                    pushActivityBean.getActivityInfo().setTitle(data.getStringExtra("ACTIVITY_MAIN"));
                    rlActivityMain.setRightText(data.getStringExtra("ACTIVITY_MAIN"));
                    break;
            }
        }
    }

    /**
     * After a successful release it opens the success screen with the returned id as text, posts
     * UpdateHomeRecommendEvent so subscribers can refresh, and closes this screen.
     */
    @Override
    public void onSuccess(int id, int code, String message) {
        PublicMethod.showMessage(mContext, "发布成功");
        tvSubmit.setClickable(true);
        ReleaseSuccessActivity.startReleaseSuccessActivity(mContext, id + "");
        EventBus.getDefault().post(new UpdateHomeRecommendEvent());
        finish();
    }

    /**
     * Shows the server message and re-enables submit so the user can retry.
     */
    @Override
    public void onError(int type, String msg) {
        PublicMethod.showMessage(mContext, msg);
        tvSubmit.setClickable(true);
    }


}
