/*
 * Vibrates the device through the Vibrator system service, either once for a set time or by a
 * pattern. Both start methods save the service in a shared static field, so vibrateStop can cancel
 * only after one of them has run, and before that it does nothing.
 */
package com.lanrotix.jojo.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * Desc   手机振动震动
 */
public class RxVibrateTool {

    private static Vibrator vibrator;

    /**
     * 震动一次
     *
     * @param context
     * @param dur
     */
    public static void vibrateOnce(Context context, int dur) {
        vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        // dur is in milliseconds.
        vibrator.vibrate(dur);
    }

    /**
     * 循环多次震动
     *
     * @param context
     * @param pattern
     * @param repeat
     */
    public static void vibrateComplicated(Context context, long[] pattern, int repeat) {
        vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        // pattern lists alternating off and on times in milliseconds; repeat is the index to loop
        // from, or -1 to play it once.
        vibrator.vibrate(pattern, repeat);
    }

    /**
     * 停止震动
     */
    public static void vibrateStop() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
