/*
 * Pairs the order-detail screen with its presenter: the presenter fetches an order by id and
 * answers through onSuccess with the parsed order, or onError with a code and message.
 */
package com.lanrotix.jojo.ui.activity.officail;

import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface OfficialTicketOrderDetailContract {
    interface View extends BaseView {

        void onSuccess(OrderDetailBean orderDetailBean);

        void onError(int code, String msg);

    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {

        }

        abstract void getOrderDetail(String orderId);


    }
}
