/*
 * Keeps one static map from account to OnlineState, shared by the whole process and read through
 * getOnlineState.
 */
package com.lanrotix.jojo.ui.activity.msg.event;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线状态缓存：账号 -> 最近收到的在线状态
 */
public class OnlineStateEventCache {

    private static Map<String, OnlineState> onlineStateCache = new HashMap<>();

    /**
     * 没收到过该账号的在线状态事件时返回null
     */
    public static OnlineState getOnlineState(String account) {
        return onlineStateCache.get(account);
    }
}
