/*
 * Converts dp to pixels and reads the screen size, both from the resources' display metrics.
 */
package com.lanrotix.jojo.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class DeviceUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 14 dp at density 2.75 is
        // 38.5, plus 0.5 gives 39.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width (x) and height (y) in pixels.
     */
    public static Point getDeviceSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
