/*
 * Pairs the order detail screen's presenter and view. The presenter offers loading an order,
 * changing its status and deleting it, and the view receives a success and an error callback for
 * each of these.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface ManageAbilityContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }

        public abstract void getAbilityOrderInfo(String orderNo);

        /**
         * status is a big name from AbilityEnum; the activity passes DENY or ACCEPT.
         */
        public abstract void changeStatue(String orderNo, String status);

        public abstract void deleteAbility(String orderNo);
    }

    interface View extends BaseView {
        void detailSuccess(MyAbilityBean myAbilityBean);

        void detailError(int statusCode, String message);

        void dealSuccess(String status);

        void deleteSuccess();

        void dealError(int statusCode, String message);

        void deleteError(int statusCode, String message);
    }
}
