package com.lanrotix.jojo.ui.activity.release;

import com.lanrotix.jojo.bean.response.ActivityBindOrderBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

/**
 * Pairs the reservation-list view callbacks with a presenter whose getReserveList fetches one
 * page. onSuccess is told whether the page extends the list, and the presenter calls
 * onBaseCompleted after every outcome.
 */
public interface ActivityAboutOrderContract {
    interface View extends BaseView {

        void onSuccess(List<ActivityBindOrderBean> datas, boolean isLoadMore);

        void onBaseCompleted();

        void onError();

    }
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getReserveList(int page, boolean isShowLoading);

        @Override
        public void onAttached() {
        }

    }


}
