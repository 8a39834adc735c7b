// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.api;

/**
 * Look of the kit's message items. The stand-in ships no bubble drawables, so the received-message
 * bubble is none (0) unless the app sets one.
 */
public class UIKitOptions {
    public int messageLeftBackground;
}
