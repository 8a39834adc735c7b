// Stand-in for the dueeeke video player API (com.dueeeke.videoplayer), not served by the registry: no decoding, a plain view that keeps its source and play state.
package com.dueeeke.videoplayer.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the global player config and the players that are started, so they can all be released
 * at once.
 */
public class VideoViewManager {
    private static VideoViewManager sInstance;
    private static VideoViewConfig sConfig;
    private final List<VideoView> mVideoViews = new ArrayList<>();

    public static void setConfig(VideoViewConfig config) {
        sConfig = config;
    }

    public static VideoViewConfig getConfig() {
        if (sConfig == null) {
            sConfig = VideoViewConfig.newBuilder().build();
        }
        return sConfig;
    }

    public static VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }

    void add(VideoView videoView) {
        if (!mVideoViews.contains(videoView)) {
            mVideoViews.add(videoView);
        }
    }

    void remove(VideoView videoView) {
        mVideoViews.remove(videoView);
    }

    /**
     * Releases every started player.
     */
    public void removeAll() {
        for (VideoView videoView : new ArrayList<>(mVideoViews)) {
            videoView.release();
        }
        mVideoViews.clear();
    }
}
