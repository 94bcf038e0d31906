/*
 * Maps ShareMessageBean objects to rows of the SHARE_MESSAGE_BEAN SQLite table for greenDAO. The
 * Properties ordinals, the column list in createTable, the statement bind indexes and the cursor
 * offsets all follow the same order, 0 to 6, so all four must change together. On a write,
 * bindValues copies an entity's fields into an insert or update statement. On a read, readKey or
 * readEntity rebuilds the key or the entity from a cursor row. After an insert,
 * updateKeyAfterInsert copies the new row id back onto the entity.
 */
package com.fennorex.quanclubs.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennorex.quanclubs.greendao.model.ShareMessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SHARE_MESSAGE_BEAN".
*/
public class ShareMessageBeanDao extends AbstractDao<ShareMessageBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SHARE_MESSAGE_BEAN";

    /**
     * Properties of entity ShareMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with a Long type, so the key can be null; the primary-key flag is true and the
         * column is "_id", not "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column names are the property names in upper snake case: "momentID" becomes "MOMENT_ID"
         * and "localTimeStamp" becomes "LOCAL_TIME_STAMP".
         */
        public final static Property MomentID = new Property(1, int.class, "momentID", false, "MOMENT_ID");
        public final static Property NUid = new Property(2, int.class, "nUid", false, "N_UID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        /**
         * The only long field besides the key; the other non-key values are int and are read back
         * with getInt.
         */
        public final static Property LocalTimeStamp = new Property(4, long.class, "localTimeStamp", false, "LOCAL_TIME_STAMP");
        public final static Property UserId = new Property(5, int.class, "userId", false, "USER_ID");
        public final static Property Code = new Property(6, int.class, "code", false, "CODE");
    }


    public ShareMessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant lets the DAO reach the DaoSession it belongs to.
     */
    public ShareMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts "CREATE TABLE IF NOT EXISTS
        // \"SHARE_MESSAGE_BEAN\"", so calling it a second time does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every non-key column is NOT NULL because it is backed by a primitive field that cannot
        // hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"SHARE_MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MOMENT_ID\" INTEGER NOT NULL ," + // 1: momentID
                "\"N_UID\" INTEGER NOT NULL ," + // 2: nUid
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"LOCAL_TIME_STAMP\" INTEGER NOT NULL ," + // 4: localTimeStamp
                "\"USER_ID\" INTEGER NOT NULL ," + // 5: userId
                "\"CODE\" INTEGER NOT NULL );"); // 6: code
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the SQL is "DROP TABLE IF EXISTS \"SHARE_MESSAGE_BEAN\"", which also
        // succeeds when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHARE_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShareMessageBean entity) {
        // The statement is reused between entities. Clearing first makes sure that when id is
        // null, index 1 stays unbound (SQL NULL) instead of keeping the previous entity's key, so
        // SQLite assigns a new AUTOINCREMENT id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, so the column with ordinal n binds at n + 1. Int values widen
        // to long.
        stmt.bindLong(2, entity.getMomentID());
        stmt.bindLong(3, entity.getNUid());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getLocalTimeStamp());
        stmt.bindLong(6, entity.getUserId());
        stmt.bindLong(7, entity.getCode());
    }

    /**
     * Same binding as the DatabaseStatement overload above. Keep the two overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShareMessageBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMomentID());
        stmt.bindLong(3, entity.getNUid());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getLocalTimeStamp());
        stmt.bindLong(6, entity.getUserId());
        stmt.bindLong(7, entity.getCode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row. A NULL key reads as null
        // instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ShareMessageBean readEntity(Cursor cursor, int offset) {
        // Offsets let the entity sit inside a wider row. With offset 3, id is read from column 3
        // and code from column 9.
        ShareMessageBean entity = new ShareMessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // momentID
            cursor.getInt(offset + 2), // nUid
            cursor.getInt(offset + 3), // type
            cursor.getLong(offset + 4), // localTimeStamp
            cursor.getInt(offset + 5), // userId
            cursor.getInt(offset + 6) // code
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShareMessageBean entity, int offset) {
        // Fills an existing instance in place instead of creating a new one. The column positions
        // match the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMomentID(cursor.getInt(offset + 1));
        entity.setNUid(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setLocalTimeStamp(cursor.getLong(offset + 4));
        entity.setUserId(cursor.getInt(offset + 5));
        entity.setCode(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ShareMessageBean entity, long rowId) {
        // rowId is the id SQLite generated for the insert. Storing it on the entity means a later
        // update or delete can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ShareMessageBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShareMessageBean entity) {
        // Unlike getKey, this calls getId directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO's update operations on this entity.
        return true;
    }
    
}
