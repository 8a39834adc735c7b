/*
 * Mutable request body answering one user's request to join a group. It carries the group and user
 * ids, a status string and an optional reply message, all set through setters on a
 * default-constructed object.
 */
package com.lanrotix.jojo.bean.request;

/** Answer to a request to join a group. */
public class AuditGroupRequest {
    private String groupId;
    private String userId;
    /**
     * status is a free string; this class does not check its value.
     */
    private String status;
    private String replyMsg;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }
}
