/*
 * Pairs the screen's view callbacks with a presenter that fetches one page at a time; onAttached
 * does nothing, so attaching starts no request and the view must call getList itself.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import com.lanrotix.jojo.bean.response.ActivityBindOrderBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ReleaseActivityHomeContract {
    interface View extends BaseView {
        void onBaseCompleted();

        void onSuccess(List<ActivityBindOrderBean> listLzyResponse, boolean isLoadMore);

    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }


        public abstract void getList(int page, boolean isLoad);

    }
}
