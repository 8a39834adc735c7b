/*
 * Sets the contract for the address book screen: the presenter fetches a list for a request string
 * and reports to the view either a ContactsBean list or an error code with a message.
 */
package com.lanrotix.jojo.ui.activity.message;

import com.lanrotix.jojo.bean.ContactsBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface AddressBookContract {
    interface View extends BaseView {
        void onGetListSuccess(List<ContactsBean> data);

        void onGetListError(int code, String msg);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAttentionList(String data);

        @Override
        public void onAttached() {
        }
    }
}
