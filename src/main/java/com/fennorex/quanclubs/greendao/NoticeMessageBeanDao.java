/*
 * Converts NoticeMessageBean objects to and from rows of NOTICE_MESSAGE_BEAN for greenDAO's
 * AbstractDao. Field ordinals 0 to 10 tie everything together: createTable lists columns in that
 * order, bindValues puts ordinal n at parameter n + 1, and the readEntity methods read offset + n.
 * Three primitive ints (nIndex, userId, code) and two booleans (hide, read) live in NOT NULL
 * INTEGER columns, while the String fields and the _id key may be NULL. SQLite assigns the key
 * when it is missing, and updateKeyAfterInsert copies it back.
 */
package com.fennorex.quanclubs.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennorex.quanclubs.greendao.model.NoticeMessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NOTICE_MESSAGE_BEAN".
*/
public class NoticeMessageBeanDao extends AbstractDao<NoticeMessageBean, Long> {

    /**
     * Equals the literal used in createTable and dropTable, which repeat the name rather than
     * reference this constant.
     */
    public static final String TABLENAME = "NOTICE_MESSAGE_BEAN";

    /**
     * Properties of entity NoticeMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * In this table nIndex is ordinal 1, so it occupies the second column and parameter 2,
         * ahead of all String fields.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NIndex = new Property(1, int.class, "nIndex", false, "N_INDEX");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Hide and Read are booleans kept as 1 or 0 in INTEGER columns.
         */
        public final static Property Hide = new Property(3, boolean.class, "hide", false, "HIDE");
        public final static Property Read = new Property(4, boolean.class, "read", false, "READ");
        public final static Property UserId = new Property(5, int.class, "userId", false, "USER_ID");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Descri = new Property(7, String.class, "descri", false, "DESCRI");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property Code = new Property(10, int.class, "code", false, "CODE");
    }


    public NoticeMessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NoticeMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The closing CODE column is NOT NULL, like the other primitive-backed columns.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"N_INDEX\" INTEGER NOT NULL ," + // 1: nIndex
                "\"CREATE_TIME\" TEXT," + // 2: createTime
                "\"HIDE\" INTEGER NOT NULL ," + // 3: hide
                "\"READ\" INTEGER NOT NULL ," + // 4: read
                "\"USER_ID\" INTEGER NOT NULL ," + // 5: userId
                "\"TITLE\" TEXT," + // 6: title
                "\"DESCRI\" TEXT," + // 7: descri
                "\"CONTENT\" TEXT," + // 8: content
                "\"TYPE\" TEXT," + // 9: type
                "\"CODE\" INTEGER NOT NULL );"); // 10: code
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeMessageBean entity) {
        // Clearing resets all eleven parameters to NULL. String fields skipped below when null are
        // then written as NULL, not as a value left from a previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, and SQLite generates the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNIndex());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        // For example, hide true and read false bind 1 to parameter 4 and 0 to parameter 5.
        stmt.bindLong(4, entity.getHide() ? 1L: 0L);
        stmt.bindLong(5, entity.getRead() ? 1L: 0L);
        stmt.bindLong(6, entity.getUserId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String descri = entity.getDescri();
        if (descri != null) {
            stmt.bindString(8, descri);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
        // code is a primitive int and is always bound.
        stmt.bindLong(11, entity.getCode());
    }

    /**
     * Takes the same steps as the DatabaseStatement overload, for a raw SQLiteStatement; keep both
     * in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeMessageBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNIndex());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        stmt.bindLong(4, entity.getHide() ? 1L: 0L);
        stmt.bindLong(5, entity.getRead() ? 1L: 0L);
        stmt.bindLong(6, entity.getUserId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String descri = entity.getDescri();
        if (descri != null) {
            stmt.bindString(8, descri);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
        stmt.bindLong(11, entity.getCode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key column only; SQL NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructs an entity from the 11 columns beginning at offset. Booleans come back as getShort
     * != 0, so a stored 1 reads true and 0 reads false. Integer columns are read without null
     * checks since they are NOT NULL.
     */
    @Override
    public NoticeMessageBean readEntity(Cursor cursor, int offset) {
        NoticeMessageBean entity = new NoticeMessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // nIndex
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
            cursor.getShort(offset + 3) != 0, // hide
            cursor.getShort(offset + 4) != 0, // read
            cursor.getInt(offset + 5), // userId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // descri
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.getInt(offset + 10) // code
        );
        return entity;
    }
     
    /**
     * Fills an existing instance from the row in place, setting each nullable String to null when
     * its column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, NoticeMessageBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNIndex(cursor.getInt(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHide(cursor.getShort(offset + 3) != 0);
        entity.setRead(cursor.getShort(offset + 4) != 0);
        entity.setUserId(cursor.getInt(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescri(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCode(cursor.getInt(offset + 10));
     }
    
    /**
     * Stores the row id assigned on insert as the entity's id and returns it.
     */
    @Override
    protected final Long updateKeyAfterInsert(NoticeMessageBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity and an unsaved entity both give null.
     */
    @Override
    public Long getKey(NoticeMessageBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, and is true once an id exists.
     */
    @Override
    public boolean hasKey(NoticeMessageBean entity) {
        return entity.getId() != null;
    }

    /**
     * Marks entities as mutable, which matches the setters this DAO calls on them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
