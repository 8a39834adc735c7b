/*
 * Shows the wallet balance and controls access to withdrawal. onResume asks WalletPresenter for
 * wallet info, and onSuccessInfo stores the balance and displays it with a smaller unit suffix. A
 * click on btWithdraw runs three checks in order: the weekday from PublicMethod.stringForWeek, a
 * minimum balance of 100, and then, in goToNext, the account from getAccountAlipay.
 * WithdrawActivity starts with the balance only when all three checks pass. txt_right opens the
 * wallet detail screen, and btRecharge, wired by hand in initData, opens RechargeActivity.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.WalletDetailBean;
import com.lanrotix.jojo.ui.activity.setting.ali.BindStartAliActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.UDBHelp;

import java.util.List;

/**
 * 我的钱包页面
 */

public class MyWalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {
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
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.tvShow)
    TextView tvShow;
    @BindView(R.id.btWithdraw)
    TextView btWithdraw;
    @BindView(R.id.line2)
    TextView line2;
    /**
     * Balance from the last reply. It is 0.0 until the reply arrives, so a click before then
     * reaches the minimum-amount dialog.
     */
    double balance;

    public static void startMyWalletActivity(Context context) {
        // Starts the screen from any Context without extras, because the balance is loaded on
        // resume.
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.my_wallet_title));
        txtRight.setText(getString(R.string.my_wallet_right));
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8));
        // btRecharge is not bound through ButterKnife, so its listener is set here. That listener
        // is not debounced and unbind does not remove it.
        findViewById(R.id.btRecharge).setOnClickListener(v -> startActivity(new Intent(mContext, RechargeActivity.class)));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume keeps balance current after the user comes back from recharge,
        // withdrawal or the detail list.
        mPresenter.getMyWalletInfo();
    }

    @OnClick({R.id.txt_right, R.id.img_back, R.id.btWithdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                WalletDetailActivity.startWalletDetailActivity(mContext);
                break;
            case R.id.btWithdraw:
                try {
                        // withdrawals are only allowed on Wednesday and Thursday
                        if (PublicMethod.stringForWeek() != 3 && PublicMethod.stringForWeek() != 4) {
                            mBuilder.setTitle("提示")
                                    .setMessage("每周的周三、周四是提现日期，其他时间均不可提现，敬请理解，最低提现不低于100元。")
                                    .setPositiveButton("我知道了", (dialog1, which) -> {
                                        dialog1.dismiss();
                                    }).create().show();
                            return;
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only a balance strictly below 100 is blocked: 99.99 shows this dialog, while
                // 100.0 goes on to goToNext.
                if (balance<100){
                    mBuilder.setTitle("未达最低提现额度")
                            .setMessage("每笔最低提现不低于100元")
                            .setPositiveButton("我知道了", (dialog1, which) -> {
                                dialog1.dismiss();
                            }).create().show();
                    return;
                }
                goToNext();
                break;
        }
    }


    private void goToNext() {

        // TextUtils.isEmpty treats a null or empty account the same and shows the binding prompt.
        // Otherwise WithdrawActivity receives the current balance.
        if (TextUtils.isEmpty(UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class).getUserInfo().getAccountAlipay())) {
            mBuilder.setTitle("请先绑定支付宝")
                    .setPositiveButton("去绑定", (dialog1, which) -> {
                        dialog1.dismiss();
                        BindStartAliActivity.startActivity(mContext);
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog1, which) -> {
                        dialog1.dismiss();
                    }).create()

                    .show();
        } else {
           WithdrawActivity.startWithdrawActivity(mContext, balance);
        }
    }


    @Override
    public void onSuccessInfo(String data) {
        // getDouble returns a Double that is unboxed into the double field, so the reply must
        // contain balance. The JSON is parsed again for each of the next two lines.
        balance = JSON.parseObject(data).getDouble("balance");
        tvShow.setText(PublicMethod.NumberDouble(JSON.parseObject(data).getDouble("balance")));
        // This replaces the plain text set on the line above with styled text: the formatted
        // number followed by the unit text at half size.
        RxTextTool.getBuilder(PublicMethod.NumberDouble(JSON.parseObject(data).getDouble("balance"))).append("  元").setProportion(0.5f).into(tvShow);

    }

    @Override
    public void addList(List<WalletDetailBean> list, boolean hasNext) {

    }

    @Override
    public void onBaseCompleted() {

    }
}
