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
 * Shown when playback fails; a tap retries.
 */
public class ErrorView extends FrameLayout implements IControlComponent {
    private BaseVideoController mController;

    public ErrorView(Context context) {
        super(context);
        TextView message = new TextView(context);
        message.setText("视频播放异常，点击重试");
        message.setTextColor(Color.WHITE);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> {
            if (mController != null) {
                mController.start();
            }
        });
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
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }
}
