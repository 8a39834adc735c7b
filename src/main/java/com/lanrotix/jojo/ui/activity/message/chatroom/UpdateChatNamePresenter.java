/*
 * Submits a chat room rename. updateName packs the id and new name into a RequestDiscuss and posts
 * it as a UTF-8 JSON body. The outcome is reported to the view through onSuccess or onError.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.RequestDiscuss;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateChatNamePresenter extends UpdateChatNameContract.Presenter {

    @Override
    public void updateName(String id,String name) {

        // Only tid and name are set here, and the other RequestDiscuss fields keep whatever the
        // no-argument constructor gives them.
        RequestDiscuss requestDiscuss = new RequestDiscuss();
        requestDiscuss.setTid(id);
        requestDiscuss.setName(name);
        MediaType json = MediaType.parse("application/json;charset=UTF-8");
        mCompositeSubscription.add(ApiFactory.updateDiscuss(RequestBody.create(json, JSON.toJSONString(requestDiscuss))).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "lumen:info:" + response);
                // Status 8201 means the name was saved. Any other status hands the server's code
                // and message to onError, and a thrown error uses -1 with a fixed message.
                if (response.statusCode == 8201) {
                    mView.onSuccess();
                } else {
                    mView.onError(response.statusCode,response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onError(-1,"网络异常,请稍后再试");
            }

        }));
    }
}
