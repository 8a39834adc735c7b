/*
 * Pairs a view that receives two counts with a presenter that fetches them; onAttached does
 * nothing.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface MyPackageContract {

    interface View extends BaseView {

        void addData(int i, int i1);
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {
        }

        public abstract void getCountSum();
    }
}
