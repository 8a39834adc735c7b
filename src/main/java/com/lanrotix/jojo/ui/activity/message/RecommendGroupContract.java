/*
 * Declares the callbacks the recommended-group screen receives and the single fetch its presenter
 * offers. onAttached is empty, so attaching the presenter does not start a request by itself.
 */
package com.lanrotix.jojo.ui.activity.message;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface RecommendGroupContract {

    interface View extends BaseView {
        void onBaseCompleted();

        void onSearchSuccess(String data);

        void onSearchError(int status, String msg);
    }

    abstract static class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }

        public abstract void searchFindGroup();
    }
}
