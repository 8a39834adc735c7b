/*
 * Formats values for display: a device maker check, distances, last-online ages and order-type
 * labels. Both online-time methods parse the timestamp to whole minutes and share one ladder of
 * minutes, hours, days and date.
 */
package com.lanrotix.jojo.util;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    public static boolean isHuaWei() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * A distance in metres as "850m" or "1.6km".
     */
    public static String getDistant(double distance) {
        // Below 1000 the value is truncated, not rounded: 850.9 gives "850m", and 1640 gives
        // "1.6km".
        if (distance < 1000) {
            return (int) distance + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", distance / 1000);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" of the last login as "刚刚在线", "5分钟前", "3小时前", "2天前" or the date.
     */
    public static String getLastOnlineTime(String lastLoginTime) {
        long minutes = minutesSince(lastLoginTime);
        // -1 flags a time that failed to parse, which is shown as empty text.
        if (minutes < 0) {
            return "";
        }
        if (minutes < 5) {
            return "刚刚在线";
        }
        return ago(minutes, lastLoginTime);
    }

    /**
     * As getLastOnlineTime, with "在线" for the last few minutes.
     */
    public static String getLastOnlineTimeTwo(String lastLoginTime) {
        long minutes = minutesSince(lastLoginTime);
        if (minutes < 0) {
            return "";
        }
        if (minutes < 5) {
            return "在线";
        }
        return ago(minutes, lastLoginTime);
    }

    public static String getComsumeType(String orderType) {
        if ("RESERVE".equals(orderType)) {
            return "订台消费";
        } else if ("PACKAGE".equals(orderType)) {
            return "套餐消费";
        } else if ("WINE".equals(orderType)) {
            return "酒水消费";
        } else if ("ACTIVITY".equals(orderType)) {
            return "活动消费";
        }
        // Unknown or null order types fall back to the generic label.
        return "消费";
    }

    private static String ago(long minutes, String lastLoginTime) {
        // Each step divides with truncation: 150 minutes gives "2小时前" and 3000 gives "2天前". At 30
        // days or more it shows the first ten characters, the date part.
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        }
        if (minutes < 60 * 24 * 30) {
            return minutes / 60 / 24 + "天前";
        }
        return lastLoginTime.substring(0, 10);
    }

    private static long minutesSince(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            // Future times clamp to 0 and so read as just online; 299,999 ms rounds down to 4
            // minutes.
            return Math.max(0, (System.currentTimeMillis() - date.getTime()) / 60000);
        } catch (Exception e) {
            return -1;
        }
    }
}
