// Stand-in for the Trinity video editor (com.trinity), not served by the registry: a plain stand-in whose export
// copies the timeline's first clip to the output path, so that the app's flow goes on.
package com.trinity.editor;

/**
 * A media file (or part of it) on the editor's timeline.
 */
public class MediaClip {
    final String path;
    final TimeRange timeRange;

    public MediaClip(String path, TimeRange timeRange) {
        this.path = path;
        this.timeRange = timeRange;
    }
}
