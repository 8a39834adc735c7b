/*
 * Declares the view and presenter pair for account cancellation. The view adds nothing to
 * BaseView, and a presenter must supply getAccountState, while onAttached does nothing.
 */
package com.lanrotix.jojo.ui.activity.setting.account;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface CancleAccountContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void getAccountState();
    }
}
