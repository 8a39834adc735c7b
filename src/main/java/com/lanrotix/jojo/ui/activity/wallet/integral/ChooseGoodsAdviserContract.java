/*
 * Declares the contract for picking an adviser: the presenter takes a store id and a loading flag,
 * and the view gets the parsed list and then a completion call.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ChooseGoodsAdviserContract {
    interface View extends BaseView {
        void setAdvisetList(List<AdviserListBean> list);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getList(int storeId, boolean isShowLoad);

        @Override
        public void onAttached() {

        }
    }
}
