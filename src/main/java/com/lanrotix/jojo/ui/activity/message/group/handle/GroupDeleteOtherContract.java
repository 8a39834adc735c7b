/*
 * Pairs the delete-members screen with its presenter. The presenter loads the members and deletes
 * a chosen list of them. The view receives the member list, a completion signal used to end the
 * refresh, and the success or error result of a delete.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface GroupDeleteOtherContract {
    interface View extends BaseView {


        void getMemberListSuccess(List<FriendsListInfo.FansRelationDtosBean> fansRelationDto);

        void onBaseCompleted();

        void onSuccess();

        void onError(int statusCode, String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * In the activity shown, isShowDialog is true for the first load and false for
         * pull-to-refresh.
         */
        public abstract void getGroupMember(String groupId, boolean isShowDialog);

        public abstract void deleteGroup(String groupId, List<FriendsListInfo.FansRelationDtosBean> memberId);

        @Override
        public void onAttached() {
        }
    }
}
