// Stand-in for the dueeeke video controller API (com.dueeeke.videocontroller), not served by the registry: plain overlay views driven by the stand-in player state.
package com.dueeeke.videocontroller.component;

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
 * Bottom bar with a play/pause toggle, shown while the video plays or is paused.
 */
public class VodControlView extends FrameLayout implements IControlComponent {
    private final TextView mPlayButton;
    private BaseVideoController mController;
    private int mPlayState;

    public VodControlView(Context context) {
        super(context);
        // The bar holds only this text toggle, with no seek bar, times or fullscreen button as the
        // library's bar has.
        mPlayButton = new TextView(context);
        mPlayButton.setTextColor(Color.WHITE);
        mPlayButton.setPadding(24, 16, 24, 16);
        mPlayButton.setOnClickListener(v -> {
            if (mController == null || mController.getParent() == null) {
                return;
            }
            VideoView player = (VideoView) mController.getParent();
            if (mPlayState == VideoView.STATE_PLAYING) {
                player.pause();
            } else {
                player.resume();
            }
        });
        addView(mPlayButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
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
        mPlayState = playState;
        mPlayButton.setText(playState == VideoView.STATE_PLAYING ? "❚❚" : "▶");
        setVisibility(playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
    }
}
