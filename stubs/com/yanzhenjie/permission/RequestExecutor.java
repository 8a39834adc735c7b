// Stand-in for the AndPermission library (com.yanzhenjie.permission), not served by the registry; checks and
// requests go through the Android permission API.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    /** Goes on with the request. */
    void execute();

    /** Gives the request up; its denied callback runs. */
    void cancel();
}
