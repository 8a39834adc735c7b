// Stand-in for the Trinity video editor (com.trinity), not served by the registry: a plain stand-in whose export
// copies the timeline's first clip to the output path, so that the app's flow goes on.
package com.trinity.editor;

import android.os.Handler;
import android.os.Looper;

import com.trinity.listener.OnExportListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the timeline to the output file: here the first clip's file is copied there on a worker
 * thread. Progress, completion, failure and cancellation are reported on the main thread.
 */
public class VideoExport {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    /** Starts the export; 0 when started, -1 when the timeline is empty. */
    public int export(final VideoExportInfo info, final OnExportListener listener) {
        final MediaClip clip;
        synchronized (Timeline.CLIPS) {
            if (Timeline.CLIPS.isEmpty()) {
                return -1;
            }
            clip = Timeline.CLIPS.get(0);
        }
        cancelled = false;
        new Thread(() -> {
            try (InputStream in = new FileInputStream(clip.path); OutputStream out = new FileOutputStream(info.path)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        mainHandler.post(listener::onExportCanceled);
                        return;
                    }
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                mainHandler.post(() -> listener.onExportFailed(-1));
                return;
            }
            mainHandler.post(() -> {
                listener.onExportProgress(1f);
                listener.onExportComplete();
            });
        }, "VideoExport").start();
        return 0;
    }

    public void cancel() {
        cancelled = true;
    }
}
