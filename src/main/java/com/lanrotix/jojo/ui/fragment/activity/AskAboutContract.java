/*
 * Pairs a paged list screen with its presenter. The presenter fetches one page for a DarenRequest,
 * and the view receives the parsed rows with an append flag and then a completion call.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import com.lanrotix.jojo.bean.request.DarenRequest;
import com.lanrotix.jojo.bean.response.HomeDarenListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface AskAboutContract {
    interface View extends BaseView {
        void onBaseCompleted();

        void addAboutList(List<HomeDarenListBean> dataList, boolean isCache);
    }


    abstract class Presenter extends BasePresenter<View> {


        abstract void getListRequest(DarenRequest params, int page);

        @Override
        public void onAttached() {
        }
    }
}
