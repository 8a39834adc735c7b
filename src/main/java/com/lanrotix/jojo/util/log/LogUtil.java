/*
 * Static logging front for android.util.Log with five levels, each in three forms: message only
 * with the shared tag, explicit tag, or an object whose class name becomes the tag. Every form
 * ends in the explicit-tag overload, which logs only while the shared flag is on, after turning a
 * null message into the text null; init replaces both shared values.
 */
package com.lanrotix.jojo.util.log;

import android.util.Log;

/**
 * 打印日志
 */

public class LogUtil {
    /**
     * Logging is on with tag fct until init runs; init with a default Builder switches it off.
     */
    private static boolean mIsShowLog = true;
    private static String TAG = "fct";


    /**
     * Returns the unqualified class name, e.g. LogUtil for a LogUtil instance, for use as a short
     * tag; the object must not be null.
     */
    public static final String T(Object object) {
        return object.getClass().getSimpleName();
    }

    public static void init(LogConfiguration configuration) {
        mIsShowLog = configuration.isShowLog;
        TAG = configuration.logTag;
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (mIsShowLog) {
            Log.v(tag, formNull(msg));
        }
    }

    /**
     * Uses getName, so the tag is package-qualified, unlike the short name from T.
     */
    public static void v(Object obj, String msg) {
        v(obj.getClass().getName(), msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (mIsShowLog){
            Log.d(tag, formNull(msg));
        }
    }

    public static void d(Object obj, String msg) {
        d(obj.getClass().getName(), msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (mIsShowLog){
            Log.i(tag, formNull(msg));
        }
    }

    public static void i(Object obj, String msg) {
        i(obj.getClass().getName(), msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (mIsShowLog) {
            Log.w(tag, formNull(msg));
        }
    }

    public static void w(Object obj, String msg) {
        w(obj.getClass().getName(), msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (mIsShowLog) {
            Log.e(tag, formNull(msg));
        }
    }

    public static void e(Object obj, String msg) {
        e(obj.getClass().getName(), msg);
    }


    private static String formNull(String msg) {
        if (msg == null) {
            msg = "null";
        }
        return msg;
    }
}
