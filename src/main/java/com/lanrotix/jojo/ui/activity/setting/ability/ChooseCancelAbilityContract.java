/*
 * Sets out how the cancel screen and its presenter talk: the presenter loads the cancellation
 * reasons and submits a cancel for an order, and the view receives the reason list, a success
 * call, or an error with a code and a message.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import com.lanrotix.jojo.bean.response.CancelAbilityBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ChooseCancelAbilityContract {

    interface View extends BaseView {
        void addList(List<CancelAbilityBean> list);

        void cancelSuccess();

        void cancelError(int code, String errorMessage);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Empty, so attaching a view loads nothing; the activity calls getCancelList itself.
         */
        @Override
        public void onAttached() {

        }

        public abstract void getCancelList();

        public abstract void cancel(String orderNo, String reason);
    }
}
