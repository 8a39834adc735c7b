/*
 * Mutable progress record holding the total and current sizes as longs and the progress as an int,
 * all set through setters.
 */
package com.lanrotix.jojo.bean;

/** Progress of an APK download. */
public class DownloadBean {
    private long totalFileSize;
    private long currentFileSize;
    private int progress;

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
