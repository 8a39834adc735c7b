// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Listener registered with the observe* methods of the observer services.
 */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
