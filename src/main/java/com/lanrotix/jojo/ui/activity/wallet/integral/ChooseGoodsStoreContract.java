/*
 * Declares the contract for picking a store: the presenter takes a goods id and a loading flag,
 * and the view receives the store list and then a completion call.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.lanrotix.jojo.bean.response.GoodStoreBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ChooseGoodsStoreContract {
    interface View extends BaseView {
        void onSuccessDetail(List<GoodStoreBean> goodStoreBeans);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getList(int goodId, boolean isShow);

        @Override
        public void onAttached() {

        }
    }
}
