// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk;

/**
 * Folds the three answers of {@link RequestCallback} into one onResult(code, result, exception).
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(ResponseCode.RES_SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_EXCEPTION, null, exception);
    }
}
