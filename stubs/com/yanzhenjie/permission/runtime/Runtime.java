// Stand-in for the AndPermission library (com.yanzhenjie.permission), not served by the registry; checks and
// requests go through the Android permission API.
package com.yanzhenjie.permission.runtime;

import android.content.Context;

public final class Runtime {
    private final Context context;

    public Runtime(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(context, permissions);
    }

    public SettingPage setting() {
        return new SettingPage(context);
    }
}
