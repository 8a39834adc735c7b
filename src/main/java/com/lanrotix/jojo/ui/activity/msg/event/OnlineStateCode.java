/*
 * Maps the integer online-status codes 0, 1 and 2 to enum constants and back.
 */
package com.lanrotix.jojo.ui.activity.msg.event;

public enum OnlineStateCode {
    /**
     * 在线
     */
    Online(0),
    /**
     * 忙碌
     */
    Busy(1),
    /**
     * 离线
     */
    Offline(2);

    OnlineStateCode(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return value;
    }

    /**
     * Inverse of getValue for 0 to 2; any other code, such as 3 or -1, returns null.
     */
    public static OnlineStateCode getOnlineStateCode(int code) {
        switch (code) {
            case 0:
                return Online;
            case 1:
                return Busy;
            case 2:
                return Offline;
            default:
                return null;
        }
    }
}
