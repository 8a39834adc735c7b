/*
 * Pairs a view that receives three order counts with a presenter that fetches them. The presenter
 * does nothing when attached.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface MyAllOrderContract {
    interface View extends BaseView {
        void addData( int auditCount,int prepaidCount,int unpaidCount);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCountSum();

        @Override
        public void onAttached() {}
    }


}
