/*
 * Declares the login screen's presenter and view pair: the View callbacks through which results
 * are reported, and the abstract Presenter requests for password or code login, weChatLogin, SMS
 * codes and update checks.
 */
package com.lanrotix.jojo.ui.activity.login;

import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.VersionBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.HashMap;

public interface LoginContract {

    interface View extends BaseView {

        void goBindWx(String openId);

        void onLoginSuccess(AppLoginInfo data);

        void onLoginError(int code, String msg);

        void onSendSmsCodeSuccess(String phone);

        void onSendSmsCodeError(int code, String msg);

        void weChatLoginError(LzyResponse<String> data);

        void checkAppUpdate( VersionBean versionBean);
    }

    /**
     * login, weChatLogin and sendSmsCode are package-private, so only classes in this package can
     * call them; getAppUpdate is public, and onAttached does nothing.
     */
    abstract class Presenter extends BasePresenter<View> {

        abstract void login(String phone, String pwd, String code, String loginType);

        abstract void weChatLogin(String code);

        abstract void sendSmsCode(String phone);

        public abstract void getAppUpdate(HashMap<String, String> map);

        @Override
        public void onAttached() {

        }
    }

}
