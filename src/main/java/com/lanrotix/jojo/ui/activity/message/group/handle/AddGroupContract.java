/*
 * Pairs the join-group screen with its presenter. The presenter exposes addGroup, and the view
 * receives the outcome as either onAddSuccess or onAddError with a status code and a message.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface AddGroupContract {

    interface View extends BaseView {
        void onAddError(int statusCode, String message);

        void onAddSuccess();

    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {
        }

        public abstract void addGroup(String groupId, String password);
    }
}
