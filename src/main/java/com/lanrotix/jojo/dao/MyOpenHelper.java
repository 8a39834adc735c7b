/*
 * Open helper for the greenDAO database that overrides the upgrade step. On any version change it
 * hands only the ActivityTypeBean DAO class to MigrationHelper, whatever the old and new versions
 * are.
 */
package com.lanrotix.jojo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lanrotix.jojo.bean.DaoMaster;
import com.lanrotix.jojo.bean.response.ActivityTypeBeanDao;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 执行升级动作
        MigrationHelper.getInstance().migrate(db, ActivityTypeBeanDao.class);
    }
}
