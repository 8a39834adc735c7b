/*
 * For each DAO class given, renames the existing table to a _TEMP copy, recreates the table with
 * the DAO's generated createTable, copies over the columns that both the old table and the DAO
 * have, then drops the copy. A table that does not exist yet is only created. The DAO classes are
 * handled one after another, in argument order.
 */
package com.lanrotix.jojo.dao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades tables to their DAO's current columns and keeps the rows of the columns both share.
 */
public class MigrationHelper {
    private static final MigrationHelper instance = new MigrationHelper();

    public static MigrationHelper getInstance() {
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            String temp = table + "_TEMP";
            List<String> oldColumns = columns(db, table);
            if (!oldColumns.isEmpty()) {
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            }
            try {
                // Calls the DAO's static createTable(Database, boolean) by reflection; true is
                // greenDAO's ifNotExists flag. Any reflection failure is rethrown unchecked, and
                // the renamed _TEMP table is then left in place.
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (!oldColumns.isEmpty()) {
                List<String> kept = new ArrayList<>(Arrays.asList(config.allColumns));
                // Keeps only the DAO's columns that existed before, in DAO order. For example, old
                // (_id, NAME, AGE) and new (_id, NAME, CITY) copy _id and NAME, so CITY gets its
                // default value and the AGE data is dropped.
                kept.retainAll(oldColumns);
                String names = "\"" + String.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + temp + "\"");
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                // Each table_info row describes one column, and its name field holds that column's
                // name.
                columns.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        }
        return columns;
    }
}
