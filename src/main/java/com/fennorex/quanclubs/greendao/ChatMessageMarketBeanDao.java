/*
 * Maps ChatMessageMarketBean objects to rows of CHAT_MESSAGE_MARKET_BEAN for greenDAO's
 * AbstractDao, keyed by the string chatMessageId. Each of the 22 Properties has an ordinal, and it
 * is used three ways. It sets the column order in createTable, it gives the statement parameter as
 * ordinal + 1 in both bindValues overloads, and it gives the Cursor column as offset + ordinal
 * when reading. A new or reordered field must change all of these places together, or values land
 * in the wrong columns. Nullable Strings are bound only when non-null, while primitives are always
 * written and read without null checks.
 */
package com.fennorex.quanclubs.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennorex.quanclubs.greendao.model.ChatMessageMarketBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHAT_MESSAGE_MARKET_BEAN".
*/
public class ChatMessageMarketBeanDao extends AbstractDao<ChatMessageMarketBean, String> {

    /**
     * Used by name in the SQL below, where it is wrapped in double quotes so it is read as an
     * identifier.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_MARKET_BEAN";

    /**
     * Properties of entity ChatMessageMarketBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only
         * ChatMessageId has the key flag set, matching the PRIMARY KEY column.
         */
        public final static Property ChatMessageId = new Property(0, String.class, "chatMessageId", true, "CHAT_MESSAGE_ID");
        public final static Property ConversationId = new Property(1, String.class, "conversationId", false, "CONVERSATION_ID");
        /**
         * Primitive types such as int here go with NOT NULL columns, because a primitive field has
         * no null to store.
         */
        public final static Property BodyType = new Property(2, int.class, "bodyType", false, "BODY_TYPE");
        /**
         * LocalTimeStamp is the only long property; every other whole-number property is int.
         */
        public final static Property LocalTimeStamp = new Property(3, long.class, "localTimeStamp", false, "LOCAL_TIME_STAMP");
        public final static Property UnreadIndex = new Property(4, String.class, "unreadIndex", false, "UNREAD_INDEX");
        public final static Property UserId = new Property(5, int.class, "userId", false, "USER_ID");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property Text = new Property(7, String.class, "text", false, "TEXT");
        public final static Property Avatar = new Property(8, String.class, "avatar", false, "AVATAR");
        public final static Property Nickname = new Property(9, String.class, "nickname", false, "NICKNAME");
        public final static Property Uid = new Property(10, String.class, "uid", false, "UID");
        public final static Property PromulgatorId = new Property(11, String.class, "promulgatorId", false, "PROMULGATOR_ID");
        public final static Property BuyerId = new Property(12, String.class, "buyerId", false, "BUYER_ID");
        public final static Property FilePath = new Property(13, String.class, "filePath", false, "FILE_PATH");
        public final static Property OrderStatus = new Property(14, String.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property OrderId = new Property(15, String.class, "orderId", false, "ORDER_ID");
        public final static Property Duration = new Property(16, int.class, "duration", false, "DURATION");
        public final static Property Ext = new Property(17, String.class, "ext", false, "EXT");
        /**
         * double fields are stored in SQLite REAL columns.
         */
        public final static Property FileWidth = new Property(18, double.class, "fileWidth", false, "FILE_WIDTH");
        public final static Property FileHeight = new Property(19, double.class, "fileHeight", false, "FILE_HEIGHT");
        public final static Property FileLength = new Property(20, int.class, "fileLength", false, "FILE_LENGTH");
        /**
         * DisplayName has ordinal 21, the last, so a property added after it would take ordinal 22
         * and parameter 23.
         */
        public final static Property DisplayName = new Property(21, String.class, "displayName", false, "DISPLAY_NAME");
    }


