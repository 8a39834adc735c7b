// Stand-in for the AndPermission library (com.yanzhenjie.permission), not served by the registry; checks and
// requests go through the Android permission API.
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions: granted when all are held (already, or after the system dialog
 * shown by PermissionActivity), else denied with the ones missing. A rationale is shown first when
 * the system says the user should be told why.
 */
public final class PermissionRequest {
    private final Context context;
    private final List<String> permissions;
    private Rationale<List<String>> rationale;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    PermissionRequest(Context context, String... permissions) {
        this.context = context;
        this.permissions = Arrays.asList(permissions);
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            finish();
            return;
        }
        boolean explain = false;
        if (rationale != null && context instanceof Activity) {
            for (String permission : missing) {
                explain |= ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
            }
        }
        if (explain) {
            rationale.showRationale(context, missing, new RequestExecutor() {
                @Override
                public void execute() {
                    request(missing);
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        } else {
            request(missing);
        }
    }

    private void request(List<String> missing) {
        PermissionActivity.request(context, missing.toArray(new String[0]), this::finish);
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Reports the outcome from the permissions held now. */
    private void finish() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            if (granted != null) {
                granted.onAction(permissions);
            }
        } else if (denied != null) {
            denied.onAction(missing);
        }
    }
}
