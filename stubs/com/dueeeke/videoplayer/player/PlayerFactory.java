// Stand-in for the dueeeke video player API (com.dueeeke.videoplayer), not served by the registry: no decoding, a plain view that keeps its source and play state.
package com.dueeeke.videoplayer.player;

/**
 * Chooses the decoder behind the players; the stand-in has none to make.
 */
public abstract class PlayerFactory {
}
