// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.AlbumFile;

public final class ImageSingleWrapper extends BasicChoiceWrapper<ImageSingleWrapper> {
    public ImageSingleWrapper(Context context) {
        super(context, AlbumFile.TYPE_IMAGE, false);
    }
}
