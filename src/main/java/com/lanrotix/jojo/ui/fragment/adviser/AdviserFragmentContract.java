/*
 * Pairs the adviser order list view with its presenter. The presenter fetches pages and deletes
 * orders, then reports back through the view's callbacks.
 */
package com.lanrotix.jojo.ui.fragment.adviser;

import com.lanrotix.jojo.bean.response.AdviserItemBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface AdviserFragmentContract {
    interface View extends BaseView {
        void onBaseCompleted();

        void addList(List<AdviserItemBean> list, boolean isRefresh);


        void onDeleteSucceed(int position);

        void onDeleteError(int statusCode, String message);

    }

    abstract class Presenter extends BasePresenter<AdviserFragmentContract.View> {
        @Override
        public void onAttached() {
        }

        /**
         * type picks the order states. isRefresh is passed to the subscriber, while the choice
         * between appending and replacing is made from page.
         */
        public abstract void getList(int page, int type,boolean isRefresh);

        public abstract void delete(String order_no, int position);
    }
}
