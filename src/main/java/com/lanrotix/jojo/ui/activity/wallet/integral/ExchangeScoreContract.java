/*
 * Declares the view and presenter pair for the paged exchange-record list. The view receives
 * parsed items, a flag that says whether to append them, and then a completion call.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ExchangeScoreContract {

    interface View extends BaseView {
        void onSuccesss(List<ExchangeListBean> bean, boolean more);
        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<ExchangeScoreContract.View> {
        abstract public void getList(int pageNum,boolean isDialog);

        @Override
        public void onAttached() {

        }

    }

}
