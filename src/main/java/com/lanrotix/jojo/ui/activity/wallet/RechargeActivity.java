/*
 * Runs the recharge screen: the user types an amount and picks one of two payment rows, and the
 * button sends both to RechargePresenter. checkBtn sets the button's look after setup, after each
 * edit and after each row click. The presenter answers through payWx, payAli or rechargeError.
 * payWx and payAli pass the payment data to PayOrderManager as a CHONGZHI payment, and
 * rechargeError shows the message.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PaymentIconAdapter;
import com.lanrotix.jojo.bean.ChoosePayBean;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.bean.enumbean.UrlEnum;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.activity.webview.LocalWebViewActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.etPayMoney)
    EditText etPayMoney;
    @BindView(R.id.rcyPay)
    RecyclerView rcyPay;
    @BindView(R.id.btWithdraw)
    Button btWithdraw;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    PaymentIconAdapter paymentIconAdapter;
    List<ChoosePayBean> choosePayBeans = new ArrayList<>();

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.wallet_recharge_title));

        // Consent line: fixed text followed by the agreement title, whose click span opens the
        // wallet agreement page in LocalWebViewActivity through UrlEnum.wallet and is drawn in
        // colorMain without an underline.
        RxTextTool.getBuilder("继续即表示同意")
                .append("《UKR优客钱包用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        LocalWebViewActivity.startWebViewActivity(mContext, UrlEnum.wallet);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(mContext, R.color.colorMain));
                        ds.setUnderlineText(false);
                    }
                }).setAlign(Layout.Alignment.ALIGN_NORMAL).into(tvAgree);

        // Must precede the checkBtn call below, because checkBtn dereferences paymentIconAdapter,
        // which is created only in initRcy.
        initRcy();

        etPayMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkBtn();
            }
        });
        // The binding made the button clickable; the empty form starts it off.
        checkBtn();
    }

    private void initRcy() {
        // Row 0 is PayEnum.WEIXIN and row 1 is PayEnum.ZHIFUBAO; selectPosition indexes this
        // order, so it decides which type the button sends.
        choosePayBeans.add(PayEnum.WEIXIN.getValue());
        choosePayBeans.add(PayEnum.ZHIFUBAO.getValue());

        rcyPay.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        paymentIconAdapter = new PaymentIconAdapter(R.layout.simple_select_item_layout, choosePayBeans);

        rcyPay.setAdapter(paymentIconAdapter);
        rcyPay.setItemAnimator(new DefaultItemAnimator());
        // Stores the clicked position as the selection and rebinds every row so the old and new
        // choices redraw, then rechecks the button.
        paymentIconAdapter.setOnItemClickListener((adapter, view, selectPosition) -> {
            paymentIconAdapter.selectPosition = selectPosition;
            paymentIconAdapter.notifyDataSetChanged();
            checkBtn();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    private void checkBtn() {
        // True only with a non-blank trimmed amount and a selected row. Example: "  " trims to ""
        // and gives false even with row 1 chosen; "50" with selectPosition 1 gives true; "50" with
        // selectPosition -1 gives false.
        UIUtils.setBtnBackground(btWithdraw, !TextUtils.isEmpty(etPayMoney.getText().toString().trim()) && paymentIconAdapter.selectPosition != -1);
    }

    @OnClick({R.id.img_back, R.id.btWithdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btWithdraw:
                // Sends the chosen row's type and the trimmed amount text; nothing here parses or
                // range-checks the amount.
                mPresenter.rechargeMoney(paymentIconAdapter.getItem(paymentIconAdapter.selectPosition).getType(), etPayMoney.getText().toString().trim());
                break;
        }
    }

    @Override
    public void rechargeError(int errorCode, String msg) {
        // errorCode is ignored; msg is either the server's message or the presenter's fixed
        // failure text.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void payWx(WXpayBean bean) {
        PayOrderManager.wxpay(this, bean, bean.getOrderNo(), PayOrderManager.PayType.CHONGZHI, "", 0);

    }

    @Override
    public void payAli(String data) {
        // data is the out_trade_no that RechargePresenter read from the response, so it fills both
        // the payload argument and the order-number argument.
        PayOrderManager.alipay(this, data, data, PayOrderManager.PayType.CHONGZHI, "", 0);

    }
}
