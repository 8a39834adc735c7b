/*
 * Shows the user's integral and opens the withdrawal screen. Each time the activity resumes it
 * asks WalletPresenter for wallet info. onSuccessInfo parses the JSON reply, keeps the integral in
 * a field and displays it. Tapping tvTixian checks the account from getAccountAlipay in the stored
 * login info. If that account is empty, a dialog offers to open BindStartAliActivity; otherwise
 * IntegralTiXianActivity starts with the last loaded integral.
 */
package com.lanrotix.jojo.ui.activity.wallet;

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
import com.lanrotix.jojo.util.UDBHelp;

import java.util.List;

public class MyIntegralActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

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
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvTixian)
    TextView tvTixian;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.line1)
    TextView line1;

    /**
     * Integral read in the last onSuccessInfo call. It stays 0 until the first reply arrives, so a
     * tap before then passes 0 on.
     */
    int integral = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        txtRight.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.my_integral_title));
        txtRight.setText(getString(R.string.my_integral_right));
        txtRight.setTextColor(ContextCompat.getColor(mContext,R.color.color_f8));

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the value after the user comes back from the
        // withdrawal or binding screens.
        mPresenter.getMyWalletInfo();
    }


    @OnClick({R.id.img_back, R.id.txt_right, R.id.tvTixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvTixian:
                // The call chain expects the stored login info and its user info to exist.
                // TextUtils.isEmpty treats a null or empty account the same, and either one shows
                // the binding prompt.
                if (TextUtils.isEmpty(UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class).getUserInfo().getAccountAlipay())) {
                    mBuilder.setTitle("请先绑定支付宝")
                            .setPositiveButton("去绑定", (dialog1, which) -> {
                                dialog1.dismiss();
                                BindStartAliActivity.startActivity(mContext);
                            }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog1, which) -> {
                        dialog1.dismiss();
                    }).create().show();
                } else {
                    IntegralTiXianActivity.startActivity(mContext, integral);
                }
                break;
        }

    }

    @Override
    public void onSuccessInfo(String data) {
        // getInteger returns an Integer that is unboxed into the int field, so the reply must
        // contain integral. The JSON is parsed twice: once here and once for the text.
        integral = JSON.parseObject(data).getInteger("integral");
        tvIntegral.setText(String.valueOf(JSON.parseObject(data).getInteger("integral")));
    }

    @Override
    public void addList(List<WalletDetailBean> list, boolean hasNext) {

    }

    @Override
    public void onBaseCompleted() {

    }
}
