/*
 * Declares the callbacks the invitation screen receives and the operations its presenter must
 * provide. The view gets the wallet JSON, errors, and one callback for each payment route. The
 * presenter fetches wallet info and submits the invitation with a payment type.
 */
package com.lanrotix.jojo.ui.activity.ability;

import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface AbilityInviteContract {
    interface View extends BaseView {
        void onError(int type, String msg);

        void onSuccessInfo(String resultInfo);

        void payWx(WXpayBean weChat);

        void payAli(String orderId, String s);

        void payPsw(String outTradeNo);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }
        /**
         * Package-private, so it can be called only from this package, where AbilityInviteActivity
         * lives.
         */
        abstract void getMyWalletInfo();

        public abstract void payAbility(RequestParams params, String payType);
    }
}
