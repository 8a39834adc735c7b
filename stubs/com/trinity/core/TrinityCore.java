// Stand-in for the Trinity video editor (com.trinity), not served by the registry: a plain stand-in whose export
// copies the timeline's first clip to the output path, so that the app's flow goes on.
package com.trinity.core;

import android.content.Context;

import com.trinity.editor.TrinityVideoEditor;
import com.trinity.editor.VideoExport;

public final class TrinityCore {
    public static final TrinityCore INSTANCE = new TrinityCore();

    private TrinityCore() {
    }

    public TrinityVideoEditor createEditor(Context context) {
        return new TrinityVideoEditor();
    }

    public VideoExport createExport(Context context) {
        return new VideoExport();
    }
}
