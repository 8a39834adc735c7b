/*
 * Pairs the adviser-centre screen with its presenter. The presenter's getStoreAdviserInfo loads
 * data and hands the parsed result back through the view's onSuccessDetail, and onAttached is left
 * empty.
 */
package com.lanrotix.jojo.ui.activity.msg.adviser;

import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface AdviserCenterContract {

    interface View extends BaseView {

        void onSuccessDetail(AdviserListBean adviserListBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getStoreAdviserInfo(String userId, boolean showDialog);

        @Override
        public void onAttached() {

        }
    }
}
