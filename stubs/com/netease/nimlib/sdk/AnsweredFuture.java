// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in's future: the service has already worked out the answer (a code and a result),
 * which is handed to the callback on the main thread once one is set.
 */
public class AnsweredFuture<T> implements InvocationFuture<T> {
    private final int code;
    private final T result;

    public AnsweredFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
