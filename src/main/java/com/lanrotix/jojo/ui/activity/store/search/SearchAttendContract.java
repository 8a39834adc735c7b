/*
 * Defines the link between the store search screen and its presenter: the view receives result
 * pages and a completion call, and the presenter loads pages by name, sex and order.
 */
package com.lanrotix.jojo.ui.activity.store.search;

import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface SearchAttendContract {
    interface View extends BaseView {
        void addList(List<StoreDetailBean.StorePeoplesBean> data, boolean isLoadMore);
        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getListRequest(String storeName,String sex, int orderBy, int page, boolean showLoading);

        @Override
        public void onAttached() {
        }
    }
}
