/*
 * Lets a user link a phone number to an openId handed in by the caller. The openId arrives as an
 * intent extra, and the user types a phone number. Once the number has exactly 11 characters, the
 * login button asks the presenter to send an SMS code. When the presenter reports success, the
 * phone and openId are forwarded to the verification-code screen; a failure only shows a toast.
 */
package com.lanrotix.jojo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.VersionBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.activity.vercode.VerificationCodeActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

public class BindLoginPhoneActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.rl_code_login)
    RelativeLayout rlCodeLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Read from the "openId" extra in initData and forwarded as "uid" once the SMS code is sent;
     * it is null if the extra was absent.
     */
    String openId;

    /**
     * Puts the openId under the same extra key that initData reads back.
     */
    public static void startActivity(Context context,String openId){
        Intent intent=new Intent(context,BindLoginPhoneActivity.class);
        intent.putExtra("openId",openId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_login_phone;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        openId=getIntent().getStringExtra("openId");
        // The button starts in its disabled look; the watcher below updates it as the text
        // changes.
        UIUtils.setBtnBackground(btnLogin, false);
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only an exact length of 11 enables the button, so 10 or 12 characters both leave
                // it disabled; the digits themselves are not checked.
                boolean isEnable = s.length() == 11;
                UIUtils.setBtnBackground(btnLogin, isEnable);
                btnLogin.setClickable(isEnable);
            }
        });
    }

    @Override
    public void onLoginSuccess(AppLoginInfo loginInfo) {

    }

    @Override
    public void weChatLoginError(LzyResponse<String> response) {

    }

    @OnClick({R.id.img_back, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                // The raw text goes to the presenter, whose reply comes back through
                // onSendSmsCodeSuccess or onSendSmsCodeError.
                mPresenter.sendSmsCode(etPhone.getText().toString());
                break;
        }
    }

    @Override
    public void onSendSmsCodeSuccess(String phone) {
        PublicMethod.showMessage(mContext,"验证码发送成功");
        Intent intent=new Intent(mContext,VerificationCodeActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("uid",openId);
        // loginCode 2 marks this bind flow for the verification screen, while LoginActivity sends
        // 1 for plain phone login.
        intent.putExtra("loginCode",2);
        startActivity(intent);
    }

    @Override
    public void onSendSmsCodeError(int code, String msg) {
        // The presenter's code and message are ignored here, so the user always sees the same
        // fixed failure text.
        PublicMethod.showMessage(mContext,"验证码发送失败");
    }

    @Override
    public void checkAppUpdate(VersionBean bean) {

    }

    @Override
    public void goBindWx(String openId) {

    }

    @Override
    public void onLoginError(int code, String msg) {

    }
}
