/*
 * Lets the user send a paid invitation for an AbilityBean passed in the launching intent. The user
 * picks a time, an address, an optional reward and a payment method, then submits. initData fills
 * the labels and the payment list, then asks the presenter for the wallet balance, which
 * onSuccessInfo writes into the wallet row. The send click checks the inputs and builds
 * RequestParams. It then submits unpaid, asks for a six-digit fund password for wallet payment, or
 * passes another payment type straight to the presenter. The presenter answers through onError,
 * payWx, payAli or payPsw.
 */
package com.lanrotix.jojo.ui.activity.ability;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PaymentIconAdapter;
import com.lanrotix.jojo.bean.ChoosePayBean;
import com.lanrotix.jojo.bean.SearchTipInfo;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.lanrotix.jojo.bean.response.AbilityBean;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.activity.release.ChooseActivitySumAwardActivity;
import com.lanrotix.jojo.ui.activity.release.SelectLocationActivity;
import com.lanrotix.jojo.ui.activity.setting.ability.AttendAbilityDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.psw.SetPswActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.view.dialog.RxDialogEditSureCancel;
import com.lanrotix.jojo.widget.ItemLinearLayout;
import com.lanrotix.jojo.widget.VerificationCodeView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AbilityInviteActivity extends BaseActivity<AbilityInvitePresenter> implements AbilityInviteContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tvAboutType)
    TextView tvAboutType;
    @BindView(R.id.rlAskAboutTime)
    ItemLinearLayout rlAskAboutTime;
    @BindView(R.id.rlAskAboutAddress)
    ItemLinearLayout rlAskAboutAddress;
    @BindView(R.id.rlAskAboutMoney)
    ItemLinearLayout rlAskAboutMoney;
    @BindView(R.id.rcyPay)
    RecyclerView rcyPay;
    @BindView(R.id.tvAboutMoney)
    TextView tvAboutMoney;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;

    AbilityBean abilityBean;
    AppLoginInfo appMeCenterBean;

    PaymentIconAdapter paymentIconAdapter;
    /**
     * initList fills this in the order wallet, WeChat, Alipay. onSuccessInfo relies on the wallet
     * being at index 0.
     */
    List<ChoosePayBean> choosePayBeans = new ArrayList<>();
    RxDialogEditSureCancel rxDialogEditSureCancel;


    /**
     * Stays empty until the time picker returns a date. While it is empty, the send click shows a
     * message and stops.
     */
    String startTime = "";
    /**
     * Both the address screen and the reward screen are started with this one request code.
     * onActivityResult tells the results apart by resultCode.
     */
    private static final int REQUEST_TYPE = 1001;
    SearchTipInfo location;
    /**
     * The reward is held as text and parsed with Double.valueOf wherever a total is needed. It
     * starts at "0", so the total equals the price until a reward is chosen. For example, a price
     * of 50 with a reward of "20" gives 70.
     */
    String activitySumAward = "0";
    public static final int RESPONSE_ACTIVITY_SUM_AWARD = 2005;
    public static final String ACTIVITY_SUM_AWARD = "ACTIVITY_SUM_AWARD";
    TimePickerView pvStartTime;
    /**
     * Puts the bean in as a Serializable extra under "abilityBean", which is the key initData
     * reads back.
     */
    public static void startAbilityInviteActivity(Context context, AbilityBean abilityBean) {
        Intent starter = new Intent(context, AbilityInviteActivity.class);
        starter.putExtra("abilityBean", abilityBean);
        context.startActivity(starter);
    }

    /**
     * Kept as a field because the password listener, set up later, adds payPassWord and payType to
     * this same object.
     */
    RequestParams params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ability_invite;
    }

    @Override
    protected void initData() {
        abilityBean = (AbilityBean) getIntent().getSerializableExtra("abilityBean");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("邀约");

        // The category name comes from the local type table by the bean's typeId. MessageFormat
        // puts that name in {0} and the formatted price in {1}, followed by the 元 unit.
        tvAboutType.setText(MessageFormat.format("{0}({1}元)", ActivityTypeDBHelper.getForId(mContext, abilityBean.getTypeId()).getCategoryName(), PublicMethod.NumberDouble(abilityBean.getPrice())));
        // Builds the reward row's left label as a main word plus a secondary hint shown at 0.75 of
        // the size in a lighter color.
        RxTextTool.getBuilder("赏金")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .append("（赏金是额外奖励）")
                .setProportion(0.75f)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                .into(rlAskAboutMoney.getLeftTextView());
        // The first total shows only the price because the reward is still "0". onActivityResult
        // rebuilds this text whenever a reward comes back.
        RxTextTool.getBuilder("金额合计 ￥")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                    .append(PublicMethod.NumberDouble(abilityBean.getPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151))
                    .into(tvAboutMoney);
        // Created once and reused for each wallet payment. payPsw dismisses it after a successful
        // payment.
        rxDialogEditSureCancel = new RxDialogEditSureCancel(mContext, R.style.dialog_eidt_style);
        initList();
        initRcy();
        // Must run after initRcy, because onSuccessInfo writes into the adapter's item 0.
        mPresenter.getMyWalletInfo();
    }

    private void initList() {
        choosePayBeans.add(PayEnum.QIANBAO.getValue());
        choosePayBeans.add(PayEnum.WEIXIN.getValue());
        choosePayBeans.add(PayEnum.ZHIFUBAO.getValue());
    }
    @Override
    public void onSuccessInfo(String resultInfo) {
        JSONObject jsonTempInfo = JSON.parseObject(resultInfo);
        // Reads "balance" from the JSON reply and puts it into the wallet entry's title.
        // notifyDataSetChanged then redraws the list.
        paymentIconAdapter.getItem(0).setTitle("钱包支付(" + PublicMethod.NumberDouble(jsonTempInfo.getDouble("balance")) + "元可用)");
        paymentIconAdapter.notifyDataSetChanged();
    }

    private void initRcy() {
        rcyPay.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        paymentIconAdapter = new PaymentIconAdapter(R.layout.simple_select_item_layout,choosePayBeans);
        rcyPay.setAdapter(paymentIconAdapter);
        rcyPay.setItemAnimator(new DefaultItemAnimator());
        paymentIconAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The chosen index is stored on the adapter. The send click reads it back, and a
            // negative value means no method has been chosen.
            paymentIconAdapter.selectPosition = position;
            adapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.img_back,R.id.rlAskAboutMoney,R.id.rlAskAboutTime,R.id.rlAskAboutAddress,R.id.rlSendInvite})
    public void onViewClicked(View view) {
        // The picker allows dates from now until 1 January 2100, since Calendar month 0 is
        // January. It opens on the current moment.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);


        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlAskAboutTime:
                // The type flags show year through minute and hide seconds. The row shows one
                // formatted text, while startTime keeps the getYMDHMSDate form that is sent to the
                // server.
                pvStartTime = new TimePickerBuilder(mContext, (date, v) -> {
                    rlAskAboutTime.setRightText(PublicMethod.getYMDHMDate(date));
                    startTime = PublicMethod.getYMDHMSDate(date);
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setRangDate(startDate,endDate)
                        .setDate(selectedDate).build();
                pvStartTime.show();
                break;
            case R.id.rlAskAboutAddress:
                // The address screen's answer comes back under resultCode 102 and fills location.
                startActivityForResult(new Intent(mContext,SelectLocationActivity.class),REQUEST_TYPE);
                break;
            case R.id.rlAskAboutMoney:
                // Passes the current reward so the chooser can show it. The new value returns
                // under RESPONSE_ACTIVITY_SUM_AWARD.
                Intent startIntent = new Intent(mContext,ChooseActivitySumAwardActivity.class);
                startIntent.putExtra("title","赏金");
                startIntent.putExtra("sumAward",activitySumAward);
                startActivityForResult(startIntent,REQUEST_TYPE);
                break;
            case R.id.rlSendInvite:
                // The checks run in this order: payment method, time, address. The first one that
                // fails shows its message and returns. A payment method is required even when the
                // total will be zero.
                if (paymentIconAdapter.selectPosition < 0) {
                    PublicMethod.showMessage(mContext, "请选择支付方式");
                    return;
                }
                if (TextUtils.isEmpty(startTime)) {
                    PublicMethod.showMessage(mContext, "请选择邀约时间");
                    return;
                }
                if (location == null) {
                    PublicMethod.showMessage(mContext, "请选择邀约地址");
                    return;
                }

                // A new RequestParams on each send, so a password or payType from an earlier
                // attempt is not carried over.
                params = new RequestParams();
                params.put("userCapableId",abilityBean.getId());
                params.put("startTime" ,startTime );
                params.put("address" ,location.getAddress() );
                // Coordinates are turned into strings by concatenating them with "".
                params.put("lon" ,location.getLongitude() +"" );
                params.put("lat" ,location.getLatitude() +"" );


                // Free only when price plus reward equals exactly 0.0, for example a price of 0
                // with a reward of "0". Then neither reward nor payType is added, and payAbility
                // gets a null type.
                if (abilityBean.getPrice() +Double.valueOf(activitySumAward) == 0 ) {
                    //不需要支付
                    mPresenter.payAbility(params,null);
                }else {
                    params.put("reward",activitySumAward);
                    // The wallet is recognised by comparing the chosen entry's type with the
                    // QIANBAO type, not by its position.
                    if (paymentIconAdapter.getData().get(paymentIconAdapter.selectPosition).getType().equals(PayEnum.QIANBAO.getValue().getType())) {
                        // Reads the stored login info. A hasPayWord of 0 opens a prompt that leads
                        // to SetPswActivity, and nothing is sent, so the user must tap send again
                        // after setting the password.
                        appMeCenterBean = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
                        if (appMeCenterBean.getUserInfo().getHasPayWord() ==0) {
                            mBuilder.setTitle("设置资金密码")
                                    .setMessage("为了保护您的账户安全，请先去设置资金密码")
                                    .setPositiveButton("去设置", (dialog, which) -> {
                                        dialog.dismiss();
                                        SetPswActivity.startSetPswActivity(mContext,1,getString(R.string.setting_money_psw_title));
                                    })
                                    .setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .create().show();
                        }else {

                            // The dialog shows the same total as the summary line, price plus the
                            // parsed reward.
                            rxDialogEditSureCancel.setShowMoney(abilityBean.getPrice() +Double.valueOf(activitySumAward));
                            // A new listener replaces the old one on every send, so it always
                            // writes into the current params. It submits only when exactly six
                            // characters were entered.
                            rxDialogEditSureCancel.getViewVerification().setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
                                @Override
                                public void inputComplete() {
                                    String psw = rxDialogEditSureCancel.getViewVerification().getInputContent();
                                    if (psw.length() == 6) {
                                        params.put("payPassWord", psw);
                                        params.put("payType", paymentIconAdapter.getData().get(paymentIconAdapter.selectPosition).getType());
                                        mPresenter.payAbility(params, paymentIconAdapter.getData().get(paymentIconAdapter.selectPosition).getType());
                                    }
                                }

                                @Override
                                public void deleteContent() {

                                }
                            });
                            rxDialogEditSureCancel.show();
                        }
                    } else {
                        // Non-wallet methods are submitted at once. The presenter's answer comes
                        // back through payWx or payAli.
                        params.put("payType", paymentIconAdapter.getData().get(paymentIconAdapter.selectPosition).getType());
                        mPresenter.payAbility(params, paymentIconAdapter.getData().get(paymentIconAdapter.selectPosition).getType());
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. Other result codes fall through the switch without
        // changing anything.
        if (requestCode == REQUEST_TYPE && data != null) {
            switch (resultCode) {
                case 102:
                    // Setting location here clears the address check in the send click.
                    location = (SearchTipInfo) data.getSerializableExtra("location");
                    rlAskAboutAddress.setRightText(location.getName());
                    break;
                case RESPONSE_ACTIVITY_SUM_AWARD:
                    // Stores the new reward and redraws the total. For example, a price of 50 and
                    // a returned "20" shows the formatted sum of 70.
                    activitySumAward = data.getStringExtra(ACTIVITY_SUM_AWARD);
                    rlAskAboutMoney.setRightText(data.getStringExtra(ACTIVITY_SUM_AWARD));
                    RxTextTool.getBuilder("金额合计 ￥")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                            .append(PublicMethod.NumberDouble(abilityBean.getPrice() +Double.valueOf(activitySumAward)))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151))
                            .into(tvAboutMoney);
                    break;
            }
        }
    }

    @Override
    public void onError(int type, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void payWx(WXpayBean weChat) {
        // Hands the returned WeChat order, with its order number, to PayOrderManager under
        // PayType.DATE.
        PayOrderManager.wxpay(this, weChat, weChat.getOrderNo(), PayOrderManager.PayType.DATE, "", 0);
    }

    @Override
    public void payAli(String orderId, String s) {
        PayOrderManager.alipay(this, orderId, s, PayOrderManager.PayType.DATE, "", 0);
    }

    @Override
    public void payPsw(String outTradeNo) {
        // Called after a password payment succeeds. It closes the dialog, opens the detail screen
        // for the trade number and finishes, so Back does not return to this form.
        rxDialogEditSureCancel.dismiss();
        AttendAbilityDetailActivity.startActivity(mContext,outTradeNo);
        finish();
    }
}
