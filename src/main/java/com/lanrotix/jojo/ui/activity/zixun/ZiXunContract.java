/*
 * Contract for the news list. The presenter loads one page of news for a store or a city. The view
 * gets the rows, whether they extend the list, and a completion signal.
 */
package com.lanrotix.jojo.ui.activity.zixun;

import com.lanrotix.jojo.bean.response.ZixunListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ZiXunContract {

    interface View extends BaseView {

        void onSuccessInformation(List<ZixunListBean> infos, boolean isMore);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * An empty storeId lists the news of the chosen city.
         */
        abstract void getInformationList(int page, String storeId, boolean showDialog);

        @Override
        public void onAttached() {

        }
    }
}
