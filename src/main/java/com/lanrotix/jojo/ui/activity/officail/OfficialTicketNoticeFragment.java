/*
 * Fills eight notice TextViews from the activity info carried by a sticky
 * UpdateFragmentOfficialTicketDetailEvent. The event is delivered on the main thread, including
 * one posted before this fragment registered. Each field that is null or empty is replaced by a
 * default text, so no row is left blank.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.UpdateFragmentOfficialTicketDetailEvent;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.ui.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class OfficialTicketNoticeFragment extends BaseFragment {
    @BindView(R.id.con0)
    LinearLayout con0;
    @BindView(R.id.con1)
    LinearLayout con1;
    @BindView(R.id.con2)
    LinearLayout con2;
    @BindView(R.id.con3)
    LinearLayout con3;
    @BindView(R.id.con4)
    LinearLayout con4;
    @BindView(R.id.con5)
    LinearLayout con5;
    @BindView(R.id.con6)
    LinearLayout con6;
    @BindView(R.id.con7)
    LinearLayout con7;
    @BindView(R.id.text0)
    TextView text0;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    private ActivityDetailBean bean;

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof UpdateFragmentOfficialTicketDetailEvent) {
            bean = ((UpdateFragmentOfficialTicketDetailEvent) event).getBean();
            onSuccess();
        }
    }

    private void onSuccess() {
        // A null bean is logged and the method returns, leaving whatever text was shown before.
        if (bean == null) {
            Log.e("OfficialTicketNotice", "bean is null!!!!!!!!!!!!!!!!!!!");
            return;
        }
        ActivityDetailBean.ActivityInfoBean activityInfo = bean.getActivityInfo();
        // TextUtils.isEmpty is true for both null and "". For example, a null ticket remark shows
        // "无", while "abc" shows "abc".
        if (TextUtils.isEmpty(activityInfo.getTicketRemark())) {
            text0.setText("无");
        } else {
            text0.setText(activityInfo.getTicketRemark());
        }
        if (TextUtils.isEmpty(activityInfo.getTicketBuyRemark())) {
            text1.setText("无");
        } else {
            text1.setText(activityInfo.getTicketBuyRemark());
        }
        if (TextUtils.isEmpty(activityInfo.getTicketContactRemark())) {
            text2.setText("无");
        } else {
            text2.setText(activityInfo.getTicketContactRemark());
        }
        if (TextUtils.isEmpty(activityInfo.getTicketInRemark())) {
            text3.setText("无");
        } else {
            text3.setText(activityInfo.getTicketInRemark());
        }
        // text4 and text5 fall back to their own specific messages instead of "无". The other six
        // fields share the "无" default.
        if (TextUtils.isEmpty(activityInfo.getShowRemark())) {
            text4.setText("以现场为准");
        } else {
            text4.setText(activityInfo.getShowRemark());
        }
        if (TextUtils.isEmpty(activityInfo.getShowTimeRemark())) {
            text5.setText("请与开始前约30分钟入场");
        } else {
            text5.setText(activityInfo.getShowTimeRemark());
        }
        if (TextUtils.isEmpty(activityInfo.getShowBanRemark())) {
            text6.setText("无");
        } else {
            text6.setText(activityInfo.getShowBanRemark());
        }
        if (TextUtils.isEmpty(activityInfo.getShowStoreRemark())) {
            text7.setText("无");
        } else {
            text7.setText(activityInfo.getShowStoreRemark());
        }
    }

    private void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_official_ticket_notice;
    }

    @Override
    protected void initData() {

    }
}
