// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Attachment of a robot message: whether the robot sent it, and which robot.
 */
public interface RobotAttachment extends MsgAttachment {
    boolean isRobotSend();

    String getFromRobotAccount();
}
