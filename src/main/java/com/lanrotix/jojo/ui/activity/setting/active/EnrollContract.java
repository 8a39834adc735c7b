/*
 * Declares what the sign-up screen's presenter and view exchange. The presenter loads paged
 * sign-ups, audits one sign-up, and finishes one or all of an activity's sign-ups. The view takes
 * the list, per-row status changes and errors. Row positions are passed through the audit and
 * finish calls so the view's callbacks can update the matching row.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface EnrollContract {

    interface View extends BaseView {
        void onBaseCompleted();

        /**
         * The view appends the list when isLoadMore is true and replaces its data when false.
         */
        void addList(List<EnrollBean> list, boolean isLoadMore);

        void auditActivitySuccess(String status, int position);

        void onSuccessFinish();

        void auditActivityError(int statusCode, String msg);

        void updateSuccess(String status, int position);

        void onErrorFinish(int statusCode, String msg);

    }

    abstract class Presenter extends BasePresenter<EnrollContract.View> {

        abstract public void getEnrollList(int act_id, String status, int page, boolean isShowLoading);

        abstract public void auditActivity(int id, int activity_id, int user_id, String status, int position);

        abstract public void finishSingleActivity(int state, int activity_id, String user_ids, int position);

        abstract public void finishAllActivity(int activity_id);

        /**
         * Nothing runs on attach; loading begins when the view calls getEnrollList.
         */
        @Override
        public void onAttached() {

        }
    }

}
