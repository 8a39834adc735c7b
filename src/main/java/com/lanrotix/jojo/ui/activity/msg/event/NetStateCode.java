/*
 * Maps the integer network-type codes 1 to 4 onto named constants with display labels, and
 * collapses every other code into Unknown.
 */
package com.lanrotix.jojo.ui.activity.msg.event;

public enum NetStateCode {
    /**
     * 未知
     */
    Unknown(0, ""),
    Wifi(1, "WiFi"),
    _2G(2, "2G"),
    _3G(3, "3G"),
    _4G(4, "4G");

    NetStateCode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    private int value;
    private String label;

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The switch must be kept in step with the value given to each constructor. For example, 3
     * gives _3G, while 0, 5 or -1 all give Unknown, whose empty label adds nothing to displayed
     * text.
     */
    public static NetStateCode getNetStateCode(int code) {
        switch (code) {
            case 1:
                return Wifi;
            case 2:
                return _2G;
            case 3:
                return _3G;
            case 4:
                return _4G;
            default:
                return Unknown;
        }
    }
}
