/*
 * Declares how the store people list and its presenter talk. The presenter fetches one page for a
 * store, filtered by sex and sort order, and the view receives the list with its isRefresh flag
 * plus a completion call.
 */
package com.lanrotix.jojo.ui.activity.store.people;

import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface StorePeopleContract {

    interface View extends BaseView {
        void addList(List<StoreDetailBean.StorePeoplesBean> list,boolean isRefresh);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<StorePeopleContract.View> {

        /**
         * Nothing is loaded on attach; the activity asks for its first page itself.
         */
        @Override
        public void onAttached() {
        }

        public abstract void getList(String sex,int orderBy,int storeId,int page, boolean isRefresh);

    }
}
