/*
 * Maps HistorySearch entities to rows of the HISTORY_SEARCH table and back, with a Long key that
 * SQLite assigns on insert. Properties, the CREATE TABLE columns, the bind indexes and the cursor
 * offsets all follow one column order: id, userId, searchKey, timestamp. Writing goes through
 * bindValues and reading through readEntity. After an insert, updateKeyAfterInsert copies the new
 * row id into the entity.
 */
package com.fennorex.quanclubs.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennorex.quanclubs.greendao.model.HistorySearch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HISTORY_SEARCH".
*/
public class HistorySearchDao extends AbstractDao<HistorySearch, Long> {

    public static final String TABLENAME = "HISTORY_SEARCH";

    /**
     * Properties of entity HistorySearch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which must match the column's place in createTable
         * and the offset used when reading; bind indexes are the ordinal plus one. The last
         * argument is the column name used in SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property SearchKey = new Property(2, String.class, "searchKey", false, "SEARCH_KEY");
        public final static Property Timestamp = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
    }


    public HistorySearchDao(DaoConfig config) {
        super(config);
    }
    
    public HistorySearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SEARCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"SEARCH_KEY\" TEXT," + // 2: searchKey
                "\"TIMESTAMP\" INTEGER NOT NULL );"); // 3: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SEARCH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistorySearch entity) {
        // Clearing first matters because null fields are skipped below; without it a statement
        // reused from an earlier entity would keep that entity's id or search key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite's AUTOINCREMENT picks the key. For example,
        // an entity with id null, userId 7 and searchKey "abc" binds NULL, 7, "abc" and its
        // timestamp, and SQLite might assign row 12.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(3, searchKey);
        }
        stmt.bindLong(4, entity.getTimestamp());
    }

    /**
     * Same bindings as the DatabaseStatement version, here for Android's SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistorySearch entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(3, searchKey);
        }
        stmt.bindLong(4, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor row, which is nonzero when
        // other columns come first; a NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistorySearch readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so they come back as null; userId and timestamp
        // are NOT NULL and are read directly.
        HistorySearch entity = new HistorySearch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // searchKey
            cursor.getLong(offset + 3) // timestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistorySearch entity, int offset) {
        // Fills an existing object instead of making a new one, using the same offsets as the
        // method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setSearchKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.getLong(offset + 3));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(HistorySearch entity, long rowId) {
        // Continuing the example, row id 12 is written into the entity's id and returned as its
        // key, so the object can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistorySearch entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistorySearch entity) {
        // A null id means no row key has been assigned yet; unlike getKey, this needs a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
