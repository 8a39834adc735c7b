/*
 * Contract between the drinks order detail screen and its presenter. The presenter loads, cancels
 * or deletes one order by its order number. It reports each result back through the View
 * callbacks.
 */
package com.lanrotix.jojo.ui.activity.setting.wine;

import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface MyWineDetailContract {

    interface View extends BaseView {

        void onSuccessBuyWine(BuyBarJiuDetailBean buyBarJiuDetailBean);

        void onError(int errorCode, String msg);

        void onCancleSucceed();

        void onCancleError(int errorCode, String msg);

        void ondeleteSucceed();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getWineOrderDetail(String orderNo);

        public abstract void cancelOrder(String orderNo);

        public abstract void deleteOrder(String orderNo);

        /**
         * This override does nothing, so attaching a view starts no request; the screen has to
         * call getWineOrderDetail itself.
         */
        @Override
        public void onAttached() {

        }
    }
}
