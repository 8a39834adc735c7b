/*
 * Holds the process-wide set of subscribed accounts, written by OnlineStateEventManager, and the
 * test for accounts that are never added to it.
 */
package com.lanrotix.jojo.ui.activity.msg.event;

import android.text.TextUtils;

import com.lanrotix.jojo.DemoCache;

import java.util.HashSet;
import java.util.Set;

/**
 * 在线状态订阅记录
 */
public class OnlineStateEventSubscribe {

    static Set<String> subscribedAccounts = new HashSet<>();

    /**
     * 不需要订阅的账号：空账号和自己（自己总是在线）
     */
    public static boolean subscribeFilter(String account) {
        // isEmpty runs first, so equals is never called on a null account.
        return TextUtils.isEmpty(account) || account.equals(DemoCache.getAccount());
    }
}
