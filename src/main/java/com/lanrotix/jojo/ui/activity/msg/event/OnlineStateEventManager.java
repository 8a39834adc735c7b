/*
 * Decides which accounts go into the subscription set kept by OnlineStateEventSubscribe, and turns
 * an OnlineState into the short Chinese status text shown to users.
 */
package com.lanrotix.jojo.ui.activity.msg.event;

import android.content.Context;

/**
 * 在线状态：检测订阅，生成显示文案
 */
public class OnlineStateEventManager {

    /**
     * 未订阅过的账号记为已订阅，之后该账号的在线状态事件进入缓存
     */
    public static void checkSubscribe(String account) {
        if (OnlineStateEventSubscribe.subscribeFilter(account)) {
            return;
        }
        // The set ignores duplicates, so calling this again for the same account leaves it holding
        // one entry.
        OnlineStateEventSubscribe.subscribedAccounts.add(account);
    }

    /**
     * 没有状态时按离线显示；简单文案只有在线/忙碌/离线，详细文案在线时带上网络类型
     */
    public static String getOnlineClientContent(Context context, OnlineState state, boolean simple) {
        if (state == null || state.getOnlineState() == null || state.getOnlineState() == OnlineStateCode.Offline) {
            return "离线";
        }
        if (state.getOnlineState() == OnlineStateCode.Busy) {
            return "忙碌";
        }
        if (simple || state.getNetState() == null) {
            return "在线";
        }
        // A state that is neither offline nor busy, with net state _4G and simple false, gives
        // "4G在线". Unknown's empty label gives plain "在线".
        return state.getNetState().getLabel() + "在线";
    }
}
