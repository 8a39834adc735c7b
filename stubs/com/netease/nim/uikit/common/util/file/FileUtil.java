// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {
    /**
     * The path with the extension of its file name removed.
     */
    public static String getFileNameNoEx(String filename) {
        if (filename == null) {
            return null;
        }
        int dot = filename.lastIndexOf('.');
        if (dot > filename.lastIndexOf('/')) {
            return filename.substring(0, dot);
        }
        return filename;
    }
}
