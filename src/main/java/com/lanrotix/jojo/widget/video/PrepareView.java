/*
 * A control component that stacks a full-size, centre-cropped thumbnail under a centred start
 * glyph. The controller hands itself in through attach and then reports play states, and those
 * states decide what is visible. Starting by tap is opt-in: only after setClickStart does a tap
 * anywhere on the view call the controller's start, because the glyph itself has no listener.
 */
package com.lanrotix.jojo.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.lanrotix.jojo.R;

/**
 * What a video shows before it plays: the thumbnail (id thumb) and a start button. It hides while
 * the video plays and comes back when the player is released.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    private final TextView startButton;
    private BaseVideoController mController;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView thumb = new ImageView(context);
        // A fixed id lets the thumbnail be looked up with findViewById from outside this class.
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new TextView(context);
        startButton.setText("▶");
        startButton.setTextSize(36);
        startButton.setTextColor(Color.WHITE);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * A tap anywhere on this view starts the video.
     */
    public void setClickStart() {
        setOnClickListener(v -> {
            // mController is null until attach runs, so a tap before then is ignored.
            if (mController != null) {
                mController.start();
            }
        });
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
        boolean idle = playState == VideoView.STATE_IDLE;
        // Example: STATE_PREPARING keeps the thumbnail on screen but hides the start glyph, so the
        // picture covers the wait without inviting a second tap. Any other state, such as playing,
        // removes both.
        setVisibility(idle || playState == VideoView.STATE_PREPARING ? VISIBLE : GONE);
        startButton.setVisibility(idle ? VISIBLE : GONE);
    }
}
