/*
 * Checks the six-digit SMS code, either for a phone login or for binding a phone to an account, as
 * chosen by the loginCode extra. Entering the sixth digit, or tapping enter with six digits
 * present, sends the code through CodePresenter as a login (type 1) or a binding (type 2). The
 * presenter answers through the onLogin*, onBind* and onSendSmsCode* callbacks. After a login, a
 * user whose status is 1 goes to UploadUserInfoActivity, and other users are logged in to NIM.
 * There, a 302 result fetches a new IM token and retries, bounded by sumLogin, which the re-send
 * button resets.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.CountDownTimerUtils;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.widget.VerificationCodeView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class VerificationCodeActivity extends BaseActivity<CodePresenter> implements CodeContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_code_to)
    TextView tvCodeTo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.view_verification)
    VerificationCodeView viewVerification;
    @BindView(R.id.btn_re_get_code)
    TextView btnReGetCode;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;
    @BindView(R.id.btn_enter)
    TextView btnEnter;
    private String userPhone;
    /**
     * -1 when the extra is absent, in which case neither the login branch nor the binding branch
     * ever runs.
     */
    private int codeType;
    private CountDownTimerUtils timerUtils;
    /**
     * Used only by the binding request.
     */
    private String uid;

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        userPhone = getIntent().getStringExtra("phone");
        uid = getIntent().getStringExtra("uid");
        codeType = getIntent().getIntExtra("loginCode",-1);

        // Raises the keyboard on the code field so typing can start at once.
        RxKeyboardTool.showSoftInput(mContext, viewVerification.getEditText());


        initView();
    }

    private void initView() {
        tvPhone.setText(userPhone);
        // Started right away, so the re-send button opens in its start state; the start and finish
        // settings below decide when it becomes clickable again.
        timerUtils = new CountDownTimerUtils(btnReGetCode, 60000, 100);
        timerUtils.setStartText("重新获取");
        timerUtils.setFinishText("重新获取");
        timerUtils.setStartClickable(false);
        timerUtils.setFinishClickable(true);
        timerUtils.setStartResId(R.drawable.shape_reget_code_1);
        timerUtils.setFinishResId(R.drawable.shape_reget_code_0);
        timerUtils.start();
        // Enter keeps its disabled style until six digits arrive.
        setBtnEnter(false);

        viewVerification.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String inputContent = viewVerification.getInputContent();
                // Shorter input, such as five digits, does nothing; at six digits the request goes
                // out without any tap on enter.
                if (inputContent.length() == 6) {
                    setBtnEnter(true);
                    if (codeType == 1) { //登录
                        mPresenter.login(userPhone, "", inputContent, "");
                    } else if (codeType == 2) { //绑定手机号
                        mPresenter.bindingMobile(userPhone, uid, inputContent);
                    }
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    private void setBtnEnter(boolean enter) {
        if (enter) {
            // Clickability and background change together, so the style always matches whether
            // taps reach onClick.
            btnEnter.setClickable(true);
            btnEnter.setBackgroundResource(R.drawable.shape_purple_bg);
        } else {
            btnEnter.setClickable(false);
            btnEnter.setBackgroundResource(R.drawable.shape_big_radius_9688ac);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @OnClick({R.id.img_back, R.id.btn_re_get_code, R.id.btn_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_re_get_code:
                // Requesting a new code restores the IM retry budget that onLoginSuccess uses.
                sumLogin = 3;
                mPresenter.sendSmsCode(userPhone);
                break;
            case R.id.btn_enter:
                String inputContent = viewVerification.getInputContent();
                // Uses the same six-digit rule as inputComplete, so tapping enter after the
                // automatic send sends the request again.
                if (inputContent.length() == 6) {
                    if (codeType == 1) { //登录
                        mPresenter.login(userPhone, "", inputContent, "");
                    } else if (codeType == 2) { //绑定手机号
                        mPresenter.bindingMobile(userPhone, uid, inputContent);
                    }
                }
                break;
        }
    }

    @Override
    public void onLoginError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
        // Only code 222 reveals the error label; every error shows the message, clears the digits
        // and disables enter.
        if (code==222) {
            tvCodeError.setVisibility(View.VISIBLE);
        }

        viewVerification.clearInputContent();
        setBtnEnter(false);

    }

    /**
     * Retry budget for the IM login, decremented on each onLoginSuccess call, including the retry
     * calls. Starting from 3, the first call leaves 2 and two 302 retries leave 0, so a third 302
     * shows the failure message and at most three IM logins run. It is restored only when a new
     * code is requested.
     */
    int sumLogin =3;
    @Override
    public void onLoginSuccess(AppLoginInfo loginInfo) {
        sumLogin--;

        // Saved before the status check so later screens can read the login info through UDBHelp;
        // UploadUserInfoNextActivity reads it in loginIm.
        UDBHelp.getInstall().saveVo(AppLoginInfo.class,loginInfo);
        DemoCache.setAccount(loginInfo.getId());
        if (loginInfo.getUserInfo().getStatus() == 1) {
            // This activity is not finished here, so going back returns to the code screen.
            startActivity(new Intent(mContext, UploadUserInfoActivity.class));
        } else {
            final LoginInfo imInfo = new LoginInfo(loginInfo.getId(), loginInfo.getToken());
            NIMClient.getService(AuthService.class).login(imInfo)
                    .setCallback(new RequestCallbackWrapper() {
                        @Override
                        public void onResult(int code, Object result, Throwable exception) {
                            LogUtil.i(this, "real login, code=" + code);
                            if (code == 200) {
                                NimUIKit.loginSuccess(loginInfo.getId());
                                App.setUmengAlias(loginInfo.getId());
                                PreferenceHelper.putBoolean("isLogin",true);
                                startActivity(new Intent(mContext, MainActivity.class));
                                App.saveDeviceTokenToSvr();
                                finish();
                            } else if (code == 302) {
                                // sumLogin was already decremented for this attempt, so a value of
                                // 0 here stops any further retry.
                                if (sumLogin<=0) {
                                    PublicMethod.showMessage(mContext,"登录失败");
                                    return;
                                }
                                JOJOHelper.imRegistration(new JOJOHelper.OnRequestListener() {
                                    @Override
                                    public void onSuccess(LzyResponse<String> response) {
                                        // The token from the registration response replaces the
                                        // old one, and the whole success path runs again, saving
                                        // the updated login info first.
                                        loginInfo.setToken(JSON.parseObject(response.data).getString("token"));
                                        onLoginSuccess(loginInfo);
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        PublicMethod.showMessage(mContext,"登录失败");
                                    }
                                });
                            } else {
                                PublicMethod.showMessage(mContext,"登录失败");
                            }
                        }
                    });

        }
    }

    @Override
    public void onSendSmsCodeError(int code, String msg) {
        PublicMethod.showMessage(mContext, "发送验证码失败");
    }

    @Override
    public void onSendSmsCodeSuccess() {
        PublicMethod.showMessage(mContext, "发送验证码成功");
        // Restarts the countdown and clears the old digits so that a stale code is not sent again.
        timerUtils.start();
        viewVerification.clearInputContent();
    }

    @Override
    public void onBindSuccess(AppLoginInfo loginInfo) {
        // Unlike login, the account is cached only after the IM login succeeds. Any other code
        // just shows a message with no retry.
        UDBHelp.getInstall().saveVo(AppLoginInfo.class,loginInfo);
        final LoginInfo imInfo = new LoginInfo(loginInfo.getId(), loginInfo.getToken());
        NIMClient.getService(AuthService.class).login(imInfo)
                .setCallback(new RequestCallbackWrapper() {
                    @Override
                    public void onResult(int code, Object result, Throwable exception) {
                        LogUtil.i(this, "real login, code=" + code);
                        if (code == 200) {
                            DemoCache.setAccount(loginInfo.getId());
                            NimUIKit.loginSuccess(loginInfo.getId());
                            App.setUmengAlias(loginInfo.getId());
                            PreferenceHelper.putBoolean("isLogin",true);
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                        } else {
                            PublicMethod.showMessage(mContext,"登录失败");
                        }
                    }
                });
    }


}
