/*
 * Declares both sides of the package order screen: the presenter calls the fragment makes to load,
 * cancel or delete orders, and the view callbacks the presenter answers with, the cancel and
 * delete ones carrying back the row position.
 */
package com.lanrotix.jojo.ui.fragment.package_order;

import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface PackageOrderFragmentContract {

    abstract class Presenter extends BasePresenter<PackageOrderFragmentContract.View> {

        /**
         * Nothing happens on attach; the fragment starts the first load itself from initData.
         */
        @Override
        public void onAttached() {
        }

        //获取列表
        public abstract void getList(int page, int type, boolean loading);

        //取消订单
        public abstract void cancelOrder(String orderNo, String status, int position);

        //删除订单
        public abstract void deleteOrder(String orderNo, int position);
    }

    interface View extends BaseView {
        void addList(List<BuyPackageDetailBean> list, boolean isLoadMore);

        void onBaseCompleted();

        void cancelSuccess(int position);

        void onError(int code, String message);

        void delBuyPackageSuccess(int position);
    }
}
