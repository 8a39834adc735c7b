/*
 * Defines the contract between the chat-room detail screen and its presenter. The presenter loads
 * a room's details, or dissolves or leaves the room by id, and reports each result through a
 * matching success or error callback on View.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

import com.lanrotix.jojo.bean.response.ChatRoomDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface ChatRoomContract {

    interface View extends BaseView {
        void onGetDetailSuccess(ChatRoomDetailBean chatRoomDetailBean);
        void onGeDetailError(int errorCode, String message);
        void onDeleteSuccess();
        void onDeleteError(int errorCode, String message);
        void onLeaveSuccess();
        void onLeaveError(int errorCode, String message);
    }

    abstract class Presenter extends BasePresenter<ChatRoomContract.View>{
        /**
         * Nothing runs on attach; loading waits until the screen makes an explicit
         * getChatRoomDetail call.
         */
        @Override
        public void onAttached() {

        }

        public abstract void getChatRoomDetail(String accid);

        public abstract void dissolutionChatroom(String groupId);

        public abstract void leaveChatroom(String groupId);
    }
}
