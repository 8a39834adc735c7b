// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.uinfo.model;

/**
 * Profile of an IM account.
 */
public interface UserInfo {
    String getAvatar();

    String getName();
}
