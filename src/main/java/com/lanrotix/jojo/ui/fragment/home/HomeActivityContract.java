/*
 * Defines both sides of the home activity list: the view receives a location-based list and a
 * default list for an ActivityEnum, plus one completion callback for each, and the presenter
 * offers one fetch method per list.
 */
package com.lanrotix.jojo.ui.fragment.home;

import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.ArrayList;

public interface HomeActivityContract {
    interface View extends BaseView {
        void addActivityData(ActivityEnum ae, ArrayList<ActivityListBean> activityList);

        void addDefaultActivityData(ActivityEnum ae, ArrayList<ActivityListBean> activityList);

        /**
         * HomeActivityPresenter calls onBaseCompleted after every getActivityData request and
         * onDefaultCompleted after every getDefaultActivityData request, whether it succeeds or
         * fails.
         */
        void onBaseCompleted();
        void onDefaultCompleted();
    }

    abstract class Presenter extends BasePresenter<HomeActivityContract.View> {
        public abstract void getActivityData(ActivityEnum type);
        public abstract void getDefaultActivityData(ActivityEnum type);
        /**
         * Left empty, so attaching the view starts no request by itself.
         */
        @Override
        public void onAttached() {
        }
    }
}
