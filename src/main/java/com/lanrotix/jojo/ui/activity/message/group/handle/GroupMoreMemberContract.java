/*
 * Declares the member-list screen's view callbacks and the presenter operations that trigger them.
 * getGroupMember answers with getMemberListSuccess or getMemberListError, and transferGroup
 * answers with transferGroupSuccess or transferGroupError.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface GroupMoreMemberContract {
    interface View extends BaseView {

        public void getMemberListSuccess(List<FriendsListInfo.FansRelationDtosBean> data);

        public void getMemberListError(int code, String msg);

        void transferGroupSuccess();

        void transferGroupError(int code, String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Empty, so attaching loads nothing; the view must call getGroupMember itself.
         */
        @Override
        public void onAttached() {

        }

        abstract void getGroupMember(String id);

        abstract void transferGroup(String groupId, String uid);

    }
}
