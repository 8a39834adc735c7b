/*
 * Links a contact-list view with its presenter. The view asks for a list through getContacts with
 * a status; the presenter answers with the same status and the raw data on success, or with a
 * status code and message on failure.
 */
package com.lanrotix.jojo.ui.fragment.contacts;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

/**
 * @Description: 联系人
 */
public interface ContactContract {

    interface View extends BaseView {

        // 获取联系人数据成功
        void onGetContactsSuccess(int status, String data);

        // 获取联系人数据失败
        void onGetContactsError(int statusCode, String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取联系人数据
         */
        abstract void getContacts(int status, boolean showDialog);

        /**
         * The attach hook does nothing, so any loading happens only when a view calls getContacts.
         */
        @Override
        public void onAttached() {

        }
    }
}
