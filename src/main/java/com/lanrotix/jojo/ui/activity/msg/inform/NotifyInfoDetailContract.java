/*
 * Defines the screen for the greetings sent by one user. The presenter loads them with getDetail
 * and answers them with updateNotifyInfo. The view receives either a list, a success carrying the
 * answer that was sent, or an error with a code and a message.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import com.lanrotix.jojo.bean.response.NotifyInfoDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface NotifyInfoDetailContract {

    interface View extends BaseView {

        void setList(List<NotifyInfoDetailBean> list);

        /**
         * type is the dealWithResult sent: 1 agreed, 2 refused.
         */
        void onSucceed(int type);

        void onError(int code, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getDetail(String userId);

        abstract void updateNotifyInfo(String userId, int type);

        @Override
        public void onAttached() {

        }
    }
}
