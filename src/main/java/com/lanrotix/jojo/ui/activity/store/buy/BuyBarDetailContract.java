/*
 * Declares the contract between the order-confirmation screen and its presenter. The presenter
 * loads the wallet and submits orders, and the view receives the raw balance JSON and the order
 * outcome.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

import com.lanrotix.jojo.bean.request.BuyBarJiuPara;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface  BuyBarDetailContract {
    public interface View extends BaseView {

        void onSuccessInfo(String data);

        void jumpPage(Boolean payResult, String orderNo);
    }


    public abstract class Presenter extends BasePresenter<View> {


        @Override
        public void onAttached() {

        }

        abstract void getMyWalletInfo();

        public abstract void buyJiu(BuyBarJiuPara buyBarJiuPara);
    }
}
