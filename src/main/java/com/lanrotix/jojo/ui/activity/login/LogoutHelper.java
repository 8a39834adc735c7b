/*
 * Clears login state in one static call: it sets the isLogin preference to false, calls
 * App.deleteUmengAlias, logs out of NimUIKit, clears DemoCache, then logs out through NIMClient's
 * AuthService.
 */
package com.lanrotix.jojo.ui.activity.login;

import com.lanrotix.jojo.App;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public class LogoutHelper {
    /**
     * 登出清理
     */
    public static void logout() {
        PreferenceHelper.putBoolean("isLogin", false);

        //移除别名
        App.deleteUmengAlias();
        NimUIKit.logout();
        DemoCache.clear();
        NIMClient.getService(AuthService.class).logout();
    }
}
