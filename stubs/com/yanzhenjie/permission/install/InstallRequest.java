// Stand-in for the AndPermission library (com.yanzhenjie.permission), not served by the registry; checks and
// requests go through the Android permission API.
package com.yanzhenjie.permission.install;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs an APK through the system package installer. Where the user has not let the app
 * install packages yet, the rationale is shown first and may open that setting.
 */
public final class InstallRequest {
    private final Context context;
    private File file;
    private Rationale<File> rationale;
    private Action<File> granted;
    private Action<File> denied;

    public InstallRequest(Context context) {
        this.context = context;
    }

    public InstallRequest file(File file) {
        this.file = file;
        return this;
    }

    public InstallRequest rationale(Rationale<File> rationale) {
        this.rationale = rationale;
        return this;
    }

    public InstallRequest onGranted(Action<File> granted) {
        this.granted = granted;
        return this;
    }

    public InstallRequest onDenied(Action<File> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
            // With no rationale set, this stub reports denial at once, while AndPermission falls
            // back to a default rationale that goes straight on and opens the install setting.
            if (rationale == null) {
                deny();
                return;
            }
            rationale.showRationale(context, file, new RequestExecutor() {
                @Override
                public void execute() {
                    // This only opens the setting, and nothing runs when the user comes back;
                    // AndPermission checks again at that point and then installs or reports
                    // denial.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

                @Override
                public void cancel() {
                    deny();
                }
            });
            return;
        }
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            int sessionId = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                try (InputStream in = new FileInputStream(file); OutputStream out = session.openWrite("package", 0, file.length())) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    session.fsync(out);
                }
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
                Intent status = new Intent(context.getPackageName() + ".INSTALL_STATUS").setPackage(context.getPackageName());
                session.commit(PendingIntent.getBroadcast(context, sessionId, status, flags).getIntentSender());
            }
        } catch (Exception e) {
            deny();
            return;
        }
        if (granted != null) {
            granted.onAction(file);
        }
    }

    private void deny() {
        if (denied != null) {
            denied.onAction(file);
        }
    }
}
