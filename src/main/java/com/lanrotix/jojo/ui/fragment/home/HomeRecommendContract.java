/*
 * Defines how the home recommendation screen's presenter and view talk to each other. The
 * presenter requests nearby people, message counts, a default information list and paged
 * information lists. The view receives each result, or the end of each request, through the
 * callbacks below. Presenter is typed to this View, and leaves onAttached empty so subclasses need
 * not override it.
 */
package com.lanrotix.jojo.ui.fragment.home;

import com.lanrotix.jojo.bean.response.MsgBean;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.bean.response.ZixunListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface HomeRecommendContract {
    interface View extends BaseView {
        void onSuccessNearby(ArrayList<NearbyBean> nearbyList);
        void onSuccessMessageList(List<MsgBean> messageList);
        void onSuccessDefaultInformation(ArrayList<ZixunListBean> defaultInfo);
        /**
         * HomeRecommendPresenter passes true when the default list request completes and false
         * when it fails.
         */
        void onGetDefaultHomeRemindDataComplete(boolean isFinish);
        /**
         * isMore is false for page 1 and true for any later page, as computed by the presenter.
         */
        void onSuccessInformation(List<ZixunListBean> infos, boolean isMore);
        void onGetInformationCompleted();
        void onBaseCompleted();
    }
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }

        public abstract void getHomeRemindData();
        public abstract void getMessageClassCount();
        public abstract void getDefaultHomeRemindData();
        public abstract void getInformationList(int page, String store_id, boolean isRefresh);
    }
}
