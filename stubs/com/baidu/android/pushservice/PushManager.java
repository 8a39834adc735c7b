// Stand-in for the Baidu push SDK (com.baidu.android.pushservice), not served by the registry. There is no push service here: nothing is registered and no message arrives.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void enableXiaomiProxy(Context context, boolean enable, String appId, String appKey) {
    }

    public static void enableVivoProxy(Context context, boolean enable) {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
