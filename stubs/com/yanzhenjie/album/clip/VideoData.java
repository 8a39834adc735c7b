// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album.clip;

/**
 * Frame size of a video and its rotation in degrees ("0", "90", ...).
 */
public class VideoData {
    private final int width;
    private final int height;
    private final String rotation;

    public VideoData(int width, int height, String rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getRotation() {
        return rotation;
    }
}
