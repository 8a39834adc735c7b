/*
 * Sends a shared item into a chat as a NIM custom message carrying a ShareAttachment, then reports
 * the share to the app's own backend. The report runs only inside the SDK's success callback, so
 * it follows a finished send and never runs for a send that fails or throws. The attachment is
 * final so the callback can still read its share type.
 */
package com.lanrotix.jojo.ui.activity.msg.chat.send;

import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ShareSendUtils {
    /**
     * 以自定义消息发送分享内容，发送成功后上报分享结果
     */
    public static void sendShareDynamic(String sessionId, SessionTypeEnum sessionEnum, final ShareAttachment shareAttachment) {
        // The attachment is the payload the receiving side renders, and the fixed text goes in as
        // the message's content string alongside it.
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionEnum, "分享消息", shareAttachment);
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // The second argument is true only when the share type is exactly "game",
                        // so the report tells game shares apart from all other share types.
                        JOJOHelper.shareSuccess(true,shareAttachment.getShareType().equals("game"), new JOJOHelper.OnRequestListener() {
                                    @Override
                                    public void onSuccess(LzyResponse<String> response) {
                                        LogUtil.i(this,"xiucai:分享成功");
                                    }

                                    @Override
                                    public void onError(int code, String msg) {

                                    }
                                });

                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }
}
