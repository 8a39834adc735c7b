/*
 * Declares the contract for the "me" screen: the view receives profile data, message lists, load
 * errors and a completion callback, while the presenter supplies the profile-info and
 * message-count requests.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import com.lanrotix.jojo.bean.response.MsgBean;
import com.lanrotix.jojo.bean.response.TempAppMeCenterBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MeContract {
    interface View extends BaseView {
        void getInfoError();
        void onSuccessMessageList(List<MsgBean> datas);
        void saveInfo(TempAppMeCenterBean appMeCenterBean);
        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<MeContract.View> {
        /**
         * The update flag is passed through from the caller to the profile-info request.
         */
        abstract void getMeCenterInfo(boolean update);
        abstract void getMessageClassCount();

        @Override
        public void onAttached() {

        }
    }
}
