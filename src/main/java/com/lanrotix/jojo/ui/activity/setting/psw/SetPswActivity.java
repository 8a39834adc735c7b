/*
 * Sets a new password of the kind given by the intent's type: 0 uses a text field, 1 a six-digit
 * numeric one. initData reads type and title, adapts both fields to the type, and the save button
 * sends the new password to PswPresenter once the two fields match. Of the PswContract callbacks
 * only the set and update results are handled, each showing a message and closing the screen on
 * success.
 */
package com.lanrotix.jojo.ui.activity.setting.psw;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;

/**
 * Sets a login (type 0) or fund (type 1) password that has none yet, or resets it after the SMS
 * check. A fund password is 6 digits.
 */
public class SetPswActivity extends BaseActivity<PswPresenter> implements PswContract.View {

    ImageView imgBack;
    TextView tvTitle;
    EditText etNewPassword;
    EditText etRePassword;
    Button btnSave;

    /**
     * Read once in initData; any value other than 0 gets the numeric input type and hints, but
     * only 1 gets the length filter.
     */
    int type;

    /**
     * type and title go as extras; a missing type becomes 0 in initData.
     */
    public static void startSetPswActivity(Context context, int type, String title) {
        Intent intent = new Intent(context, SetPswActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_psw;
    }

    @Override
    protected void initData() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tvTitle);
        etNewPassword = findViewById(R.id.et_new_password);
        etRePassword = findViewById(R.id.et_re_password);
        btnSave = findViewById(R.id.btnSave);

        type = getIntent().getIntExtra("type", 0);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(v -> onBackPressed());
        tvTitle.setText(getIntent().getStringExtra("title"));

        // setFilters replaces any filters the layout gave, so for type 1 MaxNumFilter(6) is the
        // only filter on either field.
        if (type == 1) {
            etNewPassword.setFilters(new InputFilter[]{new MaxNumFilter(6)});
            etRePassword.setFilters(new InputFilter[]{new MaxNumFilter(6)});
        }
        // A password variation only works when it is combined with its own class, TYPE_CLASS_TEXT
        // for the text variant and TYPE_CLASS_NUMBER for the numeric one; both fields get the same
        // value.
        int inputType = type == 0 ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                : (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etNewPassword.setInputType(inputType);
        etRePassword.setInputType(inputType);
        etNewPassword.setHint(type == 0 ? "请输入新密码" : "请输入6位资金密码");
        etRePassword.setHint(type == 0 ? "请重复输入新密码" : "请重复输入资金密码");

        btnSave.setOnClickListener(v -> {
            // Both values are trimmed before the comparison, so leading or trailing spaces neither
            // cause a mismatch nor are sent.
            String newPsw = etNewPassword.getText().toString().trim();
            // Equality is the only check made before sending, so two equal values, even two empty
            // ones, go on to updatePsw.
            if (!TextUtils.equals(newPsw, etRePassword.getText().toString().trim())) {
                PublicMethod.showMessage(mContext, "两次密码不一致");
                return;
            }
            // No old password: the presenter sends a set, not a change.
            mPresenter.updatePsw(type, newPsw, "");
        });
    }

    /**
     * The set and update callbacks both close the screen on success, while the error ones only
     * show the message, so the user can retry.
     */
    @Override
    public void onSetSuccss() {
        PublicMethod.showMessage(mContext, "设置成功");
        finish();
    }

    @Override
    public void onSetError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onUpdateSuccss() {
        PublicMethod.showMessage(mContext, "修改成功");
        finish();
    }

    @Override
    public void onUpdateError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    /**
     * This screen sends no SMS or verification requests, so these contract methods stay empty.
     */
    @Override
    public void onSendSmsCodeSuccess() {
    }

    @Override
    public void onSendSmsCodeError(int code, String msg) {
    }

    @Override
    public void onVerificationSuccess() {
    }

    @Override
    public void onVerificationCodeError(int code, String msg) {
    }
}
