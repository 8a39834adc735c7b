// Stand-in for the dueeeke video player API (com.dueeeke.videoplayer), not served by the registry: no decoding, a plain view that keeps its source and play state.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Overlay laid over a VideoView that holds the control components and passes them the play
 * state. Private components belong to another view tree and are not added to this one.
 */
public abstract class BaseVideoController extends FrameLayout {
    protected VideoView mMediaPlayer;
    private final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private int mPlayState = VideoView.STATE_IDLE;
    protected boolean mEnableOrientation;

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaPlayer(VideoView mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component == null) {
            return;
        }
        mControlComponents.put(component, isPrivate);
        component.attach(this);
        View view = component.getView();
        if (view != null && !isPrivate) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0);
        }
        component.onPlayStateChanged(mPlayState);
    }

    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    /**
     * Starts the player this controller is set on.
     */
    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void setPlayState(int playState) {
        mPlayState = playState;
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    protected void onPlayStateChanged(int playState) {
    }
}
