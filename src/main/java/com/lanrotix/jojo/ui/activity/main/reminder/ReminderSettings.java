/*
 * Caps unread counts for display so a badge shows at most 99.
 */
package com.lanrotix.jojo.ui.activity.main.reminder;

/**
 * 未读红点规则设置
 */
public class ReminderSettings {

    // 设置最大显示的未读消息数目
    public static final int MAX_UNREAD_SHOW_NUMBER = 99;

    // 未读消息规则
    public static int unreadMessageShowRule(int unread) {
        // For example 150 unread gives 99, and 5 gives 5.
        return Math.min(MAX_UNREAD_SHOW_NUMBER, unread);
    }
}
