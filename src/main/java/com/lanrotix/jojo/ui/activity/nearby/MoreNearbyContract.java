/*
 * Declares the view callbacks and the presenter operation for the nearby-people list. The view
 * receives each loaded page and a completion signal, and the presenter fetches a page for a given
 * sex filter.
 */
package com.lanrotix.jojo.ui.activity.nearby;

import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MoreNearbyContract {

    interface View extends BaseView {
        void onSuccessNearby(List<NearbyBean> data, boolean isLoadMore);
        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getListRequest(String sex, int page, boolean showLoading);

        /**
         * No work is done on attach; loading starts only when the view requests a page.
         */
        @Override
        public void onAttached() {

        }
    }

}
