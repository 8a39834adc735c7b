/*
 * Declares the view and presenter pair for one exchange order's detail. The presenter fetches the
 * order by its number, and the view gets either the parsed record or an error code and message.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface ExchangeDetailContract {

    interface View extends BaseView {
        void onSuccess(ExchangeListBean list);
        void onError(int code,String msg);
    }

    abstract class Presenter extends BasePresenter<ExchangeDetailContract.View> {
        abstract public void getMyGoodsDetail(String orederNo);

        @Override
        public void onAttached() {

        }

    }

}
