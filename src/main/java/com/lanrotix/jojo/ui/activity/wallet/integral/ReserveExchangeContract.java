/*
 * Pairs the reservation screen's two callbacks with the presenter that submits a reservation and
 * reports the outcome through them.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface ReserveExchangeContract {

    interface View extends BaseView {

        void onSuccess();

        void onError(int code,String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Needs no setup on attach, so this is empty.
         */
        @Override
        public void onAttached() {

        }

        public abstract void reserveIntegralGoods(String orderNo, int store_id, String adviser_id, String activity_time );
    }
}
