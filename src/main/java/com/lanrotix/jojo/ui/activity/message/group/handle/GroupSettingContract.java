/*
 * Pairs the group settings screen with its presenter: the presenter performs the leave or dissolve
 * request and reports the outcome through the two View callbacks.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface GroupSettingContract {

    interface View extends BaseView {
        void removeAndLeaveSuccess();

        void removeAndLeaveError(int code, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {

        }

        abstract void removeAndLeaveGroup(String groupId);
    }
}
