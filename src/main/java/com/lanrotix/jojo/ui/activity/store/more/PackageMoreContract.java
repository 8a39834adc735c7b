/*
 * Pairs the package list screen with its presenter. The view calls getList for one page of a
 * store's packages, and the presenter answers with onSuccessPackage followed by onBaseCompleted.
 */
package com.lanrotix.jojo.ui.activity.store.more;

import com.lanrotix.jojo.bean.response.PackageBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface PackageMoreContract {
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Nothing happens on attach, and loading starts only when the view calls getList.
         */
        @Override
        public void onAttached() {

        }
        public abstract void getList(int storeId,int page,boolean showDialog);
    }
    interface View extends BaseView {
        void onSuccessPackage(List<PackageBean> list, boolean isMore);
        void onBaseCompleted();
    }
}
