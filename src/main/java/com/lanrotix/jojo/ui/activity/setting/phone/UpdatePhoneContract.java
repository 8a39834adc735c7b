/*
 * Defines the contract between the phone-number update screen and its presenter. The presenter
 * requests an SMS code and the phone change, and reports each outcome back through the view's
 * paired success and error callbacks.
 */
package com.lanrotix.jojo.ui.activity.setting.phone;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface UpdatePhoneContract {
    interface View extends BaseView {
        void onSendSmsCodeSuccess();

        void onSendSmsCodeError(int code, String msg);

        void onChangePhoneSucceed(String s);

        void onChangePhoneError(int code, String msg);

    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {

        }

        public abstract void sendSms(String phone);

        public abstract void changePhone(String phone,String code);
    }
}
