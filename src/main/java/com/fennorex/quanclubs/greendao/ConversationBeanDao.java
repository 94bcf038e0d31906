/*
 * Maps ConversationBean objects to rows of the CONVERSATION_BEAN SQLite table and back for
 * greenDAO's AbstractDao. Properties fixes each field's ordinal and column name. createTable lays
 * the columns out in that same ordinal order, bindValues writes a field to statement parameter
 * ordinal + 1, and both readEntity methods read it from cursor column offset + ordinal. The long
 * _id column is the key: a null id lets SQLite assign one on insert, and updateKeyAfterInsert
 * copies it back into the entity. Changing a column means editing Properties, createTable, both
 * bindValues overloads and both readEntity methods together.
 */
package com.fennorex.quanclubs.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennorex.quanclubs.greendao.model.ConversationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONVERSATION_BEAN".
*/
public class ConversationBeanDao extends AbstractDao<ConversationBean, Long> {

    /**
     * This is the same name as the literal quoted in createTable and dropTable, which do not read
     * this constant, so a rename must touch all three places.
     */
    public static final String TABLENAME = "CONVERSATION_BEAN";

    /**
     * Properties of entity ConversationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which must equal the column's position in
         * createTable. Reads use it as cursor offset + ordinal and binding uses it as parameter
         * ordinal + 1, so NickName (6) is read from offset + 6 and bound to parameter 7. Only Id
         * is marked as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConversationId = new Property(1, String.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property NType = new Property(2, int.class, "nType", false, "N_TYPE");
        public final static Property UserId = new Property(3, int.class, "userId", false, "USER_ID");
        public final static Property Tid = new Property(4, String.class, "tid", false, "TID");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property GroupId = new Property(7, String.class, "groupId", false, "GROUP_ID");
        /**
         * Remove is a boolean held in an INTEGER column as 1 or 0.
         */
        public final static Property Remove = new Property(8, boolean.class, "remove", false, "REMOVE");
        public final static Property GroupMemeber = new Property(9, String.class, "groupMemeber", false, "GROUP_MEMEBER");
        public final static Property Topmsg = new Property(10, String.class, "topmsg", false, "TOPMSG");
        public final static Property LecturerName = new Property(11, String.class, "lecturerName", false, "LECTURER_NAME");
        public final static Property LiveTime = new Property(12, String.class, "liveTime", false, "LIVE_TIME");
        public final static Property InviteMode = new Property(13, int.class, "inviteMode", false, "INVITE_MODE");
        public final static Property ConversationExt = new Property(14, String.class, "conversationExt", false, "CONVERSATION_EXT");
    }


    public ConversationBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also receives the owning DaoSession and passes it unchanged to the base class.
     */
    public ConversationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because reads index the cursor by
        // ordinal. The primitive-backed columns (nType, userId, remove, inviteMode) are NOT NULL,
        // while the String columns and the AUTOINCREMENT key may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONVERSATION_ID\" TEXT," + // 1: conversationId
                "\"N_TYPE\" INTEGER NOT NULL ," + // 2: nType
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"TID\" TEXT," + // 4: tid
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"GROUP_ID\" TEXT," + // 7: groupId
                "\"REMOVE\" INTEGER NOT NULL ," + // 8: remove
                "\"GROUP_MEMEBER\" TEXT," + // 9: groupMemeber
                "\"TOPMSG\" TEXT," + // 10: topmsg
                "\"LECTURER_NAME\" TEXT," + // 11: lecturerName
                "\"LIVE_TIME\" TEXT," + // 12: liveTime
                "\"INVITE_MODE\" INTEGER NOT NULL ," + // 13: inviteMode
                "\"CONVERSATION_EXT\" TEXT);"); // 14: conversationExt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationBean entity) {
        // Clearing first matters because one statement object can be bound for several entities in
        // turn. A null String field is simply not bound below; without the clear it would keep the
        // previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite picks a new key for the
        // AUTOINCREMENT column on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        // Primitive int fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getNType());
        stmt.bindLong(4, entity.getUserId());
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(5, tid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(8, groupId);
        }
        // Booleans are stored as 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(9, entity.getRemove() ? 1L: 0L);
 
        String groupMemeber = entity.getGroupMemeber();
        if (groupMemeber != null) {
            stmt.bindString(10, groupMemeber);
        }
 
        String topmsg = entity.getTopmsg();
        if (topmsg != null) {
            stmt.bindString(11, topmsg);
        }
 
        String lecturerName = entity.getLecturerName();
        if (lecturerName != null) {
            stmt.bindString(12, lecturerName);
        }
 
        String liveTime = entity.getLiveTime();
        if (liveTime != null) {
            stmt.bindString(13, liveTime);
        }
        stmt.bindLong(14, entity.getInviteMode());
 
        String conversationExt = entity.getConversationExt();
        if (conversationExt != null) {
            stmt.bindString(15, conversationExt);
        }
    }

    /**
     * This performs the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. The two must stay identical in index order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        stmt.bindLong(3, entity.getNType());
        stmt.bindLong(4, entity.getUserId());
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(5, tid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(8, groupId);
        }
        stmt.bindLong(9, entity.getRemove() ? 1L: 0L);
 
        String groupMemeber = entity.getGroupMemeber();
        if (groupMemeber != null) {
            stmt.bindString(10, groupMemeber);
        }
 
        String topmsg = entity.getTopmsg();
        if (topmsg != null) {
            stmt.bindString(11, topmsg);
        }
 
        String lecturerName = entity.getLecturerName();
        if (lecturerName != null) {
            stmt.bindString(12, lecturerName);
        }
 
        String liveTime = entity.getLiveTime();
        if (liveTime != null) {
            stmt.bindString(13, liveTime);
        }
        stmt.bindLong(14, entity.getInviteMode());
 
        String conversationExt = entity.getConversationExt();
        if (conversationExt != null) {
            stmt.bindString(15, conversationExt);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when it is SQL NULL, so a row
        // without an id yields no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a new entity from the columns starting at offset, passing them in constructor order
     * by ordinal. Nullable columns become null when NULL, and the NOT NULL integer columns are
     * read directly. For a cursor whose CONVERSATION_BEAN columns begin at index 3, conversationId
     * comes from index 4 and inviteMode from index 16.
     */
    @Override
    public ConversationBean readEntity(Cursor cursor, int offset) {
        ConversationBean entity = new ConversationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conversationId
            cursor.getInt(offset + 2), // nType
            cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // groupId
            cursor.getShort(offset + 8) != 0, // remove
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groupMemeber
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // topmsg
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lecturerName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // liveTime
            cursor.getInt(offset + 13), // inviteMode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // conversationExt
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the same column layout instead of
     * allocating a new one. Fields whose column is NULL are reset to null rather than left as they
     * were.
     */
    @Override
    public void readEntity(Cursor cursor, ConversationBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConversationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNType(cursor.getInt(offset + 2));
        entity.setUserId(cursor.getInt(offset + 3));
        entity.setTid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGroupId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any non-zero stored value reads as true.
        entity.setRemove(cursor.getShort(offset + 8) != 0);
        entity.setGroupMemeber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTopmsg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLecturerName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLiveTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInviteMode(cursor.getInt(offset + 13));
        entity.setConversationExt(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * Receives the row id SQLite assigned on insert and stores it in the entity, so later updates
     * and deletes can find the row. It then returns that id boxed as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ConversationBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity as well as for one that has no id yet.
     */
    @Override
    public Long getKey(ConversationBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity. It is true only once an id is set, either by
     * the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(ConversationBean entity) {
        return entity.getId() != null;
    }

    /**
     * Declares entities of this type mutable, which matches updateKeyAfterInsert and the in-place
     * readEntity writing into them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
