/*
 * Declares the view and presenter for a paged appraisal list: getList requests a page for a user,
 * and the view receives rows through addList and an end-of-request signal through onBaseCompleted.
 */
package com.lanrotix.jojo.ui.fragment.person;

import com.lanrotix.jojo.bean.response.AdviserAppraiseListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface AdviserAppraiseContract {
    interface View extends BaseView{

        void addList(List<AdviserAppraiseListBean> data, boolean isLoadMore);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<AdviserAppraiseContract.View>{


        @Override
        public void onAttached() {

        }

        public abstract void getList(int page,String userId, boolean b);
    }
}
