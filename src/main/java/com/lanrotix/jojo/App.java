/*
 * Application entry point that wires up the app's singletons when the process starts. onCreate
 * stores the instance for App.getInstance and opens the local store through UDBHelp. It then
 * starts the NIM UI kit and client, passing the login saved by the last sign-in, registers the
 * chat session helpers and the nine-grid image loader, and hands the remaining setup to
 * InitializeService. The static push helpers keep the device token in preferences, and
 * saveDeviceTokenToSvr later reads it back and uploads it.
 */
package com.lanrotix.jojo;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.constant.SPreferencesConstant;
import com.lanrotix.jojo.loader.NineGridLoader;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lzy.ninegrid.NineGridView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, because C builds its URL constants from App.getInstance(), so C must not
        // be loaded before this line.
        instance = this;
        // Must run before NIMClient.init below, because loginInfo() reads the saved AppLoginInfo
        // through UDBHelp.
        UDBHelp.init(this);
        DemoCache.setContext(this);
        NimUIKit.init(this);
        // Receives null when nobody is signed in, as loginInfo() returns.
        NIMClient.init(this, loginInfo());
        SessionHelper.init();
        NineGridView.setImageLoader(new NineGridLoader());
        InitializeService.start(this);
    }

    /**
     * The IM login saved by the last sign-in, or null when signed out.
     */
    private static LoginInfo loginInfo() {
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // Both the isLogin flag and a stored AppLoginInfo are needed; if either is missing, the
        // result is null.
        if (!PreferenceHelper.getBoolean("isLogin", false) || appLoginInfo == null) {
            return null;
        }
        return new LoginInfo(appLoginInfo.getId(), appLoginInfo.getToken());
    }

    /**
     * Binds pushes to the signed-in account. There is no push service here, so it is only logged.
     */
    public static void setUmengAlias(String alias) {
        Log.i("push", "alias " + alias);
    }

    public static void deleteUmengAlias() {
        Log.i("push", "alias removed");
    }

    public static void setHuaWeiDeviceToken(String token) {
        // Only stores the token; saveDeviceTokenToSvr reads it back under the same preference key
        // and sends it later.
        PreferenceHelper.putString(SPreferencesConstant.UMENG_DEVICE_TOKEN, token);
    }

    /**
     * Sends this device's push token, when there is one, for the signed-in user.
     */
    public static void saveDeviceTokenToSvr() {
        String token = PreferenceHelper.getString(SPreferencesConstant.UMENG_DEVICE_TOKEN, "");
        // No token has been stored yet (the empty default), so there is nothing to send.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The success and error callbacks are empty, so the upload's result is not acted on either
        // way.
        ApiFactory.updatePushToken(token).subscribe(new BaseSubscriber<String>(null, false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
            }

            @Override
            public void onBaseError(Throwable e) {
            }
        });
    }
}
