/*
 * Defines the view callbacks and the presenter operations for booking a store visit: the presenter
 * sends the reservation and the adviser lookup, and the view receives the result or the adviser
 * list.
 */
package com.lanrotix.jojo.ui.activity.store;

import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface OnLinePayContract {
    interface View extends BaseView {


        /**
         * info receives the response data of a successful reservation, and payType receives the
         * pay type value chosen by the presenter.
         */
        void onSucceed(String info, String payType);

        /**
         * statusCode is either the server's status or -1 when the request itself failed.
         */
        void onError(int statusCode, String message);

        void setAdvisetList(List<AdviserListBean> advisetList);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Nothing needs to be set up when the view attaches.
         */
        @Override
        public void onAttached() {

        }

        /**
         * adviserUserId is optional, and implementations may leave it out of the request when it
         * is empty.
         */
        abstract void reserveOrder(int storePlaceId, String arrivalTime, String reserveName, String remarks, String phone, String adviserUserId);

        abstract void getAdviserInfo(int storePlaceId, String arrivalTime);
    }
}
