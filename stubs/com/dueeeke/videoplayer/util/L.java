// Stand-in for the dueeeke video player API (com.dueeeke.videoplayer), not served by the registry: no decoding, a plain view that keeps its source and play state.
package com.dueeeke.videoplayer.util;

import android.util.Log;

import com.dueeeke.videoplayer.player.VideoViewManager;

/**
 * Player log, written only when the config enables logging.
 */
public class L {
    private static final String TAG = "VideoPlayer";

    public static void i(String msg) {
        if (VideoViewManager.getConfig().mIsEnableLog) {
            Log.i(TAG, msg);
        }
    }
}
