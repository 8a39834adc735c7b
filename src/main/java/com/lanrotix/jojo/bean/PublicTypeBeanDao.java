/*
 * Maps PublicTypeBean to the PUBLIC_TYPE_BEAN table. Properties, createTable, bindValues and
 * readEntity all use the same column order: id at 0, then categoryName, categoryValue, url and
 * type. Statement parameters are one-based, so entry i of the text array binds parameter i + 2.
 * After an insert, the new row id is written back into the entity as its key.
 */
package com.lanrotix.jojo.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PUBLIC_TYPE_BEAN".
 */
public class PublicTypeBeanDao extends AbstractDao<PublicTypeBean, Long> {

    public static final String TABLENAME = "PUBLIC_TYPE_BEAN";

    /**
     * Properties of entity PublicTypeBean.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true, mapped to the _id column that createTable
         * defines.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CategoryName = new Property(1, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property CategoryValue = new Property(2, String.class, "categoryValue", false, "CATEGORY_VALUE");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
    }

    public PublicTypeBeanDao(DaoConfig config) {
        super(config);
    }

    public PublicTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert with a NULL id is assigned
        // a new unique id.
        db.execSQL("CREATE TABLE " + constraint + "\"PUBLIC_TYPE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CATEGORY_NAME\" TEXT," + // 1: categoryName
                "\"CATEGORY_VALUE\" TEXT," + // 2: categoryValue
                "\"URL\" TEXT," + // 3: url
                "\"TYPE\" TEXT);"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUBLIC_TYPE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PublicTypeBean entity) {
        // Clears the bindings first; otherwise a reused statement would keep a previous entity's
        // value for any field that is null now, instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, i.e. NULL, so SQLite assigns the id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The array order must match columns 2 to 5, e.g. texts[0] (categoryName) binds parameter
        // 2 and texts[3] (type) binds parameter 5; a null entry stays NULL.
        String[] texts = {entity.getCategoryName(), entity.getCategoryValue(), entity.getUrl(), entity.getType()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PublicTypeBean entity) {
        // Same binding as the DatabaseStatement version, for a raw Android SQLiteStatement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String[] texts = {entity.getCategoryName(), entity.getCategoryValue(), entity.getUrl(), entity.getType()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PublicTypeBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 4 in property order; any NULL column becomes a
        // null field.
        return new PublicTypeBean(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryValue
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)); // type
    }

    @Override
    public void readEntity(Cursor cursor, PublicTypeBean entity, int offset) {
        // Refresh path: overwrites every field of an existing entity from the row, nulls included.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setCategoryName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PublicTypeBean entity, long rowId) {
        // Writes the SQLite row id into the entity so it has its key after insert; because _id is
        // an INTEGER PRIMARY KEY, the row id equals _id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PublicTypeBean entity) {
        // A null entity gives a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PublicTypeBean entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws a
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on rows that already exist.
        return true;
    }
}
