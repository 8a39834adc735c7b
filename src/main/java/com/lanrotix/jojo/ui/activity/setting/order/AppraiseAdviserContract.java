/*
 * Declares the adviser-rating MVP pair: appraiseAdviser starts the request, the view gets
 * onSucceed or onError(code, message), and onAttached does nothing.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface AppraiseAdviserContract {
    interface View extends BaseView {
        void onSucceed();
        void onError(int code,String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void appraiseAdviser(String orderNo, int starts, String desc, boolean isText);
        @Override
        public void onAttached() {
        }
    }
}
