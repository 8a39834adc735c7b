/*
 * Lets a user withdraw points to a payout method. The points balance arrives as an int extra. The
 * typed amount drives both the withdraw button's enabled look and a live preview of 80% of the
 * amount divided by 100. Pressing withdraw either asks the user to set a fund password first or
 * opens a six-digit code dialog. A complete code sends the pay type, the code and the raw amount
 * text to the presenter, which answers through onSuccess (closes the screen) or onError (shows the
 * message). The payout method starts as PayEnum.ZHIFUBAO and is stored by setChooseText.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import android.app.AlertDialog;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;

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

public class IntegralTiXianActivity extends BaseActivity<IntegralTiXianPresenter> implements IntegralTiXianContract.View {


    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvTiXian)
    Button tvTiXian;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.etMain)
    EditText etMain;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvChoose)
    TextView tvChoose;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    /**
     * Points balance from the launching intent, or 0 if the extra is absent.
     */
    int integral;
    @BindView(R.id.tvHint2)
    TextView tvHint2;

    /**
     * Callers must pass the balance here, because initData reads it only from the "integral"
     * extra.
     */
    public static void startActivity(AppCompatActivity context, int integral) {
        Intent intent = new Intent(context, IntegralTiXianActivity.class);
        intent.putExtra("integral", integral);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_tixian;
    }



    @Override
    protected void initData() {
        integral = getIntent().getIntExtra("integral", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("积分提现");
        // The hint states the same 5000 and 100000 limits that checkBtn enforces, so changing one
        // means changing the other.
        tvHint.setText(MessageFormat.format("可用积分{0}，每笔不低于5000，不高于100000 ", String.valueOf(integral)));
        setChooseText(PayEnum.ZHIFUBAO);
        // The code dialog is built once here and reused on every withdraw press.
        rxDialogEditSureCancel = new RxDialogEditSureCancel(mContext, R.style.dialog_eidt_style);
        etMain.addTextChangedListener(new SimpleTextWatcher() {
            // Runs on every edit: it re-checks the button and refreshes the payout preview. For
            // example, typing 5000 gives 5000 * 0.8 / 100.0 = 40.0, which
            // PublicMethod.NumberDouble then formats.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkBtn();
                //手续费20%
                tvHint2.setText(MessageFormat.format("实际到账： {0}元", PublicMethod.NumberDouble(RxDataTool.stringToInt(s.toString()) * 0.8 / 100.0)));
            }
        });
        // The binding made the button clickable; the empty field starts it off.
        checkBtn();
    }

    /**
     * Parses the field with RxDataTool.stringToDouble and enables the button only from 5000 to
     * 100000; for example, 4999 or 100001 leaves it off.
     */
    private void checkBtn() {

        // Both 5000 and 100000 count, so entering exactly 100000 turns the button on.
        if (RxDataTool.stringToDouble(etMain.getText().toString()) >= 5000 && RxDataTool.stringToDouble(etMain.getText().toString()) <= 100000) {
            UIUtils.setBtnBackground(tvTiXian, true);
        } else {
            UIUtils.setBtnBackground(tvTiXian, false);
        }
    }

    @OnClick({R.id.img_back, R.id.tvAllMoney, R.id.tvChoose, R.id.tvTiXian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvAllMoney:
                // Fills in the whole balance. The text watcher then re-checks the button, so a
                // balance under 5000 leaves it off.
                etMain.setText(String.valueOf(integral));
                break;
            case R.id.tvChoose:
                break;
            case R.id.tvTiXian:
                // Reads the stored login info. A HasPayWord of 0 sends the user to set a fund
                // password instead of opening the code dialog.
                AppLoginInfo loginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
                if (loginInfo.getUserInfo().getHasPayWord() == 0) {
                    mBuilder.setTitle("设置资金密码")
                            .setMessage("为了保护您的账户安全，请先去设置资金密码")
                            .setPositiveButton("去设置", (dialog, which) -> {
                                dialog.dismiss();
                                SetPswActivity.startSetPswActivity(mContext, 1, getString(R.string.setting_money_psw_title));

                            }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                                dialog.dismiss();
                            }
                    ).create().show();
                } else {
                    // Shows the same amount as the preview formula, e.g. 10000 becomes 10000 * 0.8
                    // / 100.0 = 80.0.
                    rxDialogEditSureCancel.setShowMoney(RxDataTool.stringToDouble(etMain.getText().toString()) * 0.8 / 100.0);
                    // Raises the keyboard on the dialog's code field so typing can start at once.
                    RxKeyboardTool.showSoftInput(mContext, rxDialogEditSureCancel.getViewVerification().getEditText());
                    rxDialogEditSureCancel.getViewVerification().setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
                        @Override
                        public void inputComplete() {
                            String content = rxDialogEditSureCancel.getViewVerification().getInputContent();
                            // Only a six-character code triggers the request; shorter input does
                            // nothing.
                            if (content.length() == 6) {
                                // payEnum and the amount text are read at the moment the code
                                // completes, not when the dialog opened.
                                mPresenter.integralTiXian(payEnum.getValue().getType(), content, etMain.getText().toString());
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

    RxDialogEditSureCancel rxDialogEditSureCancel;

    private AlertDialog mAlertDialog;
    private Window mDialogWindow;

    /**
     * Set through setChooseText, which initData calls with ZHIFUBAO before any withdraw press can
     * read it.
     */
    PayEnum payEnum;

    /**
     * Builds a payout-method chooser in which the WeChat and Ali rows each close the dialog and
     * call setChooseText. Dismissing the dialog also releases the ImmersionBar state tied to it.
     */
    private void showDialog() {
        mAlertDialog = new AlertDialog.Builder(mContext, R.style.UpdateDialog).create();
        mAlertDialog.setOnDismissListener(dialog -> ImmersionBar.destroy(mContext, mAlertDialog));
        // show() comes before setContentView so the custom view replaces the content AlertDialog
        // sets up when it is first shown.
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
        //弹框
        mDialogWindow = mAlertDialog.getWindow();
        mDialogWindow.setGravity(Gravity.CENTER);
        mAlertDialog.setCanceledOnTouchOutside(true);//设置灰色区域是否可点击
        mDialogWindow.setWindowAnimations(R.style.MYRightDialog);//设置动画在这里
        mAlertDialog.setContentView(view);
        // Width is 75% of the device width, e.g. 810 px on a 1080 px wide screen; the height wraps
        // the content.
        mDialogWindow.setLayout((int) (DeviceUtil.getDeviceSize(mContext).x * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        ImmersionBar.with(mContext, mAlertDialog).navigationBarColor(R.color.colorMain).init();
    }

    /**
     * Keeps the label, the left icon and payEnum in step, so the withdraw request uses the method
     * on screen.
     */
    private void setChooseText(PayEnum payEnum) {
        tvChoose.setText(payEnum.getValue().getTitle());
        this.payEnum = payEnum;
        tvChoose.setCompoundDrawablesWithIntrinsicBounds(payEnum.getValue().getIconId(), 0, 0, 0);
    }

    @Override
    public void onSuccess() {
        PublicMethod.showMessage(mContext, "提现成功");
        // Closes the screen right after the success message.
        finish();
    }

    @Override
    public void onError(int errorCode, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }
}
