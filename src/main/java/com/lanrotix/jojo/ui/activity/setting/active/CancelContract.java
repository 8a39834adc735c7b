/*
 * Declares the two sides of the cancel-reason screen. The view receives the reason list and the
 * cancel result, and the presenter loads the reasons and sends a cancel for an activity with the
 * chosen reason id.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import com.lanrotix.jojo.bean.response.CancelBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface CancelContract {

    interface View extends BaseView {
        void addList(List<CancelBean> list);

        void cancelSuccess();

        void cancelError();
    }

    abstract class Presenter extends BasePresenter<CancelContract.View> {

        abstract void getCancelList();

        abstract void cancel(int activityId, String cancelId);

        /**
         * Nothing runs on attach; requests start only when the view calls them.
         */
        @Override
        public void onAttached() {

        }
    }

}
