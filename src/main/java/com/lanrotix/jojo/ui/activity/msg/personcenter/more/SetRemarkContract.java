/*
 * Defines the two sides of the remark-name screen. The view receives success or error callbacks.
 * Presenters implement setRemarkName and do nothing when attached.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface SetRemarkContract {
    interface View extends BaseView {
        void onSuccess();

        void onError(int code, String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void setRemarkName(String userId, String remarkName);
    }
}
