/*
 * Declares the contract between the search screen and its presenter. The presenter runs user or
 * group searches by name and page, and reports back through the view's success, error and
 * completion callbacks.
 */
package com.lanrotix.jojo.ui.activity.message.search;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface SearchContract {

    interface View extends BaseView {
        void onSearchSuccess(int type, String data, boolean isLoadmore);
        void onSearchAllSuccess(int type, String data, boolean isLoadmore);
        void onSearchError(int code, String msg);
        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<SearchContract.View> {
        public abstract void searchFindGroup(int type, String searchName, int page);
        public abstract void getList(int page, String searchName, int type);
        @Override
        public void onAttached() {
        }
    }
}
