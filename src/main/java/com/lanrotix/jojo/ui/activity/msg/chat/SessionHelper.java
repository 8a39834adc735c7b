/*
 * Thin static entry points into NimUIKit. init registers MsgViewHolderShare to draw messages that
 * carry a ShareAttachment. The start methods open a one-to-one chat by account or a team chat by
 * tid.
 */
package com.lanrotix.jojo.ui.activity.msg.chat;

import android.content.Context;

import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.chat.viewholder.MsgViewHolderShare;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * 会话入口：单聊、群聊（群组和讨论组都按 tid 进群会话）
 */
public class SessionHelper {

    /**
     * 注册自定义消息的显示：分享卡片由 MsgViewHolderShare 显示
     * 在 Application 初始化 NimUIKit 之后调用一次
     */
    public static void init() {
        NimUIKit.registerMsgItemViewHolder(ShareAttachment.class, MsgViewHolderShare.class);
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }
}
