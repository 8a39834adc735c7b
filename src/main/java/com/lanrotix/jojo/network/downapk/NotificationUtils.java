/*
 * Posts and removes progress notifications through the system NotificationManager reached from the
 * App instance. showNotification registers the channel and then posts under an id, so calling it
 * again with the same id replaces that notification; cancleNotification removes it by that id.
 */
package com.lanrotix.jojo.network.downapk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.lanrotix.jojo.App;
import com.lanrotix.jojo.R;

/**
 * Progress notifications on a channel (Android 8 and later).
 */
public class NotificationUtils {

    public static void showNotification(String title, String content, int id, String channelId, int progress, int max) {
        NotificationManager manager = manager();
        // Runs on every update; registering an existing channel id again doesn't reset it.
        manager.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW));
        // Determinate bar (false), e.g. progress 40 of max 80 shows half full; setOnlyAlertOnce
        // keeps later updates under this id silent.
        Notification notification = new Notification.Builder(App.getInstance(), channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setProgress(max, progress, false)
                .setOnlyAlertOnce(true)
                .build();
        manager.notify(id, notification);
    }

    public static void cancleNotification(int id) {
        manager().cancel(id);
    }

    private static NotificationManager manager() {
        return (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
