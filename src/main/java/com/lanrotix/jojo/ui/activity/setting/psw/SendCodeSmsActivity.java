/*
 * Shows a screen where the signed-in user requests an SMS code to their stored phone number and
 * enters it before resetting a password. The type extra (0 for the login password, other values
 * for the pay password) picks both the verification endpoint in PswPresenter and the title of the
 * next screen. Tapping the send view requests a code and, on success, starts a 60-second
 * countdown. Tapping save verifies the entered code; if it passes, SetPswActivity opens and this
 * screen closes.
 */
package com.lanrotix.jojo.ui.activity.setting.psw;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxDataTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.view.countdown.CountDownTextView;

/**
 * 发送验证码
 */
public class SendCodeSmsActivity extends BaseActivity<PswPresenter> implements PswContract.View {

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
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.et_re_password)
    EditText etRePassword;
    @BindView(R.id.clean_re_password)
    ImageView cleanRePassword;
    @BindView(R.id.count_send)
    CountDownTextView countSend;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Loaded from local storage in initData; getSub() supplies the phone number used for display,
     * sending and verifying.
     */
    AppLoginInfo appLoginInfo;
    int type = 0;

    /**
     * Entry point for this screen; type travels as an extra and initData reads it back, defaulting
     * to 0 when absent.
     */
    public static void startSendCodeSmsActivity(Context context, int type) {
        Intent intent = new Intent(context, SendCodeSmsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_code;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("忘记密码");
        // Requires a stored login, because getSub() is called on the result right away.
        appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        tvPhone.setText(RxDataTool.hideMobilePhone4(appLoginInfo.getSub()));
        type = getIntent().getIntExtra("type", 0);
        etRePassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button once text appears and hides it when the field empties.
                if (!TextUtils.isEmpty(s) && cleanRePassword.getVisibility() == View.GONE) {
                    cleanRePassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    cleanRePassword.setVisibility(View.GONE);
                }
                // Empty text stops here, after the clear button has been hidden.
                if (s.toString().isEmpty()) return;
                // Deleting the last character fires this watcher again, so characters come off the
                // end until the text is all ASCII letters and digits; for example "12a!" becomes
                // "12a".
                if (!s.toString().matches("[A-Za-z0-9]+")) {
                    String temp = s.toString();
                    s.delete(temp.length() - 1, temp.length());
                    etRePassword.setSelection(s.length());
                }
                // Updates the save button's look from whether the field holds text.
                UIUtils.setBtnBackground(btnSave,!TextUtils.isEmpty(s));
            }
        });
    }

    @Override
    public void onSendSmsCodeError(int code, String msg) {
        PublicMethod.showMessage(mContext, "发送验证码失败");
    }

    @Override
    public void onSendSmsCodeSuccess() {
        PublicMethod.showMessage(mContext, "发送成功");
        // The countdown length is in milliseconds: 60 * 1000 = 60000, one minute.
        countSend.setTime(60 * 1000L);
        countSend.toStart();
    }

    @Override
    public void onSetSuccss() {
        PublicMethod.showMessage(mContext, "设置成功");
    }

    @Override
    public void onSetError(int code, String msg) {
        PublicMethod.showMessage(mContext, "设置失败");
    }

    @Override
    public void onUpdateSuccss() {
        PublicMethod.showMessage(mContext, "修改成功");
    }

    @Override
    public void onUpdateError(int code, String msg) {
        PublicMethod.showMessage(mContext, "修改失败");
    }

    @Override
    public void onVerificationSuccess() {
        // type is passed on so the next screen resets the same kind of password; the title is
        // chosen here. finish removes this screen, so pressing back on the next screen does not
        // return to code entry.
        SetPswActivity.startSetPswActivity(mContext, type, type == 0 ? "重置登录密码" : "重置资金密码");
        finish();
    }

    @Override
    public void onVerificationCodeError(int code, String msg) {
        PublicMethod.showMessage(mContext, "验证码失败");
    }

    @OnClick({R.id.img_back, R.id.clean_re_password, R.id.count_send, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.clean_re_password:
                etRePassword.setText("");
                break;
            case R.id.count_send:
                // Each accepted tap requests a new code; the countdown starts only after the
                // server confirms.
                mPresenter.sendSms(appLoginInfo.getSub());
                break;
            case R.id.btnSave:
                // Blank or whitespace-only input is rejected locally; otherwise the trimmed code
                // goes to the verification endpoint selected by type.
                if (TextUtils.isEmpty(etRePassword.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext,getString(R.string.public_et_tip));
                } else {
                    mPresenter.verificationCode(appLoginInfo.getSub(), etRePassword.getText().toString().trim(),type);
                }

                break;
        }
    }
}
