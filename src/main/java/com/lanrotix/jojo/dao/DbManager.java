/*
 * Opens the app database lazily through MyOpenHelper and caches one DaoSession in a static field,
 * which every later call reuses.
 */
package com.lanrotix.jojo.dao;

import android.content.Context;

import com.lanrotix.jojo.bean.DaoMaster;
import com.lanrotix.jojo.bean.DaoSession;

/**
 * The one greenDAO session of the app's database.
 */
public class DbManager {
    private static final String DB_NAME = "jojo.db";
    private static DaoSession daoSession;

    /**
     * synchronized, so concurrent first calls cannot each build a session. The application context
     * is used so that the cached helper holds no activity.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            MyOpenHelper helper = new MyOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
