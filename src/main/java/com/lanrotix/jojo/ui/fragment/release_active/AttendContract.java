/*
 * Pairs the joined-activity list screen with its presenter. The presenter loads pages and cancels
 * or deletes one record at a time, and it reports each outcome through the View methods. Every row
 * action passes a position in and gets that same position back, so the view can update just that
 * row.
 */
package com.lanrotix.jojo.ui.fragment.release_active;

import com.lanrotix.jojo.bean.response.ActivityAttendBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

/**
 * @ 功能介绍：参与的活动presenter接口
 */

public interface AttendContract {

    interface View extends BaseView {
        void onBaseCompleted();

        void addList(List<ActivityAttendBean> list, boolean isLoadMore);

        void deleteActive(int position);

        void deleteActiveError(int position);

        void cancelSuccess(int position);

        void cancelError(int code, String message);
    }

    abstract class Presenter extends BasePresenter<AttendContract.View> {

        @Override
        public void onAttached() {
        }

        /**
         * 获取列表数据
         */
        abstract void getList(int page, int type, boolean isLoadMore);

        public abstract void deleteAttendActivity(int id, int position);

        /**
         * id is the attendance record and activity_id the activity it belongs to; position is
         * handed back to cancelSuccess unchanged.
         */
        public abstract void cancleAttendActivity(int id, int activity_id, int position);
    }
}
