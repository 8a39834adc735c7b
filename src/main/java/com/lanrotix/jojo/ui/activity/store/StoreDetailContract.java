/*
 * Pairs the store-detail screen's view callbacks with an abstract presenter that loads the store
 * detail, its activity list and paged appraisals.
 */
package com.lanrotix.jojo.ui.activity.store;

import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.StoreAppraiseBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface StoreDetailContract {
    interface View extends BaseView{
        void onSuccessDetail(StoreDetailBean storeDetailBean);
        void onBaseCompleted();
        void addList(List<ActivityListBean> list,boolean isLoadMore);
        void addAppraiseList(List<StoreAppraiseBean> list,boolean isLoadMore);
    }

    abstract class Presenter extends  BasePresenter<View>{

        /**
         * Package-private, so only classes in this package can request the detail.
         */
        abstract void getStoreDetailInfo(int storeId ,boolean isShowDialog);
        public abstract void getAppraiseList(int storeId,int page);
        /**
         * Attaching starts no request; loading waits for explicit calls.
         */
        @Override
        public void onAttached() {
        }
    }
}
