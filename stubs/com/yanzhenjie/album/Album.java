// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.AlbumCamera;
import com.yanzhenjie.album.api.GalleryAlbumWrapper;
import com.yanzhenjie.album.api.ImageChoice;
import com.yanzhenjie.album.api.VideoChoice;

/**
 * Entry point: choose images or videos, take a photo, or review a list of picked files.
 */
public final class Album {
    private static AlbumConfig sAlbumConfig;

    private Album() {
    }

    public static void initialize(AlbumConfig albumConfig) {
        sAlbumConfig = albumConfig;
    }

    public static AlbumConfig getAlbumConfig() {
        return sAlbumConfig;
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }

    public static VideoChoice video(Context context) {
        return new VideoChoice(context);
    }

    public static AlbumCamera camera(Context context) {
        return new AlbumCamera(context);
    }

    public static GalleryAlbumWrapper galleryAlbum(Context context) {
        return new GalleryAlbumWrapper(context);
    }
}
