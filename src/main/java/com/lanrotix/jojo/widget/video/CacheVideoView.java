package com.lanrotix.jojo.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.VideoView;
import com.lanrotix.jojo.util.cache.ProxyVideoCacheManager;

/**
 * VideoView that plays a network video from the local video cache when a cached copy exists.
 */
public class CacheVideoView extends VideoView {

    public CacheVideoView(Context context) {
        super(context);
    }

    public CacheVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUrl(String url) {
        super.setUrl(ProxyVideoCacheManager.getPlayUrl(getContext(), url));
    }
}
