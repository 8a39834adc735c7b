/*
 * Declares the two roles for answering a group join or invite request: the view hears of success
 * by list position or of failure by error code and message, and the presenter sends audit or
 * invite calls.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface HandlerAddContract {
    interface View extends BaseView {
        void handleAuditSuccess(int position);

        void handleAuditError(int errorCode, String msg);


    }

    abstract class Presenter extends BasePresenter<View> {


        @Override
        public void onAttached() {

        }

        public abstract void handleAudit(int id, String groupId, int loginId, int status, int position, String msg);

        public abstract void handleInvite(int id, String groupId, int loginId, int position, String msg);

    }

}
