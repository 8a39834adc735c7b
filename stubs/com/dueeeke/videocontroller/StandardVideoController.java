// Stand-in for the dueeeke video controller API (com.dueeeke.videocontroller), not served by the registry: plain overlay views driven by the stand-in player state.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The usual on-demand controller: its look comes from the components added to it.
 */
public class StandardVideoController extends BaseVideoController {
    private boolean mCanChangePosition = true;

    public StandardVideoController(Context context) {
        super(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether dragging may seek.
     */
    public void setCanChangePosition(boolean canChangePosition) {
        mCanChangePosition = canChangePosition;
    }
}
