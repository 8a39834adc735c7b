package com.lanrotix.jojo.util.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Book-keeping of the videos to preload around the one playing in a vertical video pager: a task
 * per url, keyed by its page position. While the pager is being dragged the tasks of the pages
 * ahead in the drag direction are paused, and resumed when it settles. No preload is fetched: a
 * video is played from the local cache when it is there, otherwise from the network.
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;

    private final Context mContext;
    /**
     * url -> task, in the order they were added.
     */
    private final Map<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();

    private static class PreloadTask {
        final int position;
        boolean paused;

        PreloadTask(int position) {
            this.position = position;
        }
    }

    private PreloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context);
                }
            }
        }
        return sPreloadManager;
    }

    public void addPreloadTask(String rawUrl, int position) {
        mPreloadTasks.put(rawUrl, new PreloadTask(position));
    }

    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    public void removeAllPreloadTask() {
        mPreloadTasks.clear();
    }

    /**
     * Pauses the tasks of the pages beyond the current one in the drag direction.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mPreloadTasks.values()) {
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.paused = true;
            }
        }
    }

    /**
     * Resumes the tasks paused by pausePreload.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mPreloadTasks.values()) {
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.paused = false;
            }
        }
    }

    /**
     * The address to play rawUrl from: its cached copy if there is one.
     */
    public String getPlayUrl(String rawUrl) {
        return ProxyVideoCacheManager.getPlayUrl(mContext, rawUrl);
    }
}
