/*
 * A control component that covers the video with a dark layer and a centred replay label once
 * playback has completed. The controller hands itself in through attach and then reports each play
 * state, and a tap on the label starts the video again through that controller.
 */
package com.lanrotix.jojo.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Shown when the video has played to the end, with a replay button.
 */
public class CompleteView extends FrameLayout implements IControlComponent {
    private BaseVideoController mController;

    public CompleteView(Context context) {
        super(context);
        // Alpha 0x99 out of 0xFF makes the black layer partly see-through.
        setBackgroundColor(0x99000000);
        TextView replay = new TextView(context);
        replay.setText("重新播放");
        replay.setTextColor(Color.WHITE);
        replay.setOnClickListener(v -> {
            // mController stays null until attach runs, so a tap before then does nothing.
            if (mController != null) {
                mController.start();
            }
        });
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden and appears only when onPlayStateChanged reports completion.
        setVisibility(GONE);
    }

    @Override
    public void attach(BaseVideoController controller) {
        mController = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
    }
}
