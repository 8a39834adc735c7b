/*
 * Declares both sides of the friend picker: the View callbacks the presenter calls with each
 * request's result, and the Presenter requests the activity makes. Every request has a success
 * callback and an error callback. The discussion and group list loads both report through
 * onGetChatSuccess and onGetChatError.
 */
package com.lanrotix.jojo.ui.activity.message.create;

import com.lanrotix.jojo.bean.response.BuildDiscussBean;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface CreateChatroomContract {
    interface View extends BaseView {
        void onGetContactsError(int statusCode, String msg);

        /**
         * data is the raw JSON string, and the view parses it.
         */
        void onGetContactsSuccess(int type, String data);

        /**=========讨论组=========**/
        void  onBuildSuccess(BuildDiscussBean bean);

        void  onBuildError(int statusCode, String msg);

        void onGetChatSuccess(List<FriendsListInfo.FansRelationDtosBean> list);

        void onGetChatError(int statusCode, String msg);

        void onAddSuccess();

        void onAddError(int statusCode, String msg);

        void onAddGroupSuccess();

        void onAddGroupError(int statusCode, String msg);

    }

    /**
     * onAttached does nothing here, so attaching starts no load; the view must call a request
     * itself.
     */
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

       /**
        * Package-private, unlike the other requests, so only classes in this package can call it.
        */
       abstract void  getContacts(int type);

        /**=========讨论组=========**/
       public abstract void buildDiscuss(List<FriendsListInfo.FansRelationDtosBean> list);
       public abstract void getChatroomUnAddList(String name);
       public abstract void addPersonToChat(String chatRoom, List<FriendsListInfo.FansRelationDtosBean> list);

       public abstract void invateGroupUnAddList(String chatRoom, List<FriendsListInfo.FansRelationDtosBean> list);
       public abstract void getGroupUnAddList(String name);

    }
}
