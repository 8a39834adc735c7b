/*
 * Declares what the favourites list screen and its loader need from each other: the presenter
 * fetches a page of saved items, and the view receives completion, the parsed list or an error
 * code.
 */
package com.lanrotix.jojo.ui.activity.setting.love;

import com.lanrotix.jojo.bean.response.LoveListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface LoveContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }

        public abstract void getLoveList(int page,boolean isShow);
    }

    interface View extends BaseView {
        void onBaseCompleted();
        void onSucceedList(List<LoveListBean> data,boolean isLoadMore);
        void onError(int errorCode, String msg);
    }
}
