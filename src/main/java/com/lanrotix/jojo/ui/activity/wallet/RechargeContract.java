/*
 * Pairs the recharge presenter, which takes type and amount strings, with the view callbacks it
 * answers through: payWx, payAli or rechargeError. onAttached does nothing.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface RechargeContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void rechargeMoney(String type,String money);
    }

    interface View extends BaseView {
        void rechargeError(int errorCode,String msg);
        void payWx(WXpayBean bean);
        void payAli(String data);
    }

}
