/*
 * Defines the presenter requests and view callbacks for the rating screen. getAppraiseTags answers
 * through setTags, and each appraise call answers through onSucceed or onError. Presenter's
 * onAttached is empty, so attaching starts no request.
 */
package com.lanrotix.jojo.ui.activity.setting.appraise;

import com.lanrotix.jojo.bean.AppraiseTagBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface AppraiseContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }
        /**
         * getAppraiseTags and appraise0 are package-private, so only callers in this package can
         * use them.
         */
        abstract void getAppraiseTags(String userId);//获取评价标签
        abstract void appraise0(String userId, String orderNo,String tags);//订单评价
        abstract public void appraise2(String activityId, String tags, float score);//活动评价
        abstract public void appraise3(int id,String tags);//按id评价
    }

    interface View extends BaseView {
        void setTags(List<AppraiseTagBean> list);
        void onError(int code, String msg);
        void onSucceed();
    }
}
