/*
 * Pairs the wallet presenter, which loads balance info and paged detail lists, with a view that
 * gets the raw info string, each parsed page with a load-more flag, and a completion call.
 * getMyWalletInfo and getWalletDetailList are package-private.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import com.lanrotix.jojo.bean.response.WalletDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface WalletContract {
    abstract class Presenter extends BasePresenter<View> {
        abstract void getMyWalletInfo();
        abstract void getWalletDetailList(int page, boolean flag);
        public abstract void getIntegralDetailList(int page);

        @Override
        public void onAttached() {
        }
    }

    interface View extends BaseView {
        void onSuccessInfo(String walletBean);
        void addList(List<WalletDetailBean> walletDetailBeans, boolean lm);
        void onBaseCompleted();
    }

}
