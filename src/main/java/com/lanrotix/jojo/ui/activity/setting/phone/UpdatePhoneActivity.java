/*
 * Lets the user change the bound phone number. They type the new number and a code into
 * etRePassword, request an SMS through the presenter, and save through it; the presenter answers
 * through the UpdatePhoneContract.View callbacks. Text watchers on both fields keep the input to
 * ASCII letters and digits and set the save button's state from whether both fields have text. On
 * success the new number is written into the stored AppLoginInfo and result code 2005 is returned
 * to the calling screen.
 */
package com.lanrotix.jojo.ui.activity.setting.phone;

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
 * Description: 手机修改
 */
public class UpdatePhoneActivity extends BaseActivity<UpdatePhonePresenter> implements UpdatePhoneContract.View {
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
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.tvLine1)
    TextView tvLine1;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.etNewPhone)
    EditText etNewPhone;
    @BindView(R.id.et_re_password)
    EditText etRePassword;
    @BindView(R.id.count_send)
    CountDownTextView countSend;
    @BindView(R.id.clean_re_password)
    ImageView cleanRePassword;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tvInfo3)
    TextView tvInfo3;
    @BindView(R.id.btnSave)
    Button btnSave;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, UpdatePhoneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_bind_phone;
    }


    /**
     * Loaded once in initData and reused by onChangePhoneSucceed.
     */
    AppLoginInfo appLoginInfo;

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("修改绑定手机");
        appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        tvPhone.setText(RxDataTool.hideMobilePhone4(appLoginInfo.getSub()));

        etNewPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only ASCII letters and digits are allowed, and any other character is removed
                // wherever it appears. Editing the Editable fires this method again, and the
                // cleaned text then matches. For example, "13a-5" becomes "13a5".
                if (!TextUtils.isEmpty(s) && !s.toString().matches("[A-Za-z0-9]+")) {
                    String temp = s.toString().replaceAll("[^A-Za-z0-9]", "");
                    s.replace(0, s.length(), temp);
                    etNewPhone.setSelection(s.length());
                }
                // The state passed to UIUtils.setBtnBackground is true only when this field is
                // non-empty and the other field, trimmed, is non-empty too.
                UIUtils.setBtnBackground(btnSave, !TextUtils.isEmpty(s) && !TextUtils.isEmpty(etRePassword.getText().toString().trim()));
            }
        });
        etRePassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon appears as soon as there is text and hides when the field becomes
                // empty.
                if (!TextUtils.isEmpty(s) && cleanRePassword.getVisibility() == View.GONE) {
                    cleanRePassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    cleanRePassword.setVisibility(View.GONE);
                }
                // Unlike the new-phone field, this one drops only the last character. The delete
                // fires the watcher again, so it repeats until the text matches or is empty. For
                // example, a paste of "ab-cd" goes to "ab-c", then "ab-", then "ab".
                if (!TextUtils.isEmpty(s) && !s.toString().matches("[A-Za-z0-9]+")) {
                    String temp = s.toString();
                    s.delete(temp.length() - 1, temp.length());
                    etRePassword.setSelection(s.length());
                }
                UIUtils.setBtnBackground(btnSave, !TextUtils.isEmpty(s) && !TextUtils.isEmpty(etNewPhone.getText().toString().trim()));
            }
        });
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
                // Sends the raw text of the new-phone field. There is no length or format check on
                // this side.
                mPresenter.sendSms(etNewPhone.getText().toString());
                break;
            case R.id.btnSave:
                // Sends the new number and the code from etRePassword, and the presenter reports
                // back through onChangePhoneSucceed or onChangePhoneError.
                mPresenter.changePhone(etNewPhone.getText().toString(), etRePassword.getText().toString());
                break;
        }
    }

    @Override
    public void onSendSmsCodeSuccess() {
        PublicMethod.showMessage(mContext, "发送成功");
        // The countdown runs for 60 × 1000 = 60000 ms, and it starts only after the send succeeds.
        countSend.setTime(60 * 1000);
        countSend.toStart();
    }

    @Override
    public void onSendSmsCodeError(int statusCode, String message) {
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    public void onChangePhoneSucceed(String newPhone) {
        // Updates the copy loaded in initData and saves it.
        appLoginInfo.setSub(newPhone);
        UDBHelp.getInstall().saveVo(AppLoginInfo.class, appLoginInfo);

        // A new copy is then read back, with sub and the user info phone both set, and saved. This
        // second save is what stays stored.
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        appLoginInfo.setSub(newPhone);
        appLoginInfo.getUserInfo().setPhone(newPhone);
        UDBHelp.getInstall().saveVo(AppLoginInfo.class, appLoginInfo);

        PublicMethod.showMessage(mContext, "修改成功");
        // Result code 2005 is what UpdateBindPhoneActivity checks before it refreshes the number
        // it shows.
        setResult(2005);
        finish();
    }

    @Override
    public void onChangePhoneError(int statusCode, String message) {
        PublicMethod.showMessage(mContext, message);
    }

}
