/*
 * Handler that forwards each message to a callback held only weakly, so queued messages don't keep
 * the callback object alive. Once it is collected, messages are dropped.
 */
package com.lanrotix.jojo.ui.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class BaseHandler<T extends BaseHandler.CallBack> extends Handler {
    private WeakReference<T> weakReference;

    public interface CallBack {
        void callBack(Message msg);
    }

    public BaseHandler(T callBack) {
        super();
        weakReference = new WeakReference<T>(callBack);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        CallBack callBack = weakReference.get();
        if (callBack != null) {
            callBack.callBack(msg);
        }
    }
}
