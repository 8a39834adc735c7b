/*
 * Declares the two halves of the dynamic detail screen. View lists the callbacks for comments, the
 * detail, replies and deletions, and Presenter lists the requests that trigger them. The concrete
 * presenter calls these View methods with the results of its network requests.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import com.lanrotix.jojo.bean.response.CommentListBean;
import com.lanrotix.jojo.bean.response.DynamicDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface DynamicDetailContract {
    interface View extends BaseView {
        /**
         * The boolean is whatever the presenter passes, and for a paged load it is page != 1.
         */
        void onSuccess(List<CommentListBean> listBeans, boolean loadBase);

        void onBaseCompleted();

        void onSuccessDetail(DynamicDetailBean detailBean);

        void onReplaySuccess();

        void onReplayError(int statusCode, String message);

        void onDeleted(int code, String message);

        void onDeleteSuccess();

        void onDeleteError(int code, String message);

        void ondeletedCommentSuccess(int postion);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Left empty, so attaching loads nothing, and the screen must start its requests itself.
         */
        @Override
        public void onAttached() {
        }

        /**
         * These three methods are package-private, so only callers in this package can invoke
         * them.
         */
        abstract void getCommentList(int dynamicId, int page);

        abstract void getTrendDetail(int dynamicId);

        abstract void replayDynamic(int dynamicId, String content, int commentatorId);

        abstract public void deleteDynamic(int dynamicId);

        abstract public void deleteDynamicComment(int commentId, int position);
    }
}
