/*
 * Declares the two sides of the drink list screen. The view receives each parsed page along with
 * whether it is a follow-up page, and is told when any request ends; the presenter loads one page
 * per call.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ChooseActivityWineContract {
    interface View extends BaseView {
        void onSucceedList(List<WineDetailBean> list, boolean isMore);
        void onBaseCompleted();
    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getList(int storeId, int page);

        /**
         * Nothing happens on attach; loading starts from the view's refresh.
         */
        @Override
        public void onAttached() {

        }
    }
}
