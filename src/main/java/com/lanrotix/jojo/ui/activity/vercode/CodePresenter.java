/*
 * Runs the SMS-code screen's network calls. Each method builds a request through ApiFactory,
 * subscribes with a BaseSubscriber tied to mView, and adds the subscription to the inherited
 * mCompositeSubscription. Replies arrive in onBaseSucceed: status 8201 leads on to further checks,
 * and any other status becomes an error callback on the view. login and bindingMobile both end in
 * onLoginSuccess or onLoginError, chosen by the code string in the returned AppLoginInfo.
 * sendSmsCode ends in onSendSmsCodeSuccess or onSendSmsCodeError.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class CodePresenter extends CodeContract.Presenter {

    /**
     * Arguments are bound by position. The first parameter here is named loginType, and
     * ApiFactory.login receives mobile first and loginType second.
     */
    @Override
    void login(String loginType, String mobile, String verifyCode, String verifyToken) {
        mCompositeSubscription.add(
                ApiFactory.login(mobile, loginType, verifyCode, verifyToken)
                        .subscribe(new BaseSubscriber<AppLoginInfo>(mView) {
                            @Override
                            public void onBaseSucceed(LzyResponse<AppLoginInfo> info) {
                                LogUtil.i(this, "dev:info:" + info);

                                // Only 8201 leads to reading info.data. The code string then picks
                                // the outcome: VALIDATE_FAIL_VERIFYCODE gives 222 with the
                                // wrong-code message, USER_LOGIN_SUCCESS passes the AppLoginInfo
                                // on, and any other code gives -1.
                                if (info.statusCode == 8201) {
                                    if (TextUtils.equals("VALIDATE_FAIL_VERIFYCODE",info.data.getCode())) {
                                        mView.onLoginError(222,"验证码错误");
                                    } else {
                                        if (TextUtils.equals("USER_LOGIN_SUCCESS",info.data.getCode())){
                                            mView.onLoginSuccess(info.data);
                                        }else {
                                            mView.onLoginError(-1,"登录失败，未知错误");
                                        }
                                    }
                                } else {
                                    // Any other status reports -1 with the server message, so the
                                    // real status is not passed to the view here.
                                    mView.onLoginError(-1,info.message);
                                }
                            }

                            @Override
                            public void onBaseError(Throwable throwable) {

                            }
                        }));
    }

    @Override
    void sendSmsCode(String mobile) {
        mCompositeSubscription.add(
                ApiFactory.sendSmsCode(mobile)
                        .subscribe(new BaseSubscriber<String>(mView) {
                            @Override
                            public void onBaseSucceed(LzyResponse<String> info) {
                                LogUtil.i(this, "dev:info:" + info);

                                // Unlike login, there is no code-string check: 8201 alone means
                                // success, and other statuses forward both status and message
                                // unchanged.
                                if (info.statusCode == 8201) {
                                    mView.onSendSmsCodeSuccess();
                                } else {
                                    mView.onSendSmsCodeError(info.statusCode, info.message);
                                }
                            }

                            @Override
                            public void onBaseError(Throwable throwable) {

                            }
                        }));
    }


    @Override
    public void bindingMobile(String mobile, String token, String code) {
        mCompositeSubscription.add(
                ApiFactory.bindingMobile(token, mobile, code)
                        .subscribe(new BaseSubscriber<String>(mView) {
                            @Override
                            public void onBaseSucceed(LzyResponse<String> info) {
                                LogUtil.i(this, "dev:info:" + info);

                                if (info.statusCode == 8201) {
                                    // This reply carries its payload as a JSON string, so fastjson
                                    // parses it into AppLoginInfo before the code check. From here
                                    // on the outcome rules are the same as in login.
                                    AppLoginInfo info1 = JSON.parseObject(info.data, AppLoginInfo.class);
                                    if (info.statusCode == 8201) {
                                        if (TextUtils.equals("VALIDATE_FAIL_VERIFYCODE",info1.getCode())) {
                                            mView.onLoginError(222,"验证码错误");
                                        } else {
                                            if (TextUtils.equals("USER_LOGIN_SUCCESS",info1.getCode())){
                                                mView.onLoginSuccess(info1);
                                            }else {
                                                mView.onLoginError(-1,"登录失败，未知错误");
                                            }
                                        }
                                    } else {
                                        mView.onLoginError(-1,"登录失败，未知错误");
                                    }
                                } else {
                                    // A non-8201 status is forwarded with the server's own status
                                    // code, unlike login, which reports -1.
                                    mView.onLoginError(info.statusCode, info.message);
                                }
                            }

                            @Override
                            public void onBaseError(Throwable throwable) {

                            }
                        }));
    }
}
