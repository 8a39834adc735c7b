package com.lanrotix.jojo.ui.activity.distribution;

import com.lanrotix.jojo.bean.response.StoreListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface DistributionContract {

    interface View extends BaseView {
        /**
         * isLoadMore is true for every page after the first, so the view can tell a later page
         * from a refresh result.
         */
        void onSuccessJiuBa(List<StoreListBean> storeListBeans,boolean isLoadMore);
        void onErrorJiuba();
        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        /**
         * 获取店铺列表
         */
        public abstract void getListRequest(String searchValue, int pageIndex,  long provinceId, long cityId, long areaId, boolean isLoadMore);
    }
}
