/*
 * Holds the application context and the signed-in IM account id as statics. The account is
 * mirrored in preferences under "account" so it survives restarts.
 */
package com.lanrotix.jojo;

import android.content.Context;

import com.lanrotix.jojo.util.PreferenceHelper;

/**
 * The signed-in IM account (the user's id), kept across starts.
 */
public class DemoCache {
    private static Context context;
    private static String account;

    public static void setContext(Context context) {
        // The application context is kept rather than the caller's, so this static field does not
        // hold an Activity.
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        // Loaded lazily on first read. When nothing was saved, an empty string (not null) is
        // cached, so later calls skip the lookup.
        if (account == null) {
            account = PreferenceHelper.getString("account", "");
        }
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
        PreferenceHelper.putString("account", account);
    }

    public static void clear() {
        // Clears by writing an empty account, which also overwrites the stored value.
        setAccount("");
    }
}
