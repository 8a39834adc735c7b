// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.auth;

/**
 * Another client signed in with the same account.
 */
public interface OnlineClient {
    int getClientType();
}
