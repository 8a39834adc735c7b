/*
 * Loads the members of a chat room. getMemberList sends the room id along with stored coordinates.
 * The response is either parsed into a member list for the view or reported to it as an error.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

public class ChatRoomMemberPresenter extends ChatRoomMemberContract.Presenter {

    @Override
    public void getMemberList(String id) {
        // The coordinates are read from PreferenceHelper under currentLongitude and
        // currentLatitude, and the fixed strings here are passed as fallbacks when those keys are
        // unset.
        mCompositeSubscription.add(ApiFactory.getDiscussMemberList(id, PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001")).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "lumen:info:" + response);
                // Only status 8201 leads to parsing data as a JSON array of FansRelationDtosBean.
                // Any other status passes the server's code and message to the view unchanged.
                if (response.statusCode == 8201) {
                    mView.onGetListSuccess(JSON.parseArray(response.data, FriendsListInfo.FansRelationDtosBean.class));
                } else {
                    mView.onGetListError(response.statusCode,response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // Transport or other thrown errors are marked with code -1 and a fixed message.
                mView.onGetListError(-1,"网络异常,请稍后再试");
            }

        }));
    }
}
