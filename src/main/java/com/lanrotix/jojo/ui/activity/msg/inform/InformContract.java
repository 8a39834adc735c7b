/*
 * Declares the roles for a message list screen. The presenter loads pages, deletes messages and
 * accepts invites or audits. The view receives the loaded page, a load-finished signal, and
 * success or error callbacks.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface InformContract {
    interface View extends BaseView {
        /**
         * InformPresenter passes isRefresh as true for every page after the first, so here it
         * means append.
         */
        void setList(MsgDynamicBean bean, boolean isRefresh);

        void onBaseCompleted();

        void deleteALLSuccess(String msg,int position);

        void deleteAllError(int errorCode, String msg);

        void handleAuditSuccess(int position);

        void handleAuditError(int errorCode, String msg);

    }

    abstract class Presenter extends BasePresenter<View> {


        @Override
        public void onAttached() {

        }

        public abstract void getList(int page, String detailType, String detailId, boolean loadFlag);

        public abstract void deleteAll(String detailType, String detailId,int position);
        public abstract void handleInvite(int id,String groupId,int loginId,int position);
        public abstract void handleAudit(int id,String groupId,int loginId,int status,int position);

    }

}
