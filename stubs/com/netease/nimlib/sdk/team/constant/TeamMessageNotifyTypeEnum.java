// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.team.constant;

/**
 * Which team messages notify the member: all, only the managers', or none.
 */
public enum TeamMessageNotifyTypeEnum {
    All,
    Manager,
    Mute
}
