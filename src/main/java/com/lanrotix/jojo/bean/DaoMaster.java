/*
 * greenDAO entry point for the local database. createAllTables builds the three tables, the
 * constructors register the three DAO classes under the schema version, and newSession hands their
 * configs to a DaoSession. OpenHelper creates every table on a fresh database and leaves upgrades
 * to its subclasses.
 */
package com.lanrotix.jojo.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lanrotix.jojo.bean.response.ActivityTypeBeanDao;
import com.lanrotix.jojo.bean.response.LocationBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's greenDAO schema: the location, activity type and public type tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and OpenHelper; raising it makes the open helper run its upgrade
     * path on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each statement adds IF NOT EXISTS, so running it on an existing
        // database does not fail; with false, an existing table makes it fail.
        LocationBeanDao.createTable(db, ifNotExists);
        ActivityTypeBeanDao.createTable(db, ifNotExists);
        PublicTypeBeanDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android SQLiteDatabase in greenDAO's Database abstraction.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here, because DaoSession looks up each config in
        // daoConfigMap by DAO class.
        registerDaoClass(LocationBeanDao.class);
        registerDaoClass(ActivityTypeBeanDao.class);
        registerDaoClass(PublicTypeBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default scope is Session: within one session, loading the same key returns the same
        // cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates every table when the database is first made; subclasses decide what an upgrade does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because on a brand-new database the tables cannot already exist.
            createAllTables(db, false);
        }
    }
}
