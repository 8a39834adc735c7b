// Stand-in for the Trinity video editor (com.trinity), not served by the registry: a plain stand-in whose export
// copies the timeline's first clip to the output path, so that the app's flow goes on.
package com.trinity.editor;

import java.util.ArrayList;
import java.util.List;

/**
 * The clips the editor has inserted, which the export reads (editor and export share it, as the
 * library's share their saved timeline).
 */
final class Timeline {
    static final List<MediaClip> CLIPS = new ArrayList<>();

    private Timeline() {
    }
}
