/*
 * Declares the badge screen's view callback, which receives two counts, and a presenter base class
 * that requires getCountSum.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface MyReleaseActivityContract {

    interface View extends BaseView {
        void addData(int num,int num1);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getCountSum();

        @Override
        public void onAttached() {

        }
    }
}
