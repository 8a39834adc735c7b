/*
 * Sets out the contract between the invitation detail screen and its presenter. The presenter
 * takes an order number to load the details, load the invite record, delete the order or finish it
 * with a status. The view gets each result through its own callback, and all four requests share
 * detailError as their failure path.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import com.lanrotix.jojo.bean.response.AbilityOrderRecordBean;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface AttendAbilityDetailContract {
    interface View extends BaseView {
        void detailSuccess(MyAbilityBean abilityBean);

        void deleteSuccess();

        void dealSuccess(String orderStatus);

        void showDialogList(List<AbilityOrderRecordBean> list);

        void detailError(int code, String errorMessage);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Left empty, so attaching a view starts no request; the screen has to call
         * getAbilityOrderInfo itself.
         */
        @Override
        public void onAttached() {

        }

        public abstract void getAbilityOrderInfo(String orderNo);

        public abstract void getInviteRecord(String orderNo);

        public abstract void deleteAbility(String orderNo);

        public abstract void finishAbility(String orderNo, String status);
    }
}
