/*
 * Declares the shared view and presenter for per-user lists: four request methods, each answered
 * through its own list callback, with onError for failures and onBaseCompleted after a request.
 */
package com.lanrotix.jojo.ui.fragment.person;

import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.bean.response.OtherJiuGuiBean;
import com.lanrotix.jojo.bean.response.WantToBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface PersonFragmentContract {
    interface View extends BaseView {
        /**
         * onSuccess carries dynamics; onSuccessOtherInfo carries the profile and the dynamics
         * count that arrive in the same reply.
         */
        void onSuccess(List<DynamicListBean> list, boolean isLoadMore);

        void onSuccessOtherInfo(OtherInfoBigBean.OtherInfoBean dataBean, String trendCount );

        void onBaseCompleted();

        void addList(List<ActivityListBean> data, boolean isLoadMore);

        void addWantList(List<WantToBean> data, boolean isLoadMore);

        void onSucceedList(List<OtherJiuGuiBean> data, boolean isLoadMore);

        void onError(int code, String message);

    }

    abstract class Presenter extends BasePresenter<PersonFragmentContract.View> {
        @Override
        public void onAttached() {

        }

        /**
         * getDynamicList and getListRequest are package-private, so only callers in this package
         * can use them; the other two requests are public.
         */
        abstract void getDynamicList(int page, String userId, boolean isLoadmore);

        abstract void getListRequest(ActivityInfoPara params, int page);

        public abstract void getWantToList(String userId, int page);

        public abstract void getWineList(String userId, int page);
    }
}
