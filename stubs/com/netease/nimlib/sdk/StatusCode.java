// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk;

/**
 * Sign-in status reported to AuthServiceObserver.observeOnlineStatus. The stand-in has no server
 * that could kick a client out, so it only reports these states, none of which stops auto-login.
 */
public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED;

    public boolean wontAutoLogin() {
        return false;
    }
}
