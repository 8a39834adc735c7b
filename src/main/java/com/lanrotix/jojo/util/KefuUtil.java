package com.lanrotix.jojo.util;

import android.content.Context;
import android.text.TextUtils;

import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;

/**
 * Opens a chat with customer service.
 */
public class KefuUtil {
    /**
     * The IM account of customer service, used when no account is given.
     */
    private static final String KEFU_ACCOUNT = "kefu";

    public static void gotoKefu(Context context, String account) {
        SessionHelper.startP2PSession(context, TextUtils.isEmpty(account) ? KEFU_ACCOUNT : account);
    }
}
