/*
 * Declares the view and presenter pair for a dynamic feed: the presenter sends feed and topic
 * requests, and the view gets parsed posts, parsed topics and a signal that a request has ended.
 * onAttached does nothing here, so subclasses only implement the two requests.
 */
package com.lanrotix.jojo.ui.fragment.menu_dynamic;

import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface DynamicListContract {

    interface View extends BaseView {
        void onBaseCompleted();

        /**
         * isLoadMore is true when the reply answers a page other than 1.
         */
        void onSuccess(List<DynamicListBean> values, boolean isLoadMore);

        void onSucceedList(List<TopicBean> values);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void getDynamicList(RequestParams params, int page, int size, boolean isShowLoading);

        public abstract void getTopicList(RequestParams params, int page, int size, boolean isShowLoading);
    }
}
