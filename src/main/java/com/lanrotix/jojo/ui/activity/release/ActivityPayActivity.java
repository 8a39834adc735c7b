/*
 * Confirms an activity before it is published. It reads the request bean and album files passed by
 * startActivity, derives the participant count and the total reward, and offers three payment
 * options. The presenter supplies the wallet balance through onSuccessInfo and publishes through
 * pushActivityInfo. Wallet payment first needs a pay password on the stored login info, then
 * collects a six-character password in a dialog; the other options publish directly. A direct
 * success opens the success screen and closes this one, while WeChat and Alipay results post
 * ReleaseSuccessEvent and start the matching payment flow.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PaymentIconAdapter;
import com.lanrotix.jojo.bean.ChoosePayBean;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.event.ReleaseSuccessEvent;
import com.lanrotix.jojo.bean.request.ActivityRequestBean;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.setting.psw.SetPswActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.view.dialog.RxDialogEditSureCancel;
import com.lanrotix.jojo.widget.VerificationCodeView;
import com.yanzhenjie.album.AlbumFile;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityPayActivity extends BaseActivity<ReleaseActivityPresenter> implements ReleaseActivityContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.tvActivityType)
    TextView tvActivityType;
    @BindView(R.id.tvActivitySum)
    TextView tvActivitySum;
    @BindView(R.id.tvActivityAward)
    TextView tvActivityAward;
    @BindView(R.id.tvActivitySumAward)
    TextView tvActivitySumAward;
    @BindView(R.id.tvAboutMoney)
    TextView tvAboutMoney;
    @BindView(R.id.rcyPay)
    RecyclerView rcyPay;

    @BindView(R.id.tvPay)
    TextView tvPay;

    PaymentIconAdapter paymentIconAdapter;
    List<ChoosePayBean> choosePayBeans = new ArrayList<>();

    ActivityRequestBean pushActivityBean;

    AppLoginInfo appMeCenterBean;
    RxDialogEditSureCancel rxDialogEditSureCancel;
    ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    /**
     * Total participant count across all limits. It multiplies the per-person reward for both the
     * displayed total and the amount shown in the password dialog.
     */
    int sum = 0;

    /**
     * initData reads both extras back with getSerializableExtra under these same keys, so the keys
     * must match there.
     */
    public static void startActivity(Context context, ActivityRequestBean releaseActivityRequestBean, ArrayList<AlbumFile> mAlbumFiles) {
        Intent intent = new Intent(context, ActivityPayActivity.class);
        intent.putExtra("ReleaseInfo", releaseActivityRequestBean);
        intent.putExtra("mAlbumFiles", mAlbumFiles);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        rxDialogEditSureCancel = new RxDialogEditSureCancel(mContext, R.style.dialog_eidt_style);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("发布确定");
        pushActivityBean = (ActivityRequestBean) getIntent().getSerializableExtra("ReleaseInfo");
        mAlbumFiles = (ArrayList<AlbumFile>) getIntent().getSerializableExtra("mAlbumFiles");
        // Requests the wallet balance; the reply updates the first payment row in onSuccessInfo.
        mPresenter.getMyWalletInfo();

        // One limit gives a single male, female or unlimited count. Two limits are shown as male
        // then female, so the first entry is taken as the male count. Any other size leaves sum at
        // 0 and the count text unset.
        if (pushActivityBean.getLimits().size() == 1) {
            switch (SexEnum.getByType(pushActivityBean.getLimits().get(0).getType())) {


                case unlimited:
                    tvActivitySum.setText(MessageFormat.format("{0}人", pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getNumber()));
                    break;
                case boy:
                    tvActivitySum.setText(MessageFormat.format("男{0}人", pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getNumber()));
                    break;
                case girl:
                    tvActivitySum.setText(MessageFormat.format("女{0}人", pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getNumber()));
                    break;
            }

            // With one limit, size() - 1 is index 0, so this reads the same entry the switch used.
            sum = Integer.valueOf(pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getNumber());


        } else if (pushActivityBean.getLimits().size() == 2) {
            tvActivitySum.setText(MessageFormat.format("男{0}人  女{1}人", pushActivityBean.getLimits().get(0).getNumber(), pushActivityBean.getLimits().get(pushActivityBean.getLimits().size() - 1).getNumber()));
            // Both numbers are converted with Integer.valueOf and added; for example, limits of 3
            // and 2 give a sum of 5.
            sum = Integer.valueOf(pushActivityBean.getLimits().get(0).getNumber()) + Integer.valueOf(pushActivityBean.getLimits().get(1).getNumber());
        }

        tvActivityAward.setText(MessageFormat.format("{0}元", pushActivityBean.getActivityInfo().getReward()));
        // The total reward is sum times the per-person reward; for example, 5 people at 10 gives
        // 50, formatted by NumberDouble.
        tvActivitySumAward.setText(MessageFormat.format("{0}元", PublicMethod.NumberDouble(sum * pushActivityBean.getActivityInfo().getReward())));

        // The label is centred, and the amount follows in a highlight colour with normal
        // alignment.
        RxTextTool.getBuilder("金额合计： ").setAlign(Layout.Alignment.ALIGN_CENTER).

                  append("￥" + PublicMethod.NumberDouble(sum * pushActivityBean.getActivityInfo().getReward())).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151)).setAlign(Layout.Alignment.ALIGN_NORMAL).into(tvAboutMoney);
        // initList runs first, so the list already holds the three options when initRcy hands it
        // to the adapter.
        initList();
        initRcy();

    }

    private void initList() {
        // The wallet option goes first because onSuccessInfo writes the balance into item 0.
        choosePayBeans.add(PayEnum.QIANBAO.getValue());
        choosePayBeans.add(PayEnum.WEIXIN.getValue());
        choosePayBeans.add(PayEnum.ZHIFUBAO.getValue());
    }

    @Override
    public void onSuccessInfo(String info) {

        // Reads the balance field from the JSON reply and shows it in the wallet row's title.
        paymentIconAdapter.getItem(0).setTitle("钱包支付(" + PublicMethod.NumberDouble(JSON.parseObject(info).getDouble("balance")) + "元可用)");
        paymentIconAdapter.notifyDataSetChanged();
    }

    private void initRcy() {
        rcyPay.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        paymentIconAdapter = new PaymentIconAdapter(R.layout.simple_select_item_layout, choosePayBeans);
        rcyPay.setAdapter(paymentIconAdapter);
        rcyPay.setItemAnimator(new DefaultItemAnimator());
        paymentIconAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selected position and the request's payType are updated together. A
            // selectPosition of -1 means nothing is chosen, which the pay button checks.
            paymentIconAdapter.selectPosition = position;
            pushActivityBean.setPayType(paymentIconAdapter.getData().get(position).getType());
            adapter.notifyDataSetChanged();

        });

    }

    @OnClick({R.id.img_back, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPay:
                if (paymentIconAdapter.selectPosition == -1) {
                    PublicMethod.showMessage(mContext, "请选择支付类型");
                    return;
                }
                // Login info is reloaded from local storage on every pay tap rather than kept from
                // an earlier one.
                appMeCenterBean = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);

                if (pushActivityBean.getPayType().equals(PayEnum.QIANBAO.getValue().getType())) {
                    // A hasPayWord of 0 sends the user to set a pay password instead of opening
                    // the password dialog.
                    if (appMeCenterBean.getUserInfo().getHasPayWord() == 0) {

                        ActivityPayActivity activity = this;
                        mBuilder.setTitle("设置资金密码").setMessage("为了保护您的账户安全，请先去设置资金密码").setPositiveButton("去设置", (dialog, which) -> {
                            dialog.dismiss();
                            SetPswActivity.startSetPswActivity(activity.mContext, 1, activity.getString(R.string.setting_money_psw_title));
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                        return;

                    }

                    // The dialog shows the same total as the screen: sum times the reward.
                    rxDialogEditSureCancel.setShowMoney(sum * pushActivityBean.getActivityInfo().getReward());

                    RxKeyboardTool.showSoftInput(mContext, rxDialogEditSureCancel.getViewVerification().getEditText());
                    rxDialogEditSureCancel.getViewVerification().setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
                        @Override
                        public void inputComplete() {
                            String inputStr = rxDialogEditSureCancel.getViewVerification().getInputContent();
                            // Publishes only once six characters have been entered; shorter input
                            // does nothing.
                            if (inputStr.length() == 6) {
                                pushActivityBean.setPayPassWord(inputStr);
                                mPresenter.pushActivityInfo(mAlbumFiles,pushActivityBean);

                            }


                        }

                        @Override
                        public void deleteContent() {

                        }
                    });
                    rxDialogEditSureCancel.show();

                } else {
                    // Options other than the wallet publish without a pay password.
                    mPresenter.pushActivityInfo(mAlbumFiles,pushActivityBean);
                }

                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(int code, int statusCode, String data) {
        // The code is passed to the success screen as a string.
        ReleaseSuccessActivity.startReleaseSuccessActivity(mContext, "" + code);
        finish();

        // Tells ReleaseSuccessEvent subscribers that the activity was published.
        EventBus.getDefault().post(new ReleaseSuccessEvent());

    }

    @Override
    public void onError(int code, String data) {
        // Shows the message text returned by the failed publish.
        PublicMethod.showMessage(mContext, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_activity;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccessWechat(WXpayBean wxpayBean) {
        // The event is posted before the WeChat payment starts, not after it completes.
        EventBus.getDefault().post(new ReleaseSuccessEvent());
        PayOrderManager.wxpay(this, wxpayBean, wxpayBean.getOrderNo(), PayOrderManager.PayType.ACTIVITY, "", 0);

    }

    @Override
    public void onSuccessAli(String orderStr, String data) {
        EventBus.getDefault().post(new ReleaseSuccessEvent());
        // The Alipay flow receives the order string and data with the ACTIVITY pay type; the event
        // above is likewise posted before payment.
        PayOrderManager.alipay(this, orderStr, data, PayOrderManager.PayType.ACTIVITY, "", 0);

    }


}
