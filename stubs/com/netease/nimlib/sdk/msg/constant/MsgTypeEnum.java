// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Kind of a message. The stand-in builds custom messages only; robot messages come from a robot
 * account, which it does not have.
 */
public enum MsgTypeEnum {
    custom,
    robot
}
