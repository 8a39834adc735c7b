// Stand-in for the AndPermission library (com.yanzhenjie.permission), not served by the registry; checks and
// requests go through the Android permission API.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
