package com.lanrotix.jojo;

/**
 * App-wide constants.
 */
public class C {
    /**
     * Page size of every paged list.
     */
    public static final int SIZE = 10;
    /**
     * false: the production line (the test line also lets the splash go on without permissions).
     */
    public static final boolean isTestLine = false;
    /**
     * Web pages served beside the backend (the base_url setting).
     */
    public static final String SHARE_URL = App.getInstance().getString(R.string.base_url) + "h5/invite?r_code=";
    public static final String GAME_URL = App.getInstance().getString(R.string.base_url) + "h5/game";
    public static final String BUSINESS_URL = App.getInstance().getString(R.string.base_url) + "h5/business";
    /**
     * The inviter of the last shared card the user opened, sent as r_code with sign-ups and orders.
     */
    public static String inviteUserId = "";
}
