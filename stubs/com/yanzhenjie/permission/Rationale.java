// Stand-in for the AndPermission library (com.yanzhenjie.permission), not served by the registry; checks and
// requests go through the Android permission API.
package com.yanzhenjie.permission;

import android.content.Context;

/**
 * Tells the user why a request is made; the executor goes on with it or cancels it.
 */
public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
