// Stand-in for the dueeeke video player API (com.dueeeke.videoplayer), not served by the registry: no decoding, a plain view that keeps its source and play state.
package com.dueeeke.videoplayer.controller;

import android.view.View;

/**
 * A piece of a controller's UI (start button, title, progress...): it is attached to the
 * controller and hears every play state change.
 */
public interface IControlComponent {
    void attach(BaseVideoController controller);

    View getView();

    void onPlayStateChanged(int playState);
}
