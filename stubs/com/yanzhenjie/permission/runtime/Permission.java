// Stand-in for the AndPermission library (com.yanzhenjie.permission), not served by the registry; checks and
// requests go through the Android permission API.
package com.yanzhenjie.permission.runtime;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class Permission {
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;

    private Permission() {
    }

    /** The permissions' names as the system shows them to the user, each once. */
    public static List<String> transformText(Context context, List<String> permissions) {
        PackageManager pm = context.getPackageManager();
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name;
            try {
                name = pm.getPermissionInfo(permission, 0).loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException e) {
                name = permission;
            }
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
