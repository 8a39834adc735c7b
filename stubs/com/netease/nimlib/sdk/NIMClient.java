// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.lanrotix.jojo.R;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.TeamService;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the IM stand-in: one in-memory instance per service class, kept for the process.
 */
public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;

    static {
        services.put(AuthService.class, new AuthService());
        services.put(AuthServiceObserver.class, new AuthServiceObserver());
        services.put(MsgService.class, new MsgService());
        services.put(MsgServiceObserve.class, new MsgServiceObserve());
        services.put(TeamService.class, new TeamService());
        services.put(NosService.class, new NosService());
    }

    /**
     * Called once from the Application. A saved sign-in (account and token) signs in again at
     * start, as the SDK's auto-login does; null starts signed out.
     */
    public static void init(Context context, LoginInfo loginInfo) {
        NIMClient.context = context.getApplicationContext();
        if (loginInfo != null) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    /**
     * A record of the IM service (an account's or a team's name, "im/user?accid=" / "im/team?tid="),
     * which the app's backend keeps for it: asked of the backend (base_url); null when it has none.
     */
    public static String record(String query) {
        try (InputStream in = new URL(context.getString(R.string.base_url) + query).openStream()) {
            org.json.JSONObject reply = new org.json.JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return reply.optInt("statusCode") == 8201 ? reply.optString("data", null) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        synchronized (services) {
            return (T) services.get(clazz);
        }
    }
}
