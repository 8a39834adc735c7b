// Stand-in for the dueeeke video player API (com.dueeeke.videoplayer), not served by the registry: no decoding, a plain view that keeps its source and play state.
package com.dueeeke.videoplayer.ijk;

import com.dueeeke.videoplayer.player.PlayerFactory;

/**
 * Selects the ijk decoder (none in the stand-in).
 */
public class IjkPlayerFactory extends PlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
