/*
 * Declares the requests an order-detail presenter makes for one order: load, confirm the amount,
 * delete and cancel. It also declares the callbacks the view receives for their results. The
 * presenter does nothing when attached.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface OrderDetailContract {
    interface View extends BaseView {
        void onSuccess(OrderDetailBean orderDetailBean);
        void onError(int code,String msg);
        void confirmSuccess(int code,String msg);
        void deleteSuccess(int code);
        void onCancleSuccess(int code);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Each request identifies the order by a string. Which callback each request's result
         * reaches is left to the subclass that implements these methods.
         */
        public abstract void getOrderDetail(String order);
        public abstract void confirmAmount(String order, String realAmount,int status);
        public abstract void deleteOrderItem(String order,int type);
        public abstract void cancelOrder(String order,int type);

        @Override
        public void onAttached() {}
    }

}
