package com.lanrotix.jojo.util.cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app's local video cache: a folder of fully cached videos, one file per url. A cached url
 * plays from its file, any other url from the network.
 */
public class ProxyVideoCacheManager {
    private static final String CACHE_DIR = "video-cache";

    static File getCacheDir(Context context) {
        return new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), CACHE_DIR);
    }

    static File getCacheFile(Context context, String url) {
        return new File(getCacheDir(context), Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    /**
     * The local file's uri when the url is cached, otherwise the url itself.
     */
    public static String getPlayUrl(Context context, String url) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        File file = getCacheFile(context, url);
        return file.isFile() && file.length() > 0 ? Uri.fromFile(file).toString() : url;
    }

    /**
     * Deletes every cached video.
     */
    public static boolean clearAllCache(Context context) {
        File dir = getCacheDir(context);
        File[] files = dir.listFiles();
        boolean ok = true;
        if (files != null) {
            for (File file : files) {
                ok &= file.delete();
            }
        }
        return ok;
    }
}
