/*
 * Declares how the package order screen and its presenter talk. The view receives the balance info
 * text, the created order's pay result and order number, or an error code with a message, while
 * the presenter loads data and creates orders.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface PackageOrderContract {

    interface View extends BaseView {

        void jumpPage(Boolean result, String orderId);

        void onSuccessInfo(String info);

        void onCreateError(int errorCode, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Nothing is done on attach; work starts only when a subclass method is called.
         */
        @Override
        public void onAttached() {
        }

        public abstract void getData(int type);

        public abstract void createBuyPackageOrder(String adviserUserId, int storePackageId,double balance, String yuyueTime, String tel, String name);
    }
}
