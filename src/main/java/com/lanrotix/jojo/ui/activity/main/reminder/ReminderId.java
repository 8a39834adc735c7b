/*
 * Integer identifiers for reminder kinds, with -1 reserved as the invalid marker.
 */
package com.lanrotix.jojo.ui.activity.main.reminder;

public class ReminderId {
    public static final int INVALID = -1;
    public static final int SESSION = 0;
    public static final int CONTACT = 1; // 好友请求
}
