/*
 * Runs three chat room requests for its view: fetching the details, deleting the room and leaving
 * it. Each call adds its subscription to mCompositeSubscription and answers through its own
 * success and error callback pair. Status 8201 counts as success. Any other status forwards the
 * server's code and message, and a thrown error forwards -1 with a fixed message.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.RequestDiscuss;
import com.lanrotix.jojo.bean.response.ChatRoomDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatRoomPresenter extends ChatRoomContract.Presenter{

    @Override
    public void getChatRoomDetail(String id) {
        mCompositeSubscription.add(ApiFactory.getDiscussDetail(id).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "lumen:info:" + response);
                if (response.statusCode == 8201) {
                  // data arrives as a JSON string and is parsed into a single ChatRoomDetailBean
                  // before it is handed to the view.
                  mView.onGetDetailSuccess(JSON.parseObject(response.data,ChatRoomDetailBean.class));
                } else {
                    mView.onGeDetailError(response.statusCode,response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onGeDetailError(-1,"网络异常,请稍后再试");
            }

        }));
    }

    @Override
    public void dissolutionChatroom(String id) {
        // Only the room id is sent, and the success callback carries no data back to the view.
        mCompositeSubscription.add(ApiFactory.deleteDiscuss(id).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "lumen:info:" + response);
                if (response.statusCode == 8201) {
                    mView.onDeleteSuccess();
                } else {
                    mView.onDeleteError(response.statusCode,response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onDeleteError(-1,"网络异常,请稍后再试");
            }

        }));
    }

    @Override
    public void leaveChatroom(String id) {
        // The leave request is sent as a JSON body with the UTF-8 JSON media type. The body is
        // built from a RequestDiscuss that pairs the room id with the account returned by
        // DemoCache.getAccount().
        MediaType json = MediaType.parse("application/json;charset=UTF-8");

        mCompositeSubscription.add(ApiFactory.leaveDiscuss(RequestBody.create(json, JSON.toJSONString(new RequestDiscuss(id, DemoCache.getAccount())))).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "lumen:info:" + response);
                if (response.statusCode == 8201) {
                    mView.onLeaveSuccess();
                } else {
                    mView.onLeaveError(response.statusCode,response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                // Uses the same -1 convention for thrown errors as the other two requests.
                mView.onLeaveError(-1,"网络异常,请稍后再试");
            }

        }));
    }
}
