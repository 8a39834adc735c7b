// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;

public class NimUIKitImpl {
    private static final UIKitOptions options = new UIKitOptions();

    public static UIKitOptions getOptions() {
        return options;
    }
}
