/*
 * Contract between the send-order list and its presenter: the presenter loads pages and cancels
 * assignments. It answers through the view's list, completion, success and error callbacks.
 */
package com.lanrotix.jojo.ui.fragment.send;

import com.lanrotix.jojo.bean.response.AssignItemBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface SendOrderContract{
    interface View extends BaseView {
        void onBaseCompleted();
        void addList(List<AssignItemBean> list,boolean isLoadMore);
        /**
         * position is the row whose cancellation the server accepted.
         */
        void onSuccess(int position);
        void onError(int code,String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getList(int page, int type, boolean isLoading);
        public abstract void cancelAssign(String orderNo,int position);

        @Override
        public void onAttached() {
        }
    }

}
