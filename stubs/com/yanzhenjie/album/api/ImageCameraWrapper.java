// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.Action;

/**
 * Takes one photo with the system camera; its saved file path comes back through onResult.
 */
public final class ImageCameraWrapper {
    final Context mContext;
    Action<String> mResult;
    Action<String> mCancel;

    public ImageCameraWrapper(Context context) {
        mContext = context;
    }

    public ImageCameraWrapper onResult(Action<String> result) {
        mResult = result;
        return this;
    }

    public ImageCameraWrapper onCancel(Action<String> cancel) {
        mCancel = cancel;
        return this;
    }

    public void start() {
        AlbumPickerActivity.start(mContext, null, this);
    }
}
