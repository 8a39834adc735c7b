/*
 * Declares the callbacks a view receives and the requests its presenter must implement. Each
 * presenter request reports back through these View methods.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.bean.response.GoodsBean;
import com.lanrotix.jojo.bean.response.TaskMainBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MyIntegralV2Contract {

    interface View extends BaseView {
        void onError(int code,String msg);
        void setDataToView(TaskMainBean beanTask);
        void onSuccessInfo(String integral);

        void onSuccesssignIn();

        void onBaseCompleted();

        void onSuccessGoods(List<GoodsBean> beans, boolean pull);

        void onSuccesss(List<ExchangeListBean> list);
    }

    /**
     * onAttached is overridden empty, so subclasses need not supply it. getEveryTask is
     * package-private, unlike the other four requests, so only code in this package can call it.
     */
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

         abstract void getEveryTask();

        public abstract void getMyWalletInfo();

        public abstract void signIn();

        public abstract void getIntegralGoods(int page);

        public abstract void getList();
    }
}
