/*
 * Rationale step shown before installing the downloaded update: a dialog asks whether to continue,
 * and its two buttons resume or cancel the pending request through the executor.
 */
package com.lanrotix.jojo.network.downapk;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;

/**
 * Asks the user to allow installing the downloaded update.
 */
public class InstallRationale implements Rationale<File> {

    @Override
    public void showRationale(Context context, File data, RequestExecutor executor) {
        // Not cancelable, so back or an outside tap can't close it without giving the executor an
        // answer.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("安装新版本需要允许安装应用，是否继续？")
                .setPositiveButton("继续", (dialog, which) -> executor.execute())
                .setNegativeButton("取消", (dialog, which) -> executor.cancel())
                .show();
    }
}
