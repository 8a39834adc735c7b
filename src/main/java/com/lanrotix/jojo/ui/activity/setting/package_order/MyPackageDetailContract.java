/*
 * Sets the contract between the package-order detail screen and its presenter: the presenter loads
 * an order's detail, cancels it or deletes it, and reports back through the View callbacks.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface MyPackageDetailContract {
    interface View extends BaseView {
        void onError(int statusCode, String message);
        void onSuccessBuyPackage(BuyPackageDetailBean buyPackageDetailBean);

        /**
         * position is whatever the caller passed to cancelOrder or deleteOrder, returned unchanged
         * so the caller can find the matching row.
         */
        void cancelSuccess(int position);

        void delBuyPackageSuccess(int position);
    }

    abstract class Presenter extends BasePresenter<MyPackageDetailContract.View> {

        public abstract void getPackageDetail(String orderNo, boolean isShowDialog);

        public abstract void cancelOrder(String orderNo, String id, int position);

        public abstract void deleteOrder(String orderNo, int position);

        /**
         * Does nothing on attach; data is loaded only when getPackageDetail is called.
         */
        @Override
        public void onAttached() {
        }
    }


}
