/*
 * Declares the view callbacks and the single bind request shared by BindStartAliActivity and
 * BindAliPresenter.
 */
package com.lanrotix.jojo.ui.activity.setting.ali;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface BindAliContract {
    interface View extends BaseView {
        /**
         * The account passed back is the one that was submitted, not data from the server.
         */
        void onSuccess(String account);

        void onError(int code, String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void bindAli(String name, String account);

        /**
         * Attaching triggers no request; binding happens only when bindAli is called.
         */
        @Override
        public void onAttached() {
        }
    }
}
