// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Attachment of a custom message; toJson gives the form it is sent in.
 */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
