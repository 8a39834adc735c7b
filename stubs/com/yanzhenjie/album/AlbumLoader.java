// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album;

import android.widget.ImageView;

/**
 * Loads a picked file or an image URL into an ImageView; the app gives one in AlbumConfig.
 */
public interface AlbumLoader {
    void load(ImageView imageView, AlbumFile albumFile);

    void load(ImageView imageView, String url);
}
