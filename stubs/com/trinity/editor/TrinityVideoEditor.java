// Stand-in for the Trinity video editor (com.trinity), not served by the registry: a plain stand-in whose export
// copies the timeline's first clip to the output path, so that the app's flow goes on.
package com.trinity.editor;

/**
 * Builds the timeline the export renders. A new editor starts an empty one.
 */
public class TrinityVideoEditor {
    public TrinityVideoEditor() {
        synchronized (Timeline.CLIPS) {
            Timeline.CLIPS.clear();
        }
    }

    /** Adds the clip at the end of the timeline; 0 on success. */
    public int insertClip(MediaClip clip) {
        synchronized (Timeline.CLIPS) {
            Timeline.CLIPS.add(clip);
        }
        return 0;
    }
}
