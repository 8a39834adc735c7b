/*
 * Drives the login screen, which offers phone-plus-SMS-code login, account-and-password login and
 * WeChat authorization. Taps and text changes go to the presenter, which answers through the
 * LoginContract.View callbacks. A successful app login then logs into the NetEase IM service with
 * the returned id and token; when the IM service answers 302, it retries with a freshly fetched
 * token, up to a fixed number of attempts. WeChat authorization results arrive as bus events, and
 * the goBindWx callback hands an openId to BindLoginPhoneActivity. An update check is requested
 * once as the screen starts.
 */
package com.lanrotix.jojo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.UrlEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.WxLoginEvent;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.VersionBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.network.downapk.UpdateManager;
import com.lanrotix.jojo.ui.activity.vercode.VerificationCodeActivity;
import com.lanrotix.jojo.ui.activity.webview.LocalWebViewActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.log.LogUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_code_login)
    RelativeLayout rlCodeLogin;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_control)
    ImageView ivPwdControl;
    @BindView(R.id.rl_pwd_login)
    RelativeLayout rlPwdLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;
    @BindView(R.id.txt_user_agreement)
    TextView txtUserAgreement;
    @BindView(R.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R.id.tv_account_pwd_error)
    TextView tvAccountPwdError;
    @BindView(R.id.tv_login_problem)
    TextView tvLoginProblem;

    /**
     * Starts in phone mode; switchLoginWay flips it, and the login tap reads it to choose between
     * an SMS request and a password login.
     */
    private boolean isPhoneLogin = true;
    /**
     * Passed to and returned from UIUtils.pwdIsVisible, so it follows whether the password is
     * currently shown.
     */
    private boolean isShowPwd = false;
    IWXAPI iwxapi;
    /**
     * Budget of IM login attempts: it is reset to 3 before each new login and decremented on every
     * entry to onLoginSuccess, including the retries that method makes on itself.
     */
    int sumLogin=3;
    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // The API object is created and registered once here; the WeChat tap handler relies on it
        // for the install check and the auth request.
        iwxapi= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        initTextChange();
        // The empty map requests the update check with no parameters; the answer arrives in
        // checkAppUpdate.
        mPresenter.getAppUpdate(new HashMap<>());
    }

    private void initTextChange() {
        // Keeps the button inert until one of the watchers below sees valid input.
        btnLogin.setClickable(false);
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Phone mode needs exactly 11 characters; the content itself is not validated
                // here.
                boolean isEnable = s.length() == 11;
                UIUtils.setBtnBackground(btnLogin, isEnable);
                btnLogin.setClickable(isEnable);
            }
        });
        etAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String pwd = etPwd.getText().toString();
                // Each password-mode watcher also reads the other field, so the button enables
                // only when both account and password are non-empty, whichever was typed last.
                boolean isEnable = !TextUtils.isEmpty(s) && !TextUtils.isEmpty(pwd);
                UIUtils.setBtnBackground(btnLogin, isEnable);
                btnLogin.setClickable(isEnable);
            }
        });

        etPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String account = etAccount.getText().toString();
                boolean isEnable = !TextUtils.isEmpty(s) && !TextUtils.isEmpty(account);
                UIUtils.setBtnBackground(btnLogin, isEnable);
                btnLogin.setClickable(isEnable);
            }
        });

    }

    @OnClick({R.id.btn_login, R.id.iv_pwd_control, R.id.tv_switch_way, R.id.iv_wx_login, R.id.ll_user_agreement, R.id.ivCancle,R.id.tv_login_problem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch_way:
                switchLoginWay();
                break;
            case R.id.btn_login:
                // Resets the retry budget so that attempts spent on an earlier login do not cut
                // this one short.
                sumLogin=3;
                if (isPhoneLogin) {
                    mPresenter.sendSmsCode(etPhone.getText().toString());
                } else {
                    // Password login passes the account and the password, with the two middle
                    // arguments left empty.
                    mPresenter.login(etAccount.getText().toString(), "", "", etPwd.getText().toString());
                }
                break;
            case R.id.iv_pwd_control:
                isShowPwd = UIUtils.pwdIsVisible(ivPwdControl, etPwd, isShowPwd);
                // Moves the cursor back to the end after the visibility toggle, so typing
                // continues after the existing text.
                etPwd.setSelection(etPwd.getText().length());
                break;
            case R.id.iv_wx_login:
                // Returns before building the dialog when the WeChat client is not installed.
                if (!iwxapi.isWXAppInstalled()) {
                    PublicMethod.showMessage(LoginActivity.this.mContext,"未安装微信客户端，请先下载");
                    return;
                }
                mBuilder.setLayoutId(R.layout.common_layout_login_dialog)
                        .setTitle("确定使用微信身份登陆以下应用？").
                        setPositiveButton(getResources().getString(R.string.public_confirm), (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            SendAuth.Req req=new SendAuth.Req();
                            req.scope="snsapi_userinfo";
                            req.state="wechat_sdk_demo_test";
                            // The request only starts authorization in the WeChat client; the
                            // outcome comes back later as a WxLoginEvent handled in
                            // onMessageEvent.
                            iwxapi.sendReq(req);
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), ((dialogInterface, i) -> dialogInterface.dismiss())).create().show();

                break;
            case R.id.ll_user_agreement:
                LocalWebViewActivity.startWebViewActivity(mContext, UrlEnum.register);
                break;
            case R.id.ivCancle:
                finish();
                break;
            case R.id.tv_login_problem:
                startActivity(new Intent(mContext,LoginProblemListActivity.class));
                break;
        }
    }
    /**
     * Receives bus events on the main thread; only WxLoginEvent is acted on, and other event types
     * are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if(event instanceof WxLoginEvent){
            WxLoginEvent wxLoginEvent=(WxLoginEvent) event;
            sumLogin=3;
            // On success the login code goes to the presenter, which reports back through
            // onLoginSuccess or weChatLoginError; otherwise the event's own message is shown.
            if(wxLoginEvent.isAuthSucess()){
                mPresenter.weChatLogin(wxLoginEvent.getLoginCode());
            }else {
                PublicMethod.showMessage(mContext,wxLoginEvent.getMsg());
            }
         }
    }



    /**
     * 切换登录方式
     */
    private void switchLoginWay() {
        // Each branch recomputes the button's look from the fields of the mode being shown,
        // because the watchers fire only on edits.
        isPhoneLogin = !isPhoneLogin;
        if (isPhoneLogin) {
            rlCodeLogin.setVisibility(View.VISIBLE);
            rlPwdLogin.setVisibility(View.GONE);
            tvSwitchWay.setText("账号密码登录");
            boolean isEnable = etPhone.getText().toString().length() == 11;
            UIUtils.setBtnBackground(btnLogin, isEnable);
            btnLogin.setText("获取验证码");
        } else {
            rlCodeLogin.setVisibility(View.GONE);
            rlPwdLogin.setVisibility(View.VISIBLE);
            tvSwitchWay.setText("手机号验证码登录/注册");
            String pwd = etPwd.getText().toString();
            boolean isEnable = !TextUtils.isEmpty(etAccount.getText().toString()) && !TextUtils.isEmpty(pwd);
            UIUtils.setBtnBackground(btnLogin, isEnable);
            btnLogin.setText("登录");
        }
    }

    @Override
    public void onLoginError(int code, String msg) {
        PublicMethod.showMessage(mContext,msg);
    }

    @Override
    public void onLoginSuccess(AppLoginInfo loginInfo) {
        // The login info is stored before the IM login, so it stays saved even if that login
        // fails; a retry stores it again with the new token.
        UDBHelp.getInstall().saveVo(AppLoginInfo.class, loginInfo);
        // Each call spends one attempt. Starting from 3, a first 302 leaves 2 and retries, a
        // second leaves 1 and retries, and the third leaves 0, so it shows the failure toast
        // instead of retrying.
        sumLogin--;
        Log.e("云信账号:","id="+loginInfo.getId());
        NIMClient.getService(AuthService.class).login(new LoginInfo(loginInfo.getId(), loginInfo.getToken())).setCallback(new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result,Throwable exception) {
                LogUtil.i(this,"real login, code=" + code);
                // Code 200 means the IM login succeeded: the account is recorded, the UI kit is
                // told, the id goes to App.setUmengAlias, the isLogin flag is set, the device
                // token is sent, and the screen closes.
                if (code == 200) {
                    DemoCache.setAccount(loginInfo.getId());
                    NimUIKit.loginSuccess(loginInfo.getId());
                    App.setUmengAlias(loginInfo.getId());
                    PreferenceHelper.putBoolean("isLogin", true);
                        App.saveDeviceTokenToSvr();
                    finish();
                } else if(code==302){
                    // retry IM login with a fresh token until attempts run out
                    if(sumLogin==0) PublicMethod.showMessage(mContext,"登录失败");
                    else {
                        JOJOHelper.imRegistration(new JOJOHelper.OnRequestListener() {
                            @Override
                            public void onSuccess(LzyResponse<String> response) {
                                // Takes the token field from the JSON in the response data and
                                // calls this method again with the same info, which spends another
                                // attempt.
                                String token = JSON.parseObject(response.data).getString("token");
                                loginInfo.setToken(token);
                                onLoginSuccess(loginInfo);

                            }

                            @Override
                            public void onError(int code, String msg) {
                                PublicMethod.showMessage(mContext, "登录失败");
                            }
                        });
                    }
                } else {
                    PublicMethod.showMessage(mContext, "登录失败");
                }

            }
        });
    }

    @Override
    public void onSendSmsCodeError(int code, String msg) {
        // Unlike the bind screen, this shows the presenter's message as given.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onSendSmsCodeSuccess(String phone) {
        PublicMethod.showMessage(mContext, "验证码发送成功");
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        // loginCode 1 marks plain phone login, while the bind screen sends 2 along with the
        // openId.
        intent.putExtra("loginCode", 1);
        startActivity(intent);
    }

    @Override
    public void weChatLoginError(LzyResponse<String> response) {
        if(response!=null){
            // Status 1006 shows the server's message; any other status, or a null response, shows
            // the generic WeChat failure text.
            if (response.statusCode!=1006)PublicMethod.showMessage(mContext, "微信登录失败");
            else PublicMethod.showMessage(mContext, response.message);
        }else {
            PublicMethod.showMessage(mContext, "微信登录失败");
        }

    }

    @Override
    public void goBindWx(String openId) {
        // The bind screen later passes this openId on as "uid" when the SMS code is sent.
        BindLoginPhoneActivity.startActivity(mContext,openId);
    }

    @Override
    public void checkAppUpdate(VersionBean versionBean) {
        // Does nothing unless the server reports an update; the force flag, remark text and url
        // are all passed to UpdateManager.
        if (versionBean.isUpdate()) {
            UpdateManager.getUpdateManager().update(mContext, versionBean.isForceUpdate(), versionBean.getRemark(), versionBean.getUrl());
        }
    }

}
