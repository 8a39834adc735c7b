/*
 * Declares the view callbacks and the abstract presenter for group creation. The view receives
 * either the new group id or an error code and message. onAttached does nothing.
 */
package com.lanrotix.jojo.ui.activity.message.create;

import com.lanrotix.jojo.bean.request.GroupRequestBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface CreateGroupContract {
    interface View extends BaseView {

        void onBuildError(int errorCode, String message);

        void onBuildSuccess(String groupId);
    }

    abstract class Presenter extends BasePresenter<CreateGroupContract.View> {
        public abstract void checkGroupName(String groupName);

        @Override
        public void onAttached() {

        }

        /**
         * Package-private, so only classes in this package can call it.
         */
        abstract void buildGroup(GroupRequestBean groupRequestBean,String path);
    }
}
