/*
 * Declares the view callbacks and presenter operations for loading and deleting an order detail,
 * so the activity and presenter depend only on this pair.
 */
package com.lanrotix.jojo.ui.activity.setting.adviser;

import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface MyAdviserDetailContract {
    interface View extends BaseView {
        void onSuccess(OrderDetailBean result);

        void onError(int code, String message);

        void onDeleteSucceed();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getOrderDetail(String id);

        public abstract void delete(String id);

        /**
         * Attaching does nothing, so the view must call getOrderDetail itself to load data.
         */
        @Override
        public void onAttached() {
        }
    }
}
