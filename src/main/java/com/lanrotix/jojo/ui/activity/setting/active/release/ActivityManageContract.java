/*
 * Declares how the activity-management screen and its presenter talk to each other. The presenter
 * loads an activity's details, pages through its enrollees and deletes the activity. The View gets
 * the results, the enrollee list with a total count, a delete notice, or a status code and message
 * on failure.
 */
package com.lanrotix.jojo.ui.activity.setting.active.release;

import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ActivityManageContract {

    interface View extends BaseView {
        void onSuccess(ActivityDetailBean info);

        /**
         * count comes with each page, separate from the size of infoList.
         */
        void addEnrollList(List<EnrollBean> infoList, int count);

        void deleteActive();

        void onError(int code, String message);
    }

    abstract class Presenter extends BasePresenter<ActivityManageContract.View> {
        /**
         * Left empty, so attaching a view starts no request; the screen has to call the load
         * methods itself.
         */
        @Override
        public void onAttached() {
        }

        public abstract void getActivityInfo(int activityId);

        /**
         * isShowLoading is forwarded to BaseSubscriber for each request.
         */
        public abstract void getEnrollList(int activityId, String key, int page, boolean isShowLoading);

        public abstract void deleteActive(int activityId);
    }
}
