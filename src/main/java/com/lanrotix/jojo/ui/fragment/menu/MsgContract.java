/*
 * Defines the message screen's contract: a view that receives a list of MsgBean and a completion
 * signal, and a presenter that fetches the message data, with an empty onAttached.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import com.lanrotix.jojo.bean.response.MsgBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MsgContract {

    interface View extends BaseView {

        void onBaseCompleted();

        void setInfo(List<MsgBean> data);

    }


    abstract class Presenter extends BasePresenter<View> {

        abstract void getMessageClassCount(boolean showDialog);

        @Override
        public void onAttached() {

        }
    }
}
