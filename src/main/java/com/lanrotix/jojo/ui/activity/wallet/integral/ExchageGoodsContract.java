/*
 * Declares the contract between the goods-exchange screen and its presenter: the presenter starts
 * an exchange or a detail fetch for a goods id, and reports back through the view's success and
 * error callbacks.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.lanrotix.jojo.bean.response.GoodsBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface ExchageGoodsContract {
    interface View extends BaseView {
        void onSuccess(String orderId);
        void onSuccessDetail(GoodsBean goodsBean);

        void onError(int statusCode, String message);
    }

   abstract class Presenter extends BasePresenter<ExchageGoodsContract.View> {
        abstract public void exchange(int goodsID);

        abstract public void getDetail(int goodsID);

        @Override
        public void onAttached() {
        }
    }

}
