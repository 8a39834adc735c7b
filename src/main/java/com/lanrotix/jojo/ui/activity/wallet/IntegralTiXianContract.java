/*
 * Declares the withdrawal screen's contract: the view reports success or an error code with a
 * message, and the presenter supplies integralTiXian and an onAttached that does nothing.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface IntegralTiXianContract {

    interface View extends BaseView {

        void onSuccess();

        void onError(int statusCode, String message);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void integralTiXian(String cardnumber, String realname, String mobile);

        @Override
        public void onAttached() {

        }
    }
}
