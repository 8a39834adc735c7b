/*
 * Pairs a presenter that loads a shop's list by id with a view callback that receives the wines
 * and their categories. The presenter's onAttached does nothing.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

import com.lanrotix.jojo.bean.PublicTypeBean;
import com.lanrotix.jojo.bean.response.WineBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface BuyBarContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void getList(int shopId);
    }

    interface View extends BaseView {
        void onSucceedList(List<WineBean> wines,List<PublicTypeBean> typeBeans);
    }
}
