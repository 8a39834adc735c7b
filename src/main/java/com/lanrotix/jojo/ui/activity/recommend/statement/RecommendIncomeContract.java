/*
 * Defines the view and presenter pair for the income statement screen. The view receives list
 * pages, rebate summary JSON, completion and errors. The presenter is bound to that view through
 * BasePresenter, and its empty onAttached means loading starts only when the view calls it.
 */
package com.lanrotix.jojo.ui.activity.recommend.statement;

import com.alibaba.fastjson.JSONObject;
import com.lanrotix.jojo.bean.response.RecommendIncomeDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface RecommendIncomeContract {
   interface View extends BaseView{
       void onError(int code,String msg);
       void onBaseCompleted();
       /**
        * isMore true means append the page; false means replace the list.
        */
       void onSucceedList( List<RecommendIncomeDetailBean> list, boolean isMore);

       void onRebateInfo(JSONObject jsonObject);

   }

    abstract class Presenter extends BasePresenter<RecommendIncomeContract.View> {
        @Override
        public void onAttached() {

        }

       abstract void getlist(int page ,int row);

        abstract void getRecommendRebate();
    }

}
