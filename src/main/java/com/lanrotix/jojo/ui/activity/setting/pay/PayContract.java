/*
 * Declares the payment screen's contract. The presenter loads order details for a PayType and
 * starts one of five payment requests. The view receives the loaded details, the payment data
 * through payWx, payAli or payPsw, and failures through onError or onErrorpay.
 */
package com.lanrotix.jojo.ui.activity.setting.pay;

import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.lanrotix.jojo.util.manage.PayOrderManager;

public interface PayContract {
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Package-private, so only classes in this package can start a details load.
         */
        abstract void getPayOrderInfo(String orderno, PayOrderManager.PayType type);

        /**
         * Nothing happens on attach; the activity starts loading itself.
         */
        @Override
        public void onAttached() {}

        public abstract void payOrder(String orderno,String ptype, String password);

        public abstract void payPackageOrder(BuyPackageDetailBean buypackageDetailBean, String type);

        public abstract void payWineOrder(BuyBarJiuDetailBean buyBarJiuDetailBean, String type);

        public abstract void payAttendActivity(String orderNo, String type, String activityId);

        public abstract void payDistributionOrder(String orderNo, String type);
    }

    interface View extends BaseView {
         void onError(int code, String msg);

         void onSuccess(OrderDetailBean data);

         /**
          * Kept separate from onError so the view can also reset its payment input when a payment
          * fails.
          */
         void onErrorpay(int code, String msg);

        void payWx(WXpayBean data);

        void payAli(String orderNo, String data);

        void payPsw(String data);

        void onSuccessBuyWine(BuyBarJiuDetailBean data);

        void onSuccessBuyPackage(BuyPackageDetailBean data);

        void onSuccessPayDistributionOrder();
    }
}
