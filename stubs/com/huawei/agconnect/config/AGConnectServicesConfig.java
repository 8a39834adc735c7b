// Stand-in for Huawei AppGallery Connect config (com.huawei.agconnect), not served by the registry. The app ships no Huawei service config, so no key has a value.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
