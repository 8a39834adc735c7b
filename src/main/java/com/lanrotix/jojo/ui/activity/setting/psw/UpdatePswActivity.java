/*
 * Lets a user change either the login password (type 0) or the fund password (type 1) on one
 * screen with three fields: old, new and repeat. The type comes from the launching intent. It sets
 * the input types, the title and the repeat hint, and for type 1 it puts a MaxNumFilter of 6 on
 * each field. Three text watchers keep each clear icon in step with its field, strip a trailing
 * character that breaks the letters-and-digits rule, and call checkBtn to restyle the save button.
 * All clicks reach onViewClicked. Save checks that new and repeat match, then hands type, new and
 * old password to the presenter, whose callbacks below show messages or move on.
 */
package com.lanrotix.jojo.ui.activity.setting.psw;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.MaxNumFilter;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

/**
 * 修改登录密码/资金密码
 */
public class UpdatePswActivity extends BaseActivity<PswPresenter> implements PswContract.View {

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
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.clean_old_password)
    ImageView cleanOldPassword;
    @BindView(R.id.iv_old_show_pwd)
    ImageView ivOldShowPwd;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.clean_new_password)
    ImageView cleanNewPassword;
    @BindView(R.id.iv_new_show_pwd)
    ImageView ivNewShowPwd;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tvLine1)
    TextView tvLine1;
    @BindView(R.id.tvInfo3)
    TextView tvInfo3;
    @BindView(R.id.et_re_password)
    EditText etRePassword;
    @BindView(R.id.clean_re_password)
    ImageView cleanRePassword;
    @BindView(R.id.iv_re_show_pwd)
    ImageView ivReShowPwd;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.tvForgetPsw)
    TextView tvForgetPsw;

    /**
     * Set from the intent in initData before initView runs. initView adds filters only when this
     * is 1, and picks the title, repeat hint and input types by testing 0, so those branches
     * depend on it being read first.
     */
    int type = 0;//0 修改登录密码 1修改资金密码

    /**
     * 启动密码修改
     *
     * @param context
     * @param type    0 修改登录密码，1 修改资金密码
     */
    public static void startUpdatePswActivity(Context context, int type) {
        // The extra key "type" must match the one initData reads. A launch without the extra falls
        // back to 0, the login-password mode.
        Intent intent = new Intent(context, UpdatePswActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Show-state flags used only by the type 1 toggles in onViewClicked. False matches the masked
     * numeric input type set in initView, so the first tap reveals the digits.
     */
    private boolean isOldShow = false;
    private boolean isNewShow = false;
    private boolean isReShow = false;

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        // Read before initView, which configures all three fields by this value.
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        if (type == 1) {
            // setFilters replaces any filters the layout gave, so each fund-password field keeps
            // only the MaxNumFilter built with 6.
            etOldPassword.setFilters(new InputFilter[]{new MaxNumFilter(6)});
            etNewPassword.setFilters(new InputFilter[]{new MaxNumFilter(6)});
            etRePassword.setFilters(new InputFilter[]{new MaxNumFilter(6)});
        }
        tvTitle.setText(type == 0 ? R.string.update_login_psw_title : R.string.update_money_psw_title);
        tvInfo1.setText("旧密码");
        tvInfo2.setText("新密码");
        tvInfo3.setText("重复密码");
        etOldPassword.setHint("请输入旧密码");
        etNewPassword.setHint("请输入新密码");
        etRePassword.setHint(type == 0 ? "请重复输入新密码" : "请重复输入资金密码");
        // Text password for type 0 and numeric password for anything else. The masked numeric type
        // is the starting state that the isOldShow, isNewShow and isReShow flags assume.
        etOldPassword.setInputType(type == 0 ? (InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD) : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etNewPassword.setInputType(type == 0 ? (InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD) : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etRePassword.setInputType(type == 0 ? (InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD) : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etOldPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon appears on the first non-empty text and hides whenever the field
                // empties, so its visibility tracks whether there is anything to clear.
                if (!TextUtils.isEmpty(editable) && cleanOldPassword.getVisibility() == View.GONE) {
                    cleanOldPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(editable)) {
                    cleanOldPassword.setVisibility(View.GONE);
                }
                // If the text holds a character outside A-Z, a-z and 0-9, its last character is
                // deleted. For example, typing # after "ab" gives "ab#", which fails the match and
                // becomes "ab". The delete fires this watcher again with the shorter text, and the
                // cursor is put back at the end.
                if (!TextUtils.isEmpty(editable) && !editable.toString().matches("[A-Za-z0-9]+")) {
                    String temp1 = editable.toString();
                    editable.delete(temp1.length() - 1, temp1.length());
                    etOldPassword.setSelection(editable.length());
                }
                // Like the new and repeat watchers, this one runs checkBtn also after the field
                // is emptied.
                checkBtn();
            }
        });
        etNewPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && cleanNewPassword.getVisibility() == View.GONE) {
                    cleanNewPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(editable)) {
                    cleanNewPassword.setVisibility(View.GONE);
                }
                // An empty field returns here, after checkBtn runs, when this field is
                // cleared.
                if (editable.toString().isEmpty()) {
                    checkBtn();
                    return;
                }
                // Same rule as the old-password field: a trailing character outside letters and
                // digits is removed, and the watcher call caused by the delete re-checks what
                // remains.
                if (!editable.toString().matches("[A-Za-z0-9]+")) {
                    String temp1 = editable.toString();
                    editable.delete(temp1.length() - 1, temp1.length());
                    etNewPassword.setSelection(editable.length());
                }
                checkBtn();
            }
        });
        etRePassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && cleanRePassword.getVisibility() == View.GONE) {
                    cleanRePassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(editable)) {
                    cleanRePassword.setVisibility(View.GONE);
                }
                if (editable.toString().isEmpty()) {
                    checkBtn();
                    return;
                }
                // Same letters-and-digits trim as the other two fields, applied to the repeat
                // entry that save later compares with the new one.
                if (!editable.toString().matches("[A-Za-z0-9]+")) {
                    String temp1 = editable.toString();
                    editable.delete(temp1.length() - 1, temp1.length());
                    etRePassword.setSelection(editable.length());
                }
                checkBtn();
            }
        });
        // The binding made the button clickable; the empty form starts it off.
        checkBtn();
    }

    /**
     * Trims all three fields and passes true to UIUtils.setBtnBackground only when none is empty.
     * For example, old "abc", new "  " and repeat "x1" give false, because the new field trims to
     * empty.
     */
    private void checkBtn() {
        UIUtils.setBtnBackground(btnSave, !TextUtils.isEmpty(etOldPassword.getText().toString().trim()) &&
                !TextUtils.isEmpty(etNewPassword.getText().toString().trim()) && !TextUtils.isEmpty(etRePassword.getText().toString().trim()));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_psw;
    }

    /**
     * Single handler for the nine ids wired in the view-binding class; each case acts on one field
     * or control.
     */
    @OnClick({R.id.img_back, R.id.clean_old_password, R.id.iv_old_show_pwd, R.id.clean_new_password, R.id.iv_new_show_pwd, R.id.clean_re_password, R.id.iv_re_show_pwd, R.id.btnSave, R.id.tvForgetPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.clean_old_password:
                // Setting empty text fires the old-password watcher, which hides this icon and
                // re-runs checkBtn. The new and repeat clear cases below work the same way.
                etOldPassword.setText("");
                break;
            case R.id.iv_old_show_pwd:
                // Type 0 leaves showing and hiding to UIUtils.pwdIsVisible. Type 1 swaps between
                // masked numeric and plain numeric input here, updates the icon, and flips
                // isOldShow so the next tap reverses it.
                if (type == 0) {
                    UIUtils.pwdIsVisible(ivOldShowPwd, etOldPassword);
                } else {
                    if (isOldShow) {
                        etOldPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        ivOldShowPwd.setImageResource(R.mipmap.icon_hidden);
                        isOldShow = false;
                    } else {
                        etOldPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                        ivOldShowPwd.setImageResource(R.mipmap.icon_showpassword);
                        isOldShow = true;
                    }
                }
                // After the input type changes, the cursor is moved to the end of any text so
                // typing continues after the last character.
                if (!TextUtils.isEmpty(etOldPassword.getText().toString())) {
                    etOldPassword.setSelection(etOldPassword.getText().toString().length());
                }
                break;
            case R.id.clean_new_password:
                etNewPassword.setText("");
                break;
            case R.id.iv_new_show_pwd:
                // Same toggle as the old-password case, driven by isNewShow.
                if (type == 0) {
                    UIUtils.pwdIsVisible(ivNewShowPwd, etNewPassword);
                } else {
                    if (isNewShow) {
                        etNewPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        ivNewShowPwd.setImageResource(R.mipmap.icon_hidden);
                        isNewShow = false;
                    } else {
                        etNewPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                        ivNewShowPwd.setImageResource(R.mipmap.icon_showpassword);
                        isNewShow = true;
                    }
                }
                if (!TextUtils.isEmpty(etNewPassword.getText().toString())) {
                    etNewPassword.setSelection(etNewPassword.getText().toString().length());
                }
                break;
            case R.id.clean_re_password:
                etRePassword.setText("");
                break;
            case R.id.iv_re_show_pwd:
                // Same toggle again, driven by isReShow.
                if (type == 0) {
                    UIUtils.pwdIsVisible(ivReShowPwd, etRePassword);
                } else {
                    if (isReShow) {
                        etRePassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        ivReShowPwd.setImageResource(R.mipmap.icon_hidden);
                        isReShow = false;
                    } else {
                        etRePassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                        ivReShowPwd.setImageResource(R.mipmap.icon_showpassword);
                        isReShow = true;
                    }
                }
                if (!TextUtils.isEmpty(etRePassword.getText().toString())) {
                    etRePassword.setSelection(etRePassword.getText().toString().length());
                }
                break;
            case R.id.btnSave:
                // New and repeat are compared after trimming. A mismatch shows a message and
                // returns before the presenter is called; the old password is not compared here.
                if (!TextUtils.equals(etNewPassword.getText().toString().trim(), etRePassword.getText().toString().trim())) {
                    PublicMethod.showMessage(mContext, "两次密码不一致");
                    return;
                }
                // Arguments go as type, new password, then old password. The result comes back
                // through onUpdateSuccss or onUpdateError.
                mPresenter.updatePsw(type, etNewPassword.getText().toString().trim(), etOldPassword.getText().toString().trim());
                break;
            case R.id.tvForgetPsw:
                // Passes the same type on, so the SMS step handles the same kind of password.
                SendCodeSmsActivity.startSendCodeSmsActivity(mContext, type);
                break;
        }
    }

    @Override
    public void onSendSmsCodeError(int code, String errorMessage) {
        PublicMethod.showMessage(mContext, "发送验证码失败");
    }

    @Override
    public void onSendSmsCodeSuccess() {
        PublicMethod.showMessage(mContext, "发送成功");
    }

    @Override
    public void onSetSuccss() {
        PublicMethod.showMessage(mContext, "设置成功");
    }

    @Override
    public void onSetError(int code, String msg) {
        // Shows the message passed in as is.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onUpdateSuccss() {
        // Closes the screen only on success. onUpdateError just shows the message and leaves the
        // entered text in place.
        PublicMethod.showMessage(mContext, "修改成功");
        finish();
    }

    @Override
    public void onUpdateError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onVerificationSuccess() {
        // Opens SetPswActivity with the same type and a title chosen by it, then closes this
        // screen.
        SetPswActivity.startSetPswActivity(mContext, type, type == 0 ? "重置登录密码" : "重置资金密码");
        finish();
    }

    @Override
    public void onVerificationCodeError(int code, String msg) {
        PublicMethod.showMessage(mContext, "验证码失败");
    }
}
