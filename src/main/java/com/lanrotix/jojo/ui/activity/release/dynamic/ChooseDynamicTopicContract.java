/*
 * Defines how the topic picker and its presenter talk. The presenter fetches a page of topics; the
 * view receives the list with an append flag, plus a completion call after each request.
 */
package com.lanrotix.jojo.ui.activity.release.dynamic;

import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ChooseDynamicTopicContract {

    interface View extends BaseView {
        void onSucceedList(List<TopicBean> topicList, boolean isLoadMore);
        void onBaseCompleted();

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * loadMore is forwarded to the subscriber; it does not decide whether results are
         * appended.
         */
        abstract void getTopicList(int page, boolean loadMore);

        @Override
        public void onAttached() {
            
        }
    }
}
