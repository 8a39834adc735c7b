/*
 * Contract between the drinks order list and its presenter. getList loads one page. Cancel and
 * delete carry the row position, which comes back in onCancleSucceed or ondeleteSucceed so the
 * view can update that row.
 */
package com.lanrotix.jojo.ui.activity.setting.wine;

import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MyWineListContract {

    interface View extends BaseView {

        void onSucceedList(List<BuyBarJiuDetailBean> list, boolean isMore);

        void onBaseCompleted();

        void onCancleSucceed(int position);

        void onCancleError(int errorCode, String msg);

        void ondeleteSucceed(int position);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * showDialog chooses whether the load shows a dialog; the list screen passes true only for
         * its onResume reload.
         */
        public abstract void getList(int pageNum, boolean showDialog);

        public abstract void cancelOrder(String orderId, int positoin);

        public abstract void deleteOrder(String orderId, int positoin);

        @Override
        public void onAttached() {

        }
    }
}
