/*
 * Pairs a presenter with a view for the ticket detail screen. The presenter requests the activity
 * detail, the session list and a collect action. The view has one callback per success plus a
 * shared onError for both server codes and transport failures.
 */
package com.lanrotix.jojo.ui.activity.officail;

import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.bean.response.SessionBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface OfficialTicketDetailContract {


    abstract class Presenter extends BasePresenter<View> {

        /**
         * Empty on purpose: attaching starts no request, so the view must call the request methods
         * itself.
         */
        @Override
        public void onAttached() {

        }

        abstract void getActivityDetail(String eventId, boolean isShowDialog);

        abstract void getSessionList(String eventId);

        abstract void collectionActivity(String activityId);

    }

    interface View extends BaseView{
        void onSuccess(ActivityDetailBean bean);
        void onSuccessSeesionList(List<SessionBean> list);
        void onCollectionActivity(boolean isCollection);
        void onError(int code, String msg);


    }
}
