/*
 * Defines how the release-activity screen and its presenter talk. The presenter submits an
 * ActivityRequestBean, and the view receives either the new activity's id and statuses, or an
 * error code and message.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import com.lanrotix.jojo.bean.request.ActivityRequestBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface ReleaseActivityV2Contract {

    interface View extends BaseView {
        void onSuccess(int id, int status, String activityStatus);
        void onError(int code, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
         abstract void pushActivityInfo(ActivityRequestBean pushActivityBean);

        /**
         * Nothing is set up when a view attaches.
         */
        @Override
        public void onAttached() {
            
        }
    }
}
