/*
 * Declares the booking-cancel MVP pair: getRefundInfo feeds setList, and cancelOrder ends in
 * onCancleSuccess or onCancleError. getRefundInfo is package-private, and onAttached does nothing.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import com.lanrotix.jojo.bean.response.CancelBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface CancelStoreContract {
    interface View extends BaseView {
        void setList(List<CancelBean> list);
        void onCancleSuccess();
        void onCancleError(int code,String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }
        abstract void getRefundInfo(String bookId);
        /**
         * The reason argument receives the chosen CancelBean's cancel id.
         */
        public abstract void cancelOrder(String orderNo, String reason);
    }
}
