/*
 * Sends the login screen's network requests and turns each response into one call on the view.
 * Each method subscribes to an ApiFactory call, adds the subscription to the inherited
 * mCompositeSubscription, and passes a BaseSubscriber whose onBaseSucceed branches on statusCode
 * and whose onBaseError reports a fixed failure. Only status 8201 can lead to a success callback.
 * Other codes go to the view's error callback, except in getAppUpdate, which drops them.
 */
package com.lanrotix.jojo.ui.activity.login;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.VersionBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;

public class LoginPresenter extends LoginContract.Presenter {


    @Override
    void login(String phone, String pwd, String code, String loginType) {
        // ApiFactory.login takes the password first and then the phone, code and type, unlike this
        // method's own parameter order.
        mCompositeSubscription.add(ApiFactory.login(pwd, phone, code, loginType)
                .subscribe(new BaseSubscriber<AppLoginInfo>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<AppLoginInfo> info) {
                        LogUtil.i(this, "dev:info:" + info);
                        // Status 8201 alone does not mean success; the data code decides. Example:
                        // 8201 with USER_LOGIN_SUCCESS calls onLoginSuccess, 8201 with
                        // VALIDATE_FAIL_VERIFYCODE becomes onLoginError(222, ...), and 8201 with
                        // any other code becomes onLoginError(-1, ...).
                        if (info.statusCode == 8201) {
                            if (TextUtils.equals("VALIDATE_FAIL_VERIFYCODE", info.data.getCode())) {
                                mView.onLoginError(222, "验证码错误");
                            } else if (TextUtils.equals("USER_LOGIN_SUCCESS", info.data.getCode())) {
                                mView.onLoginSuccess(info.data);
                            } else {
                                mView.onLoginError(-1, "登录失败，未知错误");
                            }
                        } else {
                            // Any status other than 8201 forwards the server's own status code and
                            // message to the view.
                            mView.onLoginError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        mView.onLoginError(-1, "登录失败，未知错误");
                    }
                }));
    }

    @Override
    void sendSmsCode(String phone) {
        mCompositeSubscription.add(ApiFactory.sendSmsCode(phone)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "dev:info:" + info);
                        if (info.statusCode == 8201) {
                            // Reports the phone number the caller passed in, not anything from the
                            // response body.
                            mView.onSendSmsCodeSuccess(phone);
                        } else {
                            mView.onSendSmsCodeError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        mView.onSendSmsCodeError(-1, "验证码发送失败");
                    }
                }));
    }


    @Override
    void weChatLogin(String code) {
        mCompositeSubscription.add(ApiFactory.appCodeLogin(code)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "dev:weChatLogin:" + info.toString());
                        if (info.statusCode == 8201) {
                            // In this call data is a JSON string that is parsed into AppLoginInfo;
                            // with status 1008 the same string is passed to goBindWx as the
                            // openId.
                            mView.onLoginSuccess(JSON.parseObject(info.data, AppLoginInfo.class));
                        } else if (info.statusCode == 1008) {
                            mView.goBindWx(info.data);
                        } else {
                            // Other status codes pass the whole response, while onBaseError below
                            // passes null, so weChatLoginError must accept both.
                            mView.weChatLoginError(info);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        LogUtil.i(this, "dev:weChatLogin:" + t.getMessage());
                        mView.weChatLoginError(null);
                    }
                }));
    }

    @Override
    public void getAppUpdate(HashMap<String, String> map) {
        mCompositeSubscription.add(ApiFactory.getAppUpdate(map)
                .subscribe(new BaseSubscriber<VersionBean>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<VersionBean> info) {
                        LogUtil.i(this, "dev:info:" + info);
                        if (info.statusCode == 8201) {
                            mView.checkAppUpdate(info.data);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                    }
                }));
    }
}
