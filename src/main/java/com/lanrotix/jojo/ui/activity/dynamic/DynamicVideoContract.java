/*
 * Declares the callbacks the video feed screen receives and the two requests its presenter serves:
 * loading a page of posts and deleting one post.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface DynamicVideoContract {

    interface View extends BaseView {
        /**
         * isLoadMore is true for any page but 1; false means the list is replaced.
         */
        void onSuccess(List<DynamicListBean> data, boolean isLoadMore);

        void onBaseCompleted();

        void onDeleteSuccess(int position);

        void onDeleteError(int code, String errorMessage);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getFirstInfo(int dynamicId, int type, int page, String userId, int topicId);

        public abstract void deleteDynamic(int dynamicId, int position);

        @Override
        public void onAttached() {

        }

    }
}
