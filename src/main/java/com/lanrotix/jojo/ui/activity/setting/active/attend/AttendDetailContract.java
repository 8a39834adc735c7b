/*
 * Defines the contract between the attend-detail screen and its presenter. The presenter fetches
 * an activity's detail, cancels an enrollment or deletes an attended activity, and answers through
 * the matching success or error callback of View.
 */
package com.lanrotix.jojo.ui.activity.setting.active.attend;

import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface AttendDetailContract {

    /**
     * deleteActive and deleteActiveError carry the list position passed to deleteAttendActivity,
     * so the view can act on that row.
     */
    interface View extends BaseView {

        /**
         * 获取详情成功
         */
        void onSuccess(ActivityDetailBean data);

        /**
         * 获取详情失败
         */
        void onError(int code, String msg);

        /**
         * 取消参加活动成功
         */
        void cancelSuccess();

        /**
         * 取消参加活动错误
         */
        void cancelError(int code, String msg);

        /**
         * 删除已参与活动成功
         */
        void deleteActive(int position);

        /**
         * 删除已参与活动错误
         */
        void deleteActiveError(int position);
    }


    /**
     * onAttached is overridden empty, so subclasses need not supply one and only implement the
     * three requests.
     */
    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {
        }

        /**
         * 获取详情
         *
         * @param id           活动id
         * @param userEnrollId 我的参与活动的id
         */
        public abstract void getActivityInfo(int id, int userEnrollId, boolean showLoading);

        /**
         * 取消报名
         *
         * @param activityId   活动id
         * @param myAcgivityId 自己的活动id
         */
        public abstract void cancleAttendActivity(int activityId, int myAcgivityId);

        /**
         * 删除已参与活动
         */
        public abstract void deleteAttendActivity(int activityId, int position);
    }
}
