/*
 * Pairs the store activity list screen with its presenter. The view asks getList for one page, and
 * the presenter answers with addList and then onBaseCompleted.
 */
package com.lanrotix.jojo.ui.activity.store.more;

import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface StoreJiujuMoreContract {
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Nothing happens on attach, and loading starts when the view calls getList.
         */
        @Override
        public void onAttached() {

        }
        /**
         * The shown screen passes true for showDiolog only on its first load from initData.
         */
        public abstract void getList(int storeId,int page,boolean showDiolog);
    }
    interface View extends BaseView {
        /**
         * When isMore is false, the list replaces the adapter's data. When it is true, the list is
         * appended if it holds anything new.
         */
        void addList(List<ActivityListBean> list, boolean isMore);

        void onBaseCompleted();
    }
}
