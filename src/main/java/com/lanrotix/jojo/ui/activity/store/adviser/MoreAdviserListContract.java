/*
 * Defines the two sides of the adviser list screen. The view receives each page of results and a
 * completion signal, and the presenter fetches a page using the given sort, sex and search
 * filters.
 */
package com.lanrotix.jojo.ui.activity.store.adviser;

import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MoreAdviserListContract {
    interface View extends BaseView {

        void onSuccsess(List<AdviserListBean> list, boolean isLoadMore);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getAdvisetList(int pageIndex, int orderBy, String sex, String searchText, boolean shouldShowLoading);

        @Override
        public void onAttached() {

        }


    }
}
