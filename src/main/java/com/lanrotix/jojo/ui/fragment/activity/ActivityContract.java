/*
 * Declares how the activity list screen and its presenter talk to each other. The view receives
 * pages of rows and a completion signal. The presenter fetches one page for a set of filters,
 * optionally showing a loading indicator.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ActivityContract {

    interface View extends BaseView{
        void addList(List<ActivityListBean> listBeans,boolean isLoadMore);

        void onBaseCompleted();
    }
    abstract class Presenter extends BasePresenter<ActivityContract.View> {
        abstract void getListRequest(ActivityInfoPara para, int page);
        abstract void getListRequest(ActivityInfoPara para, int page, boolean showLoading);
        /**
         * Attaching starts no request; the view starts the first fetch itself.
         */
        @Override
        public void onAttached() {

        }
    }
}
