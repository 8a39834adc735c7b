/*
 * Pairs the city-picker screen with its presenter: the presenter loads the list and reports it
 * through onSuccess, then signals the end of every request with onBaseCompleted.
 */
package com.lanrotix.jojo.ui.activity.main;

import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ChooseAddressContract {
    interface View extends BaseView {
        void onSuccess(List<LocationBean> data);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAddressList(boolean showLoad);

        @Override
        public void onAttached() {

        }
    }
}
