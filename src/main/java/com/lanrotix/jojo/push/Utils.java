/*
 * Reads one string meta-data value of the application element in the manifest through
 * PackageManager.
 */
package com.lanrotix.jojo.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Utils {

    /**
     * 获取 AndroidManifest 中 application 的 meta-data 值，没有时返回 null
     */
    public static String getMetaValue(Context context, String metaKey) {
        // A null context or key returns null without touching PackageManager.
        if (context == null || metaKey == null) {
            return null;
        }
        String apiKey = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            if (metaData != null) {
                // Null when the key is missing or its value isn't a string, e.g. a plain number in
                // the manifest.
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The error is only logged, and null is returned.
            e.printStackTrace();
        }
        return apiKey;
    }
}
