// Stand-in for the 1.x SmartRefreshLayout API (com.scwang.smartrefresh.layout), not served by the registry;
// it hands on to the served 2.x kernel (com.scwang.smart.refresh.layout).
package com.scwang.smartrefresh.layout.util;

public class SmartUtil {
    /** dp to pixels at the device's density. */
    public static int dp2px(float dpValue) {
        return com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(dpValue);
    }
}
