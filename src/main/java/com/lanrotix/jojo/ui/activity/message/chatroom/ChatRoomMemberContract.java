/*
 * Pairs the member-list screen with an abstract presenter. The view starts a load with
 * getMemberList(id), and the result comes back as onGetListSuccess with the parsed list or
 * onGetListError with a code and message.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface ChatRoomMemberContract {

    interface View extends BaseView {

        void onGetListSuccess(List<FriendsListInfo.FansRelationDtosBean> fansRelationDtos);

        void onGetListError(int code,String msg);
    }

    abstract class Presenter extends BasePresenter<View>{

        @Override
        public void onAttached() {

        }

        public abstract void getMemberList(String id);
    }


}
