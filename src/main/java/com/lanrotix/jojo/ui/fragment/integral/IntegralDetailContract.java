/*
 * Defines the view and presenter pair for the paged points and wallet-detail lists. The presenter
 * fetches a page by number, reports back through one of two list callbacks and then calls
 * onBaseCompleted.
 */
package com.lanrotix.jojo.ui.fragment.integral;

import com.lanrotix.jojo.bean.response.IntegralDetailBean;
import com.lanrotix.jojo.bean.response.WalletDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface IntegralDetailContract {

    interface View extends BaseView {
        void onSucceedList(List<IntegralDetailBean> list, boolean isLoadMore);

        void addList(List<WalletDetailBean> list, boolean isLoadMore);

        /**
         * The shown presenter calls this after every fetch, whether it succeeded or failed.
         */
        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntegralList(final int page);
        public abstract void getWalletDetailList(final int page);


        @Override
        public void onAttached() {

        }

    }
}
