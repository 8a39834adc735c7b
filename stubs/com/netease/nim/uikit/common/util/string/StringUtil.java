// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

public class StringUtil {
    public static boolean isEmpty(String input) {
        return TextUtils.isEmpty(input);
    }
}
