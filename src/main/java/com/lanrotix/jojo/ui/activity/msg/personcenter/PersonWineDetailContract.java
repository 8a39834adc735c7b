/*
 * Defines the calls between the wine detail screen and its presenter: the presenter requests one
 * page of stored wines, and the view receives the parsed list and a completion signal.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface PersonWineDetailContract {

    interface View extends BaseView {
        /**
         * isLoadMore is true for every page other than the first, which tells the view to append
         * instead of replacing.
         */
        void onSucceedList(List<WineDetailBean> infoList, boolean isLoadMore);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<PersonWineDetailContract.View> {

        @Override
        public void onAttached() {

        }

        /**
         * The activity passes the store id of the chosen store as storageId.
         */
        public abstract void storageDetailList(String userId, int storageId, int page);
    }
}