    /**
     * Takes the table configuration only, without a session.
     */
    public ChatMessageMarketBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the first constructor, but also passes daoSession to the base class.
     */
    public ChatMessageMarketBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing. With false, SQLite raises an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text columns accept NULL, while the INTEGER and REAL columns are NOT NULL to match the
        // primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE_MARKET_BEAN\" (" + //
                "\"CHAT_MESSAGE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chatMessageId
                "\"CONVERSATION_ID\" TEXT," + // 1: conversationId
                "\"BODY_TYPE\" INTEGER NOT NULL ," + // 2: bodyType
                "\"LOCAL_TIME_STAMP\" INTEGER NOT NULL ," + // 3: localTimeStamp
                "\"UNREAD_INDEX\" TEXT," + // 4: unreadIndex
                "\"USER_ID\" INTEGER NOT NULL ," + // 5: userId
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"TEXT\" TEXT," + // 7: text
                "\"AVATAR\" TEXT," + // 8: avatar
                "\"NICKNAME\" TEXT," + // 9: nickname
                "\"UID\" TEXT," + // 10: uid
                "\"PROMULGATOR_ID\" TEXT," + // 11: promulgatorId
                "\"BUYER_ID\" TEXT," + // 12: buyerId
                "\"FILE_PATH\" TEXT," + // 13: filePath
                "\"ORDER_STATUS\" TEXT," + // 14: orderStatus
                "\"ORDER_ID\" TEXT," + // 15: orderId
                "\"DURATION\" INTEGER NOT NULL ," + // 16: duration
                "\"EXT\" TEXT," + // 17: ext
                "\"FILE_WIDTH\" REAL NOT NULL ," + // 18: fileWidth
                "\"FILE_HEIGHT\" REAL NOT NULL ," + // 19: fileHeight
                "\"FILE_LENGTH\" INTEGER NOT NULL ," + // 20: fileLength
                "\"DISPLAY_NAME\" TEXT);"); // 21: displayName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists false gives DROP TABLE "CHAT_MESSAGE_MARKET_BEAN", which fails
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE_MARKET_BEAN\"";
        // Runs the statement directly on db; any SQL error from the database is not caught here.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessageMarketBean entity) {
        // Statements are reused, so clearing first makes every parameter skipped below bind as
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String chatMessageId = entity.getChatMessageId();
        // Parameter indexes are 1-based, so each one is the property ordinal plus one, and
        // chatMessageId (ordinal 0) is parameter 1. A null id leaves parameter 1 NULL, which the
        // NOT NULL primary key rejects on insert.
        if (chatMessageId != null) {
            stmt.bindString(1, chatMessageId);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        // int values share bindLong with the long timestamp; the int getter result widens without
        // loss.
        stmt.bindLong(3, entity.getBodyType());
        stmt.bindLong(4, entity.getLocalTimeStamp());
 
        String unreadIndex = entity.getUnreadIndex();
        if (unreadIndex != null) {
            stmt.bindString(5, unreadIndex);
        }
        stmt.bindLong(6, entity.getUserId());
        stmt.bindLong(7, entity.getStatus());
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(8, text);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(10, nickname);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(11, uid);
        }
 
        String promulgatorId = entity.getPromulgatorId();
        if (promulgatorId != null) {
            stmt.bindString(12, promulgatorId);
        }
 
        String buyerId = entity.getBuyerId();
        if (buyerId != null) {
            stmt.bindString(13, buyerId);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(14, filePath);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(15, orderStatus);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(16, orderId);
        }
        // duration (ordinal 16) goes to parameter 17; unlike the Strings around it, it is bound
        // even when zero.
        stmt.bindLong(17, entity.getDuration());
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(18, ext);
        }
        stmt.bindDouble(19, entity.getFileWidth());
        stmt.bindDouble(20, entity.getFileHeight());
        stmt.bindLong(21, entity.getFileLength());
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            // displayName is ordinal 21 and therefore parameter 22, the highest index bound here.
            stmt.bindString(22, displayName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessageMarketBean entity) {
        // Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement. Both
        // must stay identical, or rows written through the two paths will differ.
        stmt.clearBindings();
 
        String chatMessageId = entity.getChatMessageId();
        if (chatMessageId != null) {
            stmt.bindString(1, chatMessageId);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        stmt.bindLong(3, entity.getBodyType());
        stmt.bindLong(4, entity.getLocalTimeStamp());
 
        String unreadIndex = entity.getUnreadIndex();
        if (unreadIndex != null) {
            stmt.bindString(5, unreadIndex);
        }
        stmt.bindLong(6, entity.getUserId());
        stmt.bindLong(7, entity.getStatus());
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(8, text);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(10, nickname);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(11, uid);
        }
 
        String promulgatorId = entity.getPromulgatorId();
        if (promulgatorId != null) {
            stmt.bindString(12, promulgatorId);
        }
 
        String buyerId = entity.getBuyerId();
        if (buyerId != null) {
            stmt.bindString(13, buyerId);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(14, filePath);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(15, orderStatus);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(16, orderId);
        }
        stmt.bindLong(17, entity.getDuration());
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(18, ext);
        }
        stmt.bindDouble(19, entity.getFileWidth());
        stmt.bindDouble(20, entity.getFileHeight());
        stmt.bindLong(21, entity.getFileLength());
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(22, displayName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0;
        // a NULL key reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ChatMessageMarketBean readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset + ordinal in constructor order; with offset 3,
        // nickname (ordinal 9) comes from column 12. String columns map NULL to null, while
        // getInt, getLong and getDouble read primitives directly.
        ChatMessageMarketBean entity = new ChatMessageMarketBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chatMessageId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conversationId
            cursor.getInt(offset + 2), // bodyType
            cursor.getLong(offset + 3), // localTimeStamp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // unreadIndex
            cursor.getInt(offset + 5), // userId
            cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // text
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // avatar
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nickname
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // uid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // promulgatorId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // buyerId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // filePath
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // orderStatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // orderId
            cursor.getInt(offset + 16), // duration
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ext
            cursor.getDouble(offset + 18), // fileWidth
            cursor.getDouble(offset + 19), // fileHeight
            cursor.getInt(offset + 20), // fileLength
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // displayName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatMessageMarketBean entity, int offset) {
        // Fills an existing instance with the same column layout as the constructor form,
        // overwriting every field, including the key.
        entity.setChatMessageId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConversationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Primitive setters receive raw cursor reads without an isNull check, relying on the NOT
        // NULL columns.
        entity.setBodyType(cursor.getInt(offset + 2));
        entity.setLocalTimeStamp(cursor.getLong(offset + 3));
        entity.setUnreadIndex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.getInt(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        // A NULL text column becomes a null field, so code reading getText must handle null.
        entity.setText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAvatar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNickname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPromulgatorId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBuyerId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFilePath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOrderStatus(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOrderId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDuration(cursor.getInt(offset + 16));
        entity.setExt(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // fileWidth and fileHeight come back as doubles from the REAL columns written by
        // bindDouble.
        entity.setFileWidth(cursor.getDouble(offset + 18));
        entity.setFileHeight(cursor.getDouble(offset + 19));
        entity.setFileLength(cursor.getInt(offset + 20));
        entity.setDisplayName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ChatMessageMarketBean entity, long rowId) {
        // The key is the entity's own string id, not the SQLite rowid, so rowId is ignored and the
        // id is returned unchanged.
        return entity.getChatMessageId();
    }
    
    @Override
    public String getKey(ChatMessageMarketBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getChatMessageId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatMessageMarketBean entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; an entity counts as
        // keyed once chatMessageId is set.
        return entity.getChatMessageId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true for every entity of this type, so the base class treats stored instances as
        // updatable.
        return true;
    }
    
}
