/*
 * Defines the view and presenter roles for the package list: the presenter fetches one page with
 * the given filters and reports back through setDetail and onBaseCompleted.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MorePackageContract {
    interface View extends BaseView {

        void onBaseCompleted();

        void setDetail(List<PackageListBean> dataList, boolean isLoadMore);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Does nothing, so no request is made until the view calls getListRequest.
         */
        @Override
        public void onAttached() {

        }

        /**
         * 获取列表
         */
        public abstract void getListRequest(int page, long sortType, long countyId, long districtId, int priceStart, int priceEnd, String searchText, boolean isShowProgress);
    }
}
