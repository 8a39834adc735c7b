/*
 * Defines the contract for the password screens. The presenter sets or changes a password, sends
 * an SMS code and checks that code. It reports each outcome through the view's paired success and
 * error callbacks.
 */
package com.lanrotix.jojo.ui.activity.setting.psw;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface PswContract {
    interface View extends BaseView {
        void onSetSuccss();

        void onSetError(int code, String msg);

        void onUpdateSuccss();

        void onUpdateError(int code, String msg);

        void onSendSmsCodeSuccess();

        void onSendSmsCodeError(int code, String msg);

        void onVerificationSuccess();

        void onVerificationCodeError(int code, String msg);

    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {

        }

        /**
         * type 0 selects the login password; any other value selects the pay password.
         */
        abstract void updatePsw(int type,String newPsw, String oldPsw);

        abstract void sendSms(String phone);

        abstract void verificationCode(String phone, String code,int type);
    }
}
