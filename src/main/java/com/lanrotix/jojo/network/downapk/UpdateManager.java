/*
 * Shows the new-version dialog with the given remark and, when confirmed, starts DownLoadService
 * with the download URL and the force flag as extras.
 */
package com.lanrotix.jojo.network.downapk;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lanrotix.jojo.DownLoadService;

/**
 * Offers a newer version and starts its download.
 */
public class UpdateManager {
    /**
     * One eagerly created instance shared by every caller.
     */
    private static final UpdateManager updateManager = new UpdateManager();

    public static UpdateManager getUpdateManager() {
        return updateManager;
    }

    /**
     * A forced update can't be declined.
     */
    public void update(Context context, boolean isForceUpdate, String remark, String url) {
        // For a forced update the dialog can't be closed by back or an outside tap, and it gets no
        // 以后再说 button below, so only 立即更新 closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(remark)
                .setCancelable(!isForceUpdate)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    Intent intent = new Intent(context, DownLoadService.class);
                    intent.putExtra(DownLoadService.URL, url);
                    intent.putExtra(DownLoadService.IS_FORCEUPDATE, isForceUpdate);
                    context.startService(intent);
                });
        if (!isForceUpdate) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
