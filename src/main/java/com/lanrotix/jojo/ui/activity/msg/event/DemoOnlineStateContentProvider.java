/*
 * Produces the online-status text shown for a chat account, in a short bracketed form and a
 * detailed form, both built by getDisplayContent with a different simple flag.
 */
package com.lanrotix.jojo.ui.activity.msg.event;

import android.text.TextUtils;

import com.lanrotix.jojo.DemoCache;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        String simpleContent = getDisplayContent(account, true);

        // 简单状态文案外套一层[]
        simpleContent = !TextUtils.isEmpty(simpleContent) ? ("[" + simpleContent + "]") : simpleContent;

        return simpleContent;
    }

    @Override
    public String getDetailDisplay(String account) {
        return getDisplayContent(account, false);
    }

    private String getDisplayContent(String account, boolean simple) {
        // Null and the logged-in account itself get no status text.
        if (account == null || account.equals(DemoCache.getAccount())) {
            return "";
        }

        // 被订阅过滤的账号直接显示在线
        if (OnlineStateEventSubscribe.subscribeFilter(account)) {
            return "在线";
        }

        // 检测订阅
        OnlineStateEventManager.checkSubscribe(account);

        // 从缓存中取在线状态
        OnlineState state = OnlineStateEventCache.getOnlineState(account);

        // 得到在线状态文案
        return OnlineStateEventManager.getOnlineClientContent(DemoCache.getContext(), state, simple);
    }
}
