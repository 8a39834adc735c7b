// Stand-in for the dueeeke video controller API (com.dueeeke.videocontroller), not served by the registry: plain overlay views driven by the stand-in player state.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * Layer for brightness/volume/seek gestures; the stand-in has nothing to adjust and shows nothing.
 */
public class GestureView extends FrameLayout implements IControlComponent {

    public GestureView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    public void attach(BaseVideoController controller) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }
}
