/*
 * Downloads an update package from the URL in the start intent into the app's files directory and
 * shows its progress. On Android O and above, progress goes through NotificationUtils; on older
 * versions it goes through the service's own Notification.Builder. For a forced update, progress
 * also appears in a non-cancelable dialog on the current activity. When the download emits its
 * result, the notification is cleared, the file is handed to AndPermission's install flow and the
 * dialog is dismissed. onStartCommand must run first because it sets mContext and destFileDir,
 * which loadFile reads. initNotification must run before updateNotification or cancelNotification,
 * since those use the builder and manager it creates.
 */
package com.lanrotix.jojo;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.lanrotix.jojo.bean.DownloadBean;
import com.lanrotix.jojo.network.downapk.DownloadAPI;
import com.lanrotix.jojo.network.downapk.DownloadProgressResponseBody;
import com.lanrotix.jojo.network.downapk.InstallRationale;
import com.lanrotix.jojo.network.downapk.NotificationUtils;
import com.lanrotix.jojo.util.AppManager;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.view.dialog.RxUpdateDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

import rx.Subscriber;

public class DownLoadService extends Service {

    /**
     * Intent extra keys that callers use to pass the download URL and the forced-update flag to
     * onStartCommand.
     */
    public static final String URL = "url";
    public static final String IS_FORCEUPDATE = "isForceUpdate";
    private String url = "";
    private boolean isForceUpdate = false;

    private Context mContext;
    private Notification.Builder builder;
    private NotificationManager notificationManager;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mContext = this;
        // Set before loadFile runs, because loadFile builds the output File from this directory.
        destFileDir = getFilesDir().getAbsolutePath();
        // A null intent skips the download entirely, so url and isForceUpdate keep their previous
        // values.
        if (null != intent) {
            url = intent.getStringExtra(URL);
            isForceUpdate = intent.getBooleanExtra(IS_FORCEUPDATE, false);
            loadFile();
        }
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    /**
     * Stays null unless a forced update was requested; the progress listener and every subscriber
     * callback check it before use.
     */
    RxUpdateDialog dialog;

    private void loadFile() {
        initNotification();

        if (isForceUpdate) {
            // The dialog is attached to whichever activity AppManager reports as current at this
            // moment.
            dialog = new RxUpdateDialog(AppManager.getAppManager().currentActivity(),R.style.cartdialog);
            Window window = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // The window attributes below are changed only after show(), so they override the
            // layout the dialog is shown with.
            dialog.show();
//获取Dialog的window窗口的attributes属性
            WindowManager.LayoutParams lp = window.getAttributes();
//设置dialog宽度
            lp.width = (int) (DeviceUtil.getDeviceSize(mContext).x * 0.75);
            // Width is 75% of the device width, for example 1080 px wide gives 810 px, and the
            // height fits the content.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER; //设置dialog位置
            lp.dimAmount = 0.6f;
//设置窗口属性
            window.setAttributes(lp);
        }
        // Called with byte counts as the download proceeds and turned into a whole percentage for
        // the notification and dialog.
        DownloadProgressResponseBody.DownloadProgressListener listener = (currentSize, totalSize, done) -> {
            DownloadBean downloadBean = new DownloadBean();
            downloadBean.setTotalFileSize(totalSize);
            downloadBean.setCurrentFileSize(currentSize);
            // The multiplication happens in long before the cast, so large byte counts do not
            // overflow int; for example, 3,500,000 of 7,000,000 bytes gives 50.
            int progressint = (int) ((currentSize * 100) / totalSize);
            downloadBean.setProgress(progressint);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationUtils.showNotification("Ukr优客 版本升级", progressint + "%", NOTIFY_ID, "NOTIFY_ID", progressint, 100);
            } else {
                updateNotification(progressint);
            }
            if (null != dialog) {
                dialog.update(progressint, currentSize, totalSize);
            }
        };

        File outputFile = new File(destFileDir, destFileName);
        // All three callbacks clear the same NOTIFY_ID notification and dismiss the dialog; only
        // onNext starts the install of the downloaded file.
        new DownloadAPI(listener).downloadAPK(url, outputFile, new Subscriber() {

                    @Override
                    public void onCompleted() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationUtils.cancleNotification(NOTIFY_ID);
                        } else {
                            cancelNotification();
                        }
                        if (null != dialog) dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogUtil.i(this, "debug:" + e.toString());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationUtils.cancleNotification(NOTIFY_ID);
                        } else {
                            cancelNotification();
                        }
                        if (null != dialog) dialog.dismiss();
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(Object o) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationUtils.cancleNotification(NOTIFY_ID);
                        } else {
                            cancelNotification();
                        }
                        // The install is requested before the dialog is dismissed, while
                        // AppManager's current activity is still the one the request uses.
                        installPackage(outputFile);
                        if (null != dialog) dialog.dismiss();
                    }
                }
        );
    }

    private void installPackage(File outputFile) {
        // Starts AndPermission's package-install request for the file, with InstallRationale
        // supplying the rationale step; the granted and denied callbacks do nothing further.
        AndPermission.with(AppManager.getAppManager().currentActivity())
                .install()
                .file(outputFile)
                .rationale(new InstallRationale())
                .onGranted(file -> {
                    // 安装应用。
                })
                .onDenied(file -> {
                    // 用户拒绝安装了。
                })
                .start();
    }

    private String destFileDir;// 下载目录：应用自己的目录，别的应用换不了里面的安装包
    private String destFileName = "ukr.apk"; // 文件名
    /**
     * Shared by both notification paths, so posting, updating and cancelling all refer to the same
     * notification.
     */
    private int NOTIFY_ID = 1000;

    public void initNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Clears every notification this app has posted before the 0% progress notification is
        // shown.
        notificationManager.cancelAll();
        builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentText("0%")
                .setContentTitle("Ukr优客 版本升级")
                .setProgress(100, 0, false)
                .setAutoCancel(false);
        notificationManager.notify(NOTIFY_ID, builder.getNotification());
    }

    private int preProgress = 0;

    public void updateNotification(long progress) {
        int pr = (int) progress;
        // A notification is posted only when the percentage has risen, so repeated callbacks at,
        // say, 42 post once. preProgress is updated either way, so a lower value becomes the new
        // baseline.
        if (preProgress < pr) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, (int) progress, false);
            notificationManager.notify(NOTIFY_ID, builder.build());
        }
        preProgress = pr;
    }


    public void cancelNotification() {
        notificationManager.cancel(NOTIFY_ID);
    }

}
