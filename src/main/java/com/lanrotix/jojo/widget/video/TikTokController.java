/*
 * A controller that draws nothing of its own and only keeps the latest play state. When it is
 * built with clickToPause, a tap on it uses that state to toggle between pause and resume.
 */
package com.lanrotix.jojo.widget.video;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Full-screen short-video controller with no visible bar. With clickToPause a tap pauses or
 * resumes the video.
 */
public class TikTokController extends BaseVideoController {
    private int playState;

    public TikTokController(Context context, boolean clickToPause) {
        super(context);
        if (clickToPause) {
            setOnClickListener(v -> {
                // No player is bound yet, so there is nothing to toggle.
                if (mMediaPlayer == null) {
                    return;
                }
                // Taps in any other state, such as preparing or completed, are ignored.
                if (playState == VideoView.STATE_PLAYING) {
                    mMediaPlayer.pause();
                } else if (playState == VideoView.STATE_PAUSED) {
                    mMediaPlayer.resume();
                }
            });
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        this.playState = playState;
    }
}
