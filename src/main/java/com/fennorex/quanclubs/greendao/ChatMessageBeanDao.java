/*
 * Maps ChatMessageBean objects to rows of one SQLite table through greenDAO's AbstractDao, with
 * one column per property. The Properties ordinals, the column order in createTable, the 1-based
 * positions in both bindValues overloads and the cursor positions in both readEntity methods all
 * describe the same 35 columns in the same order. A column that is added or moved must therefore
 * change in every one of them together. AbstractDao calls bindValues when writing, readEntity and
 * readKey when loading, and the key methods to identify each entity by its chatMessageId string.
 * String fields go to nullable TEXT columns, and primitive fields go to NOT NULL INTEGER or REAL
 * columns.
 */
package com.fennorex.quanclubs.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennorex.quanclubs.greendao.model.ChatMessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The second type argument, String, is the key type, so rows are identified by the text
 * chatMessageId rather than by SQLite's numeric row id.
 */
public class ChatMessageBeanDao extends AbstractDao<ChatMessageBean, String> {

    /**
     * Must stay equal to the table name written literally in the SQL of createTable and dropTable,
     * which do not read this constant.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_BEAN";

    /**
     * Column descriptors used when building query conditions and orderings. The first argument is
     * the ordinal: it is the cursor position after the offset in readEntity and one less than the
     * bind position in bindValues. The last argument is the SQL column name.
     */
    public static class Properties {
        /**
         * The only property whose primary-key flag (fourth argument) is true; it becomes the TEXT
         * PRIMARY KEY NOT NULL column and is the value getKey returns.
         */
        public final static Property ChatMessageId = new Property(0, String.class, "chatMessageId", true, "CHAT_MESSAGE_ID");
        public final static Property ConversationId = new Property(1, String.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Tid = new Property(5, String.class, "tid", false, "TID");
        /**
         * A Java boolean stored in an INTEGER column: bindValues writes 1 or 0, and readEntity
         * turns any nonzero value back into true.
         */
        public final static Property IsRead = new Property(6, boolean.class, "isRead", false, "IS_READ");
        /**
         * A Java long, so the full 64-bit value fits SQLite's INTEGER column and is read back with
         * getLong rather than getInt.
         */
        public final static Property LocalTimeStamp = new Property(7, long.class, "localTimeStamp", false, "LOCAL_TIME_STAMP");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property ConversationExt = new Property(9, String.class, "conversationExt", false, "CONVERSATION_EXT");
        public final static Property Ext = new Property(10, String.class, "ext", false, "EXT");
        public final static Property BodyType = new Property(11, int.class, "bodyType", false, "BODY_TYPE");
        public final static Property Text = new Property(12, String.class, "text", false, "TEXT");
        public final static Property GroupId = new Property(13, String.class, "groupId", false, "GROUP_ID");
        /**
         * Declared int; bindValues widens it with bindLong without loss, and readEntity narrows it
         * back with getInt.
         */
        public final static Property UserId = new Property(14, int.class, "userId", false, "USER_ID");
        /**
         * Doubles map to REAL columns and go through bindDouble and getDouble, so fractional sizes
         * are kept.
         */
        public final static Property FileWidth = new Property(15, double.class, "fileWidth", false, "FILE_WIDTH");
        public final static Property FileLength = new Property(16, int.class, "fileLength", false, "FILE_LENGTH");
        public final static Property RemotePath = new Property(17, String.class, "remotePath", false, "REMOTE_PATH");
        public final static Property FileHeight = new Property(18, double.class, "fileHeight", false, "FILE_HEIGHT");
        public final static Property DisplayName = new Property(19, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Duration = new Property(20, int.class, "duration", false, "DURATION");
        public final static Property LocalUrl = new Property(21, String.class, "localUrl", false, "LOCAL_URL");
        public final static Property Play = new Property(22, boolean.class, "play", false, "PLAY");
        public final static Property ThumbnailRemotePath = new Property(23, String.class, "thumbnailRemotePath", false, "THUMBNAIL_REMOTE_PATH");
        public final static Property ThumbnailWidth = new Property(24, double.class, "thumbnailWidth", false, "THUMBNAIL_WIDTH");
        public final static Property ThumbnailHeight = new Property(25, double.class, "thumbnailHeight", false, "THUMBNAIL_HEIGHT");
        public final static Property LinkTitle = new Property(26, String.class, "linkTitle", false, "LINK_TITLE");
        public final static Property LinkIcon = new Property(27, String.class, "linkIcon", false, "LINK_ICON");
        public final static Property Link = new Property(28, String.class, "link", false, "LINK");
        public final static Property LinkDesc = new Property(29, String.class, "linkDesc", false, "LINK_DESC");
        public final static Property RecordTitle = new Property(30, String.class, "recordTitle", false, "RECORD_TITLE");
        public final static Property RedBagId = new Property(31, int.class, "redBagId", false, "RED_BAG_ID");
        public final static Property RedBagTitle = new Property(32, String.class, "redBagTitle", false, "RED_BAG_TITLE");
        public final static Property RedBagStatus = new Property(33, int.class, "redBagStatus", false, "RED_BAG_STATUS");
        /**
         * The only indexed property: createTable builds IDX_CHAT_MESSAGE_BEAN_INDEX_CONTENT on it,
         * so lookups and orderings on this column can use the index instead of scanning the table.
         */
        public final static Property IndexContent = new Property(34, String.class, "indexContent", false, "INDEX_CONTENT");
    }

    /**
     * Builds the DAO from the table metadata in the DaoConfig alone, without a DaoSession.
     */
    public ChatMessageBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor, but also hands a DaoSession to AbstractDao.
     */
    public ChatMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创表
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index statement. With ifNotExists
        // true, a repeated call on an existing schema does nothing instead of failing. With false,
        // either statement fails if its object already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL because bindValues always binds them. String columns
        // accept NULL because bindValues skips null strings. CHAT_MESSAGE_ID is the only TEXT
        // column that is also NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE_BEAN\" (" +
                "\"CHAT_MESSAGE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chatMessageId
                "\"CONVERSATION_ID\" TEXT," + // 1: conversationId
                "\"UID\" TEXT," + // 2: uid
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"TID\" TEXT," + // 5: tid
                "\"IS_READ\" INTEGER NOT NULL ," + // 6: isRead
                "\"LOCAL_TIME_STAMP\" INTEGER NOT NULL ," + // 7: localTimeStamp
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"CONVERSATION_EXT\" TEXT," + // 9: conversationExt
                "\"EXT\" TEXT," + // 10: ext
                "\"BODY_TYPE\" INTEGER NOT NULL ," + // 11: bodyType
                "\"TEXT\" TEXT," + // 12: text
                "\"GROUP_ID\" TEXT," + // 13: groupId
                "\"USER_ID\" INTEGER NOT NULL ," + // 14: userId
                "\"FILE_WIDTH\" REAL NOT NULL ," + // 15: fileWidth
                "\"FILE_LENGTH\" INTEGER NOT NULL ," + // 16: fileLength
                "\"REMOTE_PATH\" TEXT," + // 17: remotePath
                "\"FILE_HEIGHT\" REAL NOT NULL ," + // 18: fileHeight
                "\"DISPLAY_NAME\" TEXT," + // 19: displayName
                "\"DURATION\" INTEGER NOT NULL ," + // 20: duration
                "\"LOCAL_URL\" TEXT," + // 21: localUrl
                "\"PLAY\" INTEGER NOT NULL ," + // 22: play
                "\"THUMBNAIL_REMOTE_PATH\" TEXT," + // 23: thumbnailRemotePath
                "\"THUMBNAIL_WIDTH\" REAL NOT NULL ," + // 24: thumbnailWidth
                "\"THUMBNAIL_HEIGHT\" REAL NOT NULL ," + // 25: thumbnailHeight
                "\"LINK_TITLE\" TEXT," + // 26: linkTitle
                "\"LINK_ICON\" TEXT," + // 27: linkIcon
                "\"LINK\" TEXT," + // 28: link
                "\"LINK_DESC\" TEXT," + // 29: linkDesc
                "\"RECORD_TITLE\" TEXT," + // 30: recordTitle
                "\"RED_BAG_ID\" INTEGER NOT NULL ," + // 31: redBagId
                "\"RED_BAG_TITLE\" TEXT," + // 32: redBagTitle
                "\"RED_BAG_STATUS\" INTEGER NOT NULL ," + // 33: redBagStatus
                "\"INDEX_CONTENT\" TEXT);"); // 34: indexContent
        // 创建索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAT_MESSAGE_BEAN_INDEX_CONTENT ON \"CHAT_MESSAGE_BEAN\"" +
                " (\"INDEX_CONTENT\" ASC);");
    }

    /**
     * 删表
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is missing. SQLite drops the
        // table's index together with the table, so no separate DROP INDEX is issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from one entity. Positions are 1-based, so the
     * property with ordinal n is bound at n + 1; for example, isRead with ordinal 6 goes to
     * position 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessageBean entity) {
        // The statement is reused across entities, so old bindings are cleared first. A null
        // string below is then simply left unbound and written as NULL, rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        String chatMessageId = entity.getChatMessageId();
        // A null chatMessageId leaves position 1 unbound, and the NOT NULL primary key then makes
        // SQLite reject the insert.
        if (chatMessageId != null) {
            stmt.bindString(1, chatMessageId);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(6, tid);
        }
        // true is bound as 1 and false as 0; the readEntity methods reverse this with
        // getShort(...) != 0.
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
        // Primitive getters cannot return null, so these positions are always bound without a null
        // check, which matches their NOT NULL columns.
        stmt.bindLong(8, entity.getLocalTimeStamp());
        stmt.bindLong(9, entity.getStatus());
 
        String conversationExt = entity.getConversationExt();
        if (conversationExt != null) {
            stmt.bindString(10, conversationExt);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(11, ext);
        }
        // The int is bound with bindLong, which widens it without loss into the INTEGER column.
        stmt.bindLong(12, entity.getBodyType());
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(13, text);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(14, groupId);
        }
        stmt.bindLong(15, entity.getUserId());
        // Bound as a double into the REAL column, so a width such as 1.5 is kept exactly as a
        // double value.
        stmt.bindDouble(16, entity.getFileWidth());
        stmt.bindLong(17, entity.getFileLength());
 
        String remotePath = entity.getRemotePath();
        if (remotePath != null) {
            stmt.bindString(18, remotePath);
        }
        stmt.bindDouble(19, entity.getFileHeight());
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(20, displayName);
        }
        stmt.bindLong(21, entity.getDuration());
 
        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(22, localUrl);
        }
        // Same 1/0 encoding as isRead, read back by checking for nonzero.
        stmt.bindLong(23, entity.getPlay() ? 1L: 0L);
 
        String thumbnailRemotePath = entity.getThumbnailRemotePath();
        if (thumbnailRemotePath != null) {
            stmt.bindString(24, thumbnailRemotePath);
        }
        stmt.bindDouble(25, entity.getThumbnailWidth());
        stmt.bindDouble(26, entity.getThumbnailHeight());
 
        String linkTitle = entity.getLinkTitle();
        if (linkTitle != null) {
            stmt.bindString(27, linkTitle);
        }
 
        String linkIcon = entity.getLinkIcon();
        if (linkIcon != null) {
            stmt.bindString(28, linkIcon);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(29, link);
        }
 
        String linkDesc = entity.getLinkDesc();
        if (linkDesc != null) {
            stmt.bindString(30, linkDesc);
        }
 
        String recordTitle = entity.getRecordTitle();
        if (recordTitle != null) {
            stmt.bindString(31, recordTitle);
        }
        // Like the other int fields, it is widened to long for binding and read back with getInt.
        stmt.bindLong(32, entity.getRedBagId());
 
        String redBagTitle = entity.getRedBagTitle();
        if (redBagTitle != null) {
            stmt.bindString(33, redBagTitle);
        }
        stmt.bindLong(34, entity.getRedBagStatus());
 
        String indexContent = entity.getIndexContent();
        if (indexContent != null) {
            // The last position, 35, matches the 35th column, so every column of the table has a
            // bind position here.
            stmt.bindString(35, indexContent);
        }
    }

    /**
     * Binds exactly the same positions as the DatabaseStatement overload, but to a raw Android
     * SQLiteStatement. The two must be kept in step, or rows written through one path would fill
     * different columns than rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessageBean entity) {
        // Cleared for the same reason as in the other overload: a skipped null string must become
        // NULL, not a leftover value from an earlier entity.
        stmt.clearBindings();
 
        String chatMessageId = entity.getChatMessageId();
        if (chatMessageId != null) {
            stmt.bindString(1, chatMessageId);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(6, tid);
        }
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(8, entity.getLocalTimeStamp());
        stmt.bindLong(9, entity.getStatus());
 
        String conversationExt = entity.getConversationExt();
        if (conversationExt != null) {
            stmt.bindString(10, conversationExt);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(11, ext);
        }
        stmt.bindLong(12, entity.getBodyType());
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(13, text);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(14, groupId);
        }
        stmt.bindLong(15, entity.getUserId());
        stmt.bindDouble(16, entity.getFileWidth());
        stmt.bindLong(17, entity.getFileLength());
 
        String remotePath = entity.getRemotePath();
        if (remotePath != null) {
            stmt.bindString(18, remotePath);
        }
        stmt.bindDouble(19, entity.getFileHeight());
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(20, displayName);
        }
        stmt.bindLong(21, entity.getDuration());
 
        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(22, localUrl);
        }
        stmt.bindLong(23, entity.getPlay() ? 1L: 0L);
 
        String thumbnailRemotePath = entity.getThumbnailRemotePath();
        if (thumbnailRemotePath != null) {
            stmt.bindString(24, thumbnailRemotePath);
        }
        stmt.bindDouble(25, entity.getThumbnailWidth());
        stmt.bindDouble(26, entity.getThumbnailHeight());
 
        String linkTitle = entity.getLinkTitle();
        if (linkTitle != null) {
            stmt.bindString(27, linkTitle);
        }
 
        String linkIcon = entity.getLinkIcon();
        if (linkIcon != null) {
            stmt.bindString(28, linkIcon);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(29, link);
        }
 
        String linkDesc = entity.getLinkDesc();
        if (linkDesc != null) {
            stmt.bindString(30, linkDesc);
        }
 
        String recordTitle = entity.getRecordTitle();
        if (recordTitle != null) {
            stmt.bindString(31, recordTitle);
        }
        stmt.bindLong(32, entity.getRedBagId());
 
        String redBagTitle = entity.getRedBagTitle();
        if (redBagTitle != null) {
            stmt.bindString(33, redBagTitle);
        }
        stmt.bindLong(34, entity.getRedBagStatus());
 
        String indexContent = entity.getIndexContent();
        if (indexContent != null) {
            stmt.bindString(35, indexContent);
        }
    }

    /**
     * Reads only the key column, found at the first of this entity's columns in the cursor; a NULL
     * there gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is added even to ordinal 0 because this entity's columns need not start at
        // column 0 of the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from one row. The offset is where this entity's columns begin in the
     * cursor, so ordinal n is read from offset + n; nickName comes from column 4 with offset 0, or
     * from column 14 with offset 10. Arguments are matched to ChatMessageBean's constructor by
     * position only, so swapping two String arguments would still compile.
     */
    @Override
    public ChatMessageBean readEntity(Cursor cursor, int offset) {
        // Text columns are checked with isNull so that SQL NULL becomes Java null. Primitive
        // columns are read directly because their NOT NULL constraint keeps NULL out of them.
        ChatMessageBean entity = new ChatMessageBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chatMessageId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conversationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tid
            cursor.getShort(offset + 6) != 0, // isRead
            cursor.getLong(offset + 7), // localTimeStamp
            cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // conversationExt
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ext
            cursor.getInt(offset + 11), // bodyType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // text
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // groupId
            cursor.getInt(offset + 14), // userId
            cursor.getDouble(offset + 15), // fileWidth
            cursor.getInt(offset + 16), // fileLength
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // remotePath
            cursor.getDouble(offset + 18), // fileHeight
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // displayName
            cursor.getInt(offset + 20), // duration
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // localUrl
            cursor.getShort(offset + 22) != 0, // play
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // thumbnailRemotePath
            cursor.getDouble(offset + 24), // thumbnailWidth
            cursor.getDouble(offset + 25), // thumbnailHeight
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // linkTitle
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // linkIcon
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // link
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // linkDesc
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // recordTitle
            cursor.getInt(offset + 31), // redBagId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // redBagTitle
            cursor.getInt(offset + 33), // redBagStatus
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // indexContent
        );
        // The entity is returned as read; the caller of AbstractDao decides whether it is cached
        // or attached.
        return entity;
    }
     
    /**
     * Refills an existing entity in place instead of creating one. It reads the same columns at
     * the same offsets as the constructor-based readEntity, so both must change together.
     */
    @Override
    public void readEntity(Cursor cursor, ChatMessageBean entity, int offset) {
        // The key is overwritten as well, so after this call the entity takes its identity from
        // the row, whatever its key was before.
        entity.setChatMessageId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConversationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        entity.setIsRead(cursor.getShort(offset + 6) != 0);
        entity.setLocalTimeStamp(cursor.getLong(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setConversationExt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBodyType(cursor.getInt(offset + 11));
        entity.setText(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGroupId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserId(cursor.getInt(offset + 14));
        entity.setFileWidth(cursor.getDouble(offset + 15));
        entity.setFileLength(cursor.getInt(offset + 16));
        entity.setRemotePath(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFileHeight(cursor.getDouble(offset + 18));
        entity.setDisplayName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDuration(cursor.getInt(offset + 20));
        entity.setLocalUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPlay(cursor.getShort(offset + 22) != 0);
        entity.setThumbnailRemotePath(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setThumbnailWidth(cursor.getDouble(offset + 24));
        entity.setThumbnailHeight(cursor.getDouble(offset + 25));
        entity.setLinkTitle(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLinkIcon(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLink(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLinkDesc(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRecordTitle(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRedBagId(cursor.getInt(offset + 31));
        entity.setRedBagTitle(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRedBagStatus(cursor.getInt(offset + 33));
        entity.setIndexContent(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
     }
    
    /**
     * The key is a string the entity already carries, so the SQLite row id produced by the insert
     * is ignored and the existing chatMessageId is returned as the key.
     */
    @Override
    protected final String updateKeyAfterInsert(ChatMessageBean entity, long rowId) {
        return entity.getChatMessageId();
    }
    
    /**
     * Returns the chatMessageId that AbstractDao uses to match an entity to its row.
     */
    @Override
    public String getKey(ChatMessageBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getChatMessageId();
        } else {
            return null;
        }
    }

    /**
     * Reports true whenever a chatMessageId is set, whether or not a matching row exists in the
     * table.
     */
    @Override
    public boolean hasKey(ChatMessageBean entity) {
        return entity.getChatMessageId() != null;
    }

    /**
     * Returning true lets AbstractDao's update methods write changes to existing rows of this
     * table.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
