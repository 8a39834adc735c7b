/*
 * Defines the callbacks the team screen gets from its presenter and the two requests the presenter
 * must implement: the summary request and the paged list request.
 */
package com.lanrotix.jojo.ui.activity.fun;

import com.alibaba.fastjson.JSONObject;
import com.lanrotix.jojo.bean.response.TeamFunListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface TeamFunContract {

    interface View extends BaseView {
        void onBaseCompleted();

        void onError(int erroCode, String errorMsg);

        void onGetInfo(JSONObject jsonObject);

        void onSucceedList(List<TeamFunListBean> list, boolean isLoadMore);

    }

    /**
     * onAttached does nothing by default; subclasses provide the two requests.
     */
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }

        abstract void getRecommendFunsInfo(int funId, int inviteCode);
        /**
         * Every call in TeamFunActivity passes 0 for isUseCursor.
         */
        abstract void getFunlist(int page, int pageSize, String firstLevelSecondLevel, int isUseCursor, int funId, String searchWord);

    }
}
