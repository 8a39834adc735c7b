/*
 * A greenDAO data-access object that maps ActivityTypeBean to the ACTIVITY_TYPE_BEAN SQLite table.
 * Properties records, for each column, its index, Java name, key flag and column name.
 * createTable, both bindValues overloads and both readEntity forms depend on the same column order
 * 0 to 7, with categoryId stored in the _id key column. Writes bind entity values into statement
 * slots 1 to 8, and reads take cursor columns at offset plus 0 to 7. Both booleans are stored as
 * 0/1 integers and the five strings as nullable TEXT.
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

public class ActivityTypeBeanDao extends AbstractDao<ActivityTypeBean, Long> {

    /**
     * The table name is also written as a literal inside createTable and dropTable, so all three
     * places must change together.
     */
    public static final String TABLENAME = "ACTIVITY_TYPE_BEAN";

    /**
     * Properties of entity ActivityTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 must match cursor offset 0 and statement slot 1; the true flag marks the primary
         * key, which maps to the _id column.
         */
        public final static Property CategoryId = new Property(0, long.class, "categoryId", true, "_id");
        public final static Property CategoryName = new Property(1, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property CreatTime = new Property(3, String.class, "creatTime", false, "CREAT_TIME");
        public final static Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property IsDel = new Property(6, boolean.class, "isDel", false, "IS_DEL");
        public final static Property IsSelect = new Property(7, boolean.class, "isSelect", false, "IS_SELECT");
    }


    public ActivityTypeBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * This form also hands the DaoSession to the base class; the single-argument form passes none.
     */
    public ActivityTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, an _id declared INTEGER PRIMARY KEY is the rowid itself. The two boolean
        // columns can be NOT NULL because bindValues always binds 0 or 1 to them.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVITY_TYPE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: categoryId
                "\"CATEGORY_NAME\" TEXT," + // 1: categoryName
                "\"TYPE\" TEXT," + // 2: type
                "\"CREAT_TIME\" TEXT," + // 3: creatTime
                "\"UPDATE_TIME\" TEXT," + // 4: updateTime
                "\"REMARK\" TEXT," + // 5: remark
                "\"IS_DEL\" INTEGER NOT NULL ," + // 6: isDel
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 7: isSelect
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added, so dropping a table that is not there does
        // not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVITY_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActivityTypeBean entity) {
        // greenDAO reuses cached statements, and a null string below is skipped rather than bound.
        // Without this clear, a skipped slot would keep the previous entity's value. After
        // clearing, any unbound slot is written as NULL.
        stmt.clearBindings();
        // categoryId is a primitive long, so it is always bound. The insert therefore uses the
        // entity's own id value rather than letting SQLite pick one.
        stmt.bindLong(1, entity.getCategoryId());
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(2, categoryName);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String creatTime = entity.getCreatTime();
        if (creatTime != null) {
            stmt.bindString(4, creatTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        // true is written as 1L and false as 0L; readEntity reverses this with a != 0 test.
        stmt.bindLong(7, entity.getIsDel() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSelect() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement. When a
     * column changes, both overloads must be updated in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ActivityTypeBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCategoryId());
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(2, categoryName);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String creatTime = entity.getCreatTime();
        if (creatTime != null) {
            stmt.bindString(4, creatTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        stmt.bindLong(7, entity.getIsDel() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start anywhere inside a wider cursor row; the key
        // is always the first of them.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ActivityTypeBean readEntity(Cursor cursor, int offset) {
        // Each string column is checked with isNull so that a NULL column becomes a null field.
        // Booleans are read as shorts and compared with 0, so a stored 1 gives true and a stored 0
        // gives false.
        ActivityTypeBean entity = new ActivityTypeBean( //
            cursor.getLong(offset + 0), // categoryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // creatTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.getShort(offset + 6) != 0, // isDel
            cursor.getShort(offset + 7) != 0 // isSelect
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ActivityTypeBean entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor form
        // above.
        entity.setCategoryId(cursor.getLong(offset + 0));
        entity.setCategoryName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreatTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsDel(cursor.getShort(offset + 6) != 0);
        entity.setIsSelect(cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ActivityTypeBean entity, long rowId) {
        // After an insert, the SQLite row id is written back into categoryId. Because _id is
        // INTEGER PRIMARY KEY, the row id and the key are the same value.
        entity.setCategoryId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ActivityTypeBean entity) {
        // A null entity gives a null key. Otherwise the primitive long is boxed, so the result is
        // never null for a non-null entity.
        if(entity != null) {
            return entity.getCategoryId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ActivityTypeBean entity) {
        // Always throws UnsupportedOperationException, so callers cannot use hasKey with this
        // entity type.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh for this entity type.
        return true;
    }
    
}
