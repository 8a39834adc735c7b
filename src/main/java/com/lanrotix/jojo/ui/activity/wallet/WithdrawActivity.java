/*
 * Shows a balance withdrawal screen. The balance from the launching intent appears in a hint and
 * can be copied into the amount field. A payout channel is picked from a centred dialog, and the
 * withdraw button asks for a six-character fund password before passing channel, password and
 * amount to the presenter. Each edit of the amount field runs checkBtn, which styles the button by
 * amount range. The chosen channel lives in payEnum and is read only at submit time; presenter
 * results come back through onSuccess, which closes the screen, and onError, which clears the
 * password input for another try.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.activity.setting.psw.SetPswActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxDataTool;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.view.dialog.RxDialogEditSureCancel;
import com.lanrotix.jojo.widget.VerificationCodeView;
import com.gyf.immersionbar.ImmersionBar;

import java.text.MessageFormat;

//提现
public class WithdrawActivity extends BaseActivity<WithDrawPresenter> implements WithDrawContract.View {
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
    @BindView(R.id.tvChoose)
    TextView tvChoose;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvHint2)
    TextView tvHint2;
    @BindView(R.id.btWithdraw)
    Button btWithdraw;
    /**
     * Balance passed in by startWithdrawActivity and read once in initData; it is 0 when the extra
     * is absent.
     */
    double allMoney;
    /**
     * Currently chosen payout channel. Only setChooseText sets it, so a rejected WeChat choice
     * leaves the previous value in place.
     */
    PayEnum payEnum;

    /**
     * One password dialog, built in initData and reused for every withdraw attempt, so onError can
     * clear its input.
     */
    RxDialogEditSureCancel rxDialogEditSureCancel;


    /**
     * The amount travels under the "money" key, which initData reads back with getDoubleExtra.
     */
    public static void startWithdrawActivity(Context context, double money) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        allMoney = getIntent().getDoubleExtra("money", 0);

        tvTitle.setText("余额提现");
        // The hint puts the balance, formatted by PublicMethod.NumberDouble, into a fixed sentence
        // that also states the daily limit.
        tvHint.setText(MessageFormat.format("可用余额{0}元，每日提现总金额不高于1000元", PublicMethod.NumberDouble(allMoney)));
        // Alipay is the default channel because it needs no openid check.
        setChooseText(PayEnum.ZHIFUBAO);
        rxDialogEditSureCancel = new RxDialogEditSureCancel(mContext, R.style.dialog_eidt_style);
        // Every change re-evaluates the button style, including the setText from the all-balance
        // button.
        etMain.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                checkBtn();
            }
        });
        btWithdraw.setClickable(false);
    }

    /**
     * Styles the button as active only for amounts from 100 up to but not including 1000. For
     * example, 100 and 999.99 pass, while 99.99 and 1000 do not. Only the background is changed
     * here.
     */
    private void checkBtn() {
        if (RxDataTool.stringToDouble(etMain.getText().toString()) >= 100
                && RxDataTool.stringToDouble(etMain.getText().toString()) < 1000) {
            UIUtils.setBtnBackground(btWithdraw, true);
        } else {
            UIUtils.setBtnBackground(btWithdraw, false);
        }
    }

    /**
     * Applies a channel to the label and to payEnum. WeChat needs a non-empty openid in the stored
     * login info; without it a message is shown, and both the label and payEnum keep their old
     * values.
     */
    private void setChooseText(PayEnum payEnum) {
        AppLoginInfo vo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        if (payEnum==PayEnum.WEIXIN &&TextUtils.isEmpty(vo.getUserInfo().getOpenid())) {
            PublicMethod.showMessage(mContext, "使用微信登录，即可开通微信提现");
            return;
        }
        tvChoose.setText(payEnum.getValue().getTitle());
        this.payEnum=payEnum;
        // The channel icon goes on the left and the arrow on the right, so the arrow stays
        // whichever channel is set.
        tvChoose.setCompoundDrawablesWithIntrinsicBounds(payEnum.getValue().getIconId(), 0, R.mipmap.jiantou_right, 0);
    }

    /**
     * Builds a fresh channel picker each time it opens. Each channel row dismisses the dialog
     * before applying its channel.
     */
    private void showDialog() {
        mAlertDialog = new AlertDialog.Builder(mContext, R.style.UpdateDialog).create();
        // Releases the ImmersionBar state set up at the end of this method once the dialog closes.
        mAlertDialog.setOnDismissListener(dialog -> ImmersionBar.destroy(mContext, mAlertDialog));
        mAlertDialog.show();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_pay, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> mAlertDialog.dismiss());
        view.findViewById(R.id.rlWeChat).setOnClickListener(v -> {
            mAlertDialog.dismiss();
            setChooseText(PayEnum.WEIXIN);
        });
        view.findViewById(R.id.rlAli).setOnClickListener(v -> {
            mAlertDialog.dismiss();
            setChooseText(PayEnum.ZHIFUBAO);
        });
        // Window settings and content are applied after show(), because AlertDialog installs its
        // own layout on first show and would replace a view set earlier.
        mDialogWindow = mAlertDialog.getWindow();
        mDialogWindow.setGravity(Gravity.CENTER);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mDialogWindow.setWindowAnimations(R.style.MYRightDialog);
        mAlertDialog.setContentView(view);
        // Width is three quarters of the device width, so 1080 px gives 810 px; height wraps the
        // content.
        mDialogWindow.setLayout((int) (0.75 * DeviceUtil.getDeviceSize(mContext).x), ViewGroup.LayoutParams.WRAP_CONTENT);
        ImmersionBar.with(mContext, mAlertDialog)
                .navigationBarColor(R.color.colorMain)
                .init();
    }

    @OnClick({R.id.img_back, R.id.tvChoose, R.id.tvAllMoney, R.id.btWithdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvChoose:
                showDialog();
                break;
            case R.id.tvAllMoney:
                // Fills in the whole balance. The setText fires the text watcher, so the button
                // style updates too.
                etMain.setText(MessageFormat.format("{0}", PublicMethod.NumberDouble(allMoney)));
                // Puts the cursor after the inserted text.
                etMain.setSelection(etMain.getText().toString().length());
                break;
            case R.id.btWithdraw:
                AppLoginInfo vo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
                // A value of 0 means no fund password exists yet, so the user is sent to
                // SetPswActivity instead of being asked for one.
                if (vo.getUserInfo().getHasPayWord() == 0) {
                    mBuilder.setTitle("设置资金密码")
                            .setMessage("为了保护您的账户安全，请先去设置资金密码")
                            .setPositiveButton("去设置", (dialog, which) -> {
                                dialog.dismiss();
                                SetPswActivity.startSetPswActivity(mContext,1,getString(R.string.setting_money_psw_title));
                            }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();

                } else {
                    // The dialog shows the parsed amount, while the presenter later receives the
                    // raw text of etMain.
                    rxDialogEditSureCancel.setShowMoney(RxDataTool.stringToDouble(etMain.getText().toString()));
                    RxKeyboardTool.showSoftInput(mContext, rxDialogEditSureCancel.getViewVerification().getEditText());
                    rxDialogEditSureCancel.getViewVerification().setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
                        @Override
                        public void inputComplete() {
                            String inputContent = rxDialogEditSureCancel.getViewVerification().getInputContent();
                            // Submits only once exactly six characters are entered, passing the
                            // channel type, the password and the amount text.
                            if (inputContent.length() == 6) {
                                mPresenter.withdraw(payEnum.getValue().getType(), inputContent, etMain.getText().toString());
                            }
                        }

                        @Override
                        public void deleteContent() {
                        }
                    });
                    rxDialogEditSureCancel.show();
                }
                break;
        }
    }

    /**
     * Picker dialog and its window from the latest showDialog call.
     */
    private AlertDialog mAlertDialog;
    private Window mDialogWindow;

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "提现成功");
        // Closes the screen after a successful withdrawal.
        finish();
    }

    @Override
    public void onError(int t, String x) {
        PublicMethod.showMessage(mContext, x);
        // Empties the password input so a new password can be typed after a failed request.
        rxDialogEditSureCancel.getViewVerification().clearInputContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_balance;
    }
}
