/*
 * Holds one reason as an id and a display name. The two-argument constructor fills both at once,
 * while the empty one leaves them null for the setters.
 */
package com.lanrotix.jojo.bean.response;

/** A cancel or refund reason: its id and text. */
public class CancelBean {
    private String cancelId;
    private String name;

    public CancelBean() {
    }

    public CancelBean(String cancelId, String name) {
        this.cancelId = cancelId;
        this.name = name;
    }

    public String getCancelId() {
        return cancelId;
    }

    public void setCancelId(String cancelId) {
        this.cancelId = cancelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
