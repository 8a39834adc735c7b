// Stand-in for the dueeeke video player API (com.dueeeke.videoplayer), not served by the registry: no decoding, a plain view that keeps its source and play state.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Player view. It holds the url or asset it was given and moves through the play states
 * (start, pause, resume, release), telling its controller and listeners; nothing is decoded.
 */
public class VideoView extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    private String mUrl;
    private AssetFileDescriptor mAssetFileDescriptor;
    private boolean mLooping;
    private int mScreenScaleType;
    private int mCurrentPlayState = STATE_IDLE;
    private boolean mIsFullScreen;
    private BaseVideoController mVideoController;
    private final List<OnStateChangeListener> mOnStateChangeListeners = new ArrayList<>();

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        mUrl = url;
        mAssetFileDescriptor = null;
    }

    public void setAssetFileDescriptor(AssetFileDescriptor fd) {
        mAssetFileDescriptor = fd;
        mUrl = null;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(mCurrentPlayState);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListeners.clear();
        mOnStateChangeListeners.add(listener);
    }

    /**
     * Starts (or restarts) playback of the current source: preparing, then playing. Without a
     * source the view goes to the error state.
     */
    public void start() {
        if (mCurrentPlayState == STATE_PLAYING) {
            return;
        }
        if (mUrl == null && mAssetFileDescriptor == null) {
            L.i("start: no source");
            setPlayState(STATE_ERROR);
            return;
        }
        VideoViewManager.instance().add(this);
        // States are passed through one after another in this single call here, while the
        // library's player reaches prepared and playing later, from its decoder's callbacks.
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PREPARED);
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        VideoViewManager.instance().remove(this);
        if (mCurrentPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public void startFullScreen() {
        mIsFullScreen = true;
    }

    public void stopFullScreen() {
        mIsFullScreen = false;
    }

    /**
     * Back leaves full screen first; returns whether it was used for that.
     */
    public boolean onBackPressed() {
        if (mIsFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(mOnStateChangeListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }
}
