// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album;

/**
 * Says whether a value (a video's duration in ms) is filtered out of the choice.
 */
public interface Filter<T> {
    boolean filter(T attributes);
}
