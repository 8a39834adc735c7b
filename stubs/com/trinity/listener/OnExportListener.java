// Stand-in for the Trinity video editor (com.trinity), not served by the registry: a plain stand-in whose export
// copies the timeline's first clip to the output path, so that the app's flow goes on.
package com.trinity.listener;

public interface OnExportListener {
    void onExportProgress(float progress);

    void onExportFailed(int error);

    void onExportCanceled();

    void onExportComplete();
}
