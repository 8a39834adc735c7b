/*
 * Defines both sides of the store search screen. The view receives a parsed page of stores with a
 * load-more flag, an error signal and a completion call, and the presenter issues a plain list
 * request and a filtered one.
 */
package com.lanrotix.jojo.ui.activity.store;

import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface StoreSearchContract {

    interface View extends BaseView {

        void onSuccessJiuBa( List<StoreDetailBean> data,boolean ifLoadMore);

        void onErrorJiuba();

        void onBaseCompleted();
    }


    abstract class Presenter extends BasePresenter<StoreSearchContract.View> {

        public abstract void getListRequest(String searchWord, int page, boolean ifShow);

        public abstract void getListV2Request(String searchWord, int page, long sortType, long townId, long districtId,boolean ifShow);

        @Override
        public void onAttached() {

        }
    }

}
