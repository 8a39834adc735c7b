/*
 * Ties the image and video list screens to the presenter that loads their pages: the view receives
 * each parsed page and a completion call, and the presenter offers one paged request.
 */
package com.lanrotix.jojo.ui.fragment.video_pic;

import com.lanrotix.jojo.bean.response.StoreVideoBean;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface PicVideoContract {
    interface View extends BaseView{
        void onSucceedList(List<StoreVideoBean> response, boolean isLoadMore);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View>{

        /**
         * index is one-based. An index of 1 is reported back as a fresh list, and any other index
         * as a load-more.
         */
        public abstract void getListRequest(RequestParams params, int index, boolean isShowLoading);

        @Override
        public void onAttached() {

        }
    }
}
