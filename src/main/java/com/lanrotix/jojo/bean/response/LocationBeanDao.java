/*
 * Maps LocationBean objects to the LOCATION_BEAN SQLite table through greenDAO's AbstractDao,
 * keyed by a long id. The Properties ordinals 0 to 3, the column order in createTable, the 1-based
 * bind indexes in bindValues and the cursor offsets in readEntity all describe the same four
 * columns in the same order, so a column change has to be made in each of them. Writes pass
 * through bindValues and reads through readEntity and readKey, and after an insert
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.lanrotix.jojo.bean.response;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrotix.jojo.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCATION_BEAN".
*/
public class LocationBeanDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "LOCATION_BEAN";

    /**
     * Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, long.class, "parentId", false, "PARENT_ID");
        public final static Property Level = new Property(2, int.class, "level", false, "LEVEL");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }


    public LocationBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LocationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 1: parentId
                "\"LEVEL\" INTEGER NOT NULL ," + // 2: level
                "\"NAME\" TEXT);"); // 3: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // clearBindings resets every parameter to NULL, so when name is null, index 4 stays
        // unbound and the row stores NULL rather than a value left by an earlier bind on the same
        // statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());
        stmt.bindLong(3, entity.getLevel());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());
        stmt.bindLong(3, entity.getLevel());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the cursor row, so with offset 5 the id
        // comes from column 5 and the name from column 8; isNull keeps a NULL name as null instead
        // of calling getString.
        LocationBean entity = new LocationBean( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // parentId
            cursor.getInt(offset + 2), // level
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setParentId(cursor.getLong(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, it is SQLite's rowid alias, so the row id
        // returned by the insert is the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocationBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        // The id is a primitive long that can never be null, and this method only throws
        // UnsupportedOperationException, so callers cannot use it to test for a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
