/*
 * Contract for the document web screen: the presenter fetches a document's address by type, and
 * the view gets either the address or an error message.
 */
package com.lanrotix.jojo.ui.activity.webview;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface LocalContract {

    interface View extends BaseView {

        /**
         * Receives the address of the requested document.
         */
        void onSuccessUrl(String url);

        void onErrorUrl(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getLocalUrl(String type);

        @Override
        public void onAttached() {

        }
    }
}
