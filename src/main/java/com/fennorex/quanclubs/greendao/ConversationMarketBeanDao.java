/*
 * Converts ConversationMarketBean objects to and from rows of the CONVERSATION_MARKET_BEAN table
 * for greenDAO's AbstractDao. Each field keeps one ordinal throughout: it is its column position
 * in createTable, its cursor index relative to offset when reading, and one less than its
 * parameter index when binding. The nullable _id column is the key; SQLite fills it in when an
 * entity is inserted without one, and updateKeyAfterInsert writes it back. Adding or moving a
 * column requires the same change in Properties, createTable, both bindValues overloads and both
 * readEntity methods.
 */
package com.fennorex.quanclubs.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennorex.quanclubs.greendao.model.ConversationMarketBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONVERSATION_MARKET_BEAN".
*/
public class ConversationMarketBeanDao extends AbstractDao<ConversationMarketBean, Long> {

    /**
     * Matches the name quoted directly in createTable and dropTable; those strings do not use this
     * constant.
     */
    public static final String TABLENAME = "CONVERSATION_MARKET_BEAN";

    /**
     * Properties of entity ConversationMarketBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 12 with no gaps. For example, MarketGoodsId, ordinal 8, is read
         * from cursor index offset + 8 and bound to parameter 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConversationId = new Property(1, String.class, "conversationId", false, "CONVERSATION_ID");
        /**
         * Timestamp is a primitive long, so its column is NOT NULL and it is bound and read as a
         * 64-bit value, unlike the int fields.
         */
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property UserId = new Property(3, int.class, "userId", false, "USER_ID");
        public final static Property Tid = new Property(4, String.class, "tid", false, "TID");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property GoodsPath = new Property(7, String.class, "goodsPath", false, "GOODS_PATH");
        public final static Property MarketGoodsId = new Property(8, String.class, "marketGoodsId", false, "MARKET_GOODS_ID");
        public final static Property PromulgatorId = new Property(9, String.class, "promulgatorId", false, "PROMULGATOR_ID");
        public final static Property BuyerId = new Property(10, String.class, "buyerId", false, "BUYER_ID");
        /**
         * OrderStatus is a primitive int and is never null.
         */
        public final static Property OrderStatus = new Property(11, int.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property OrderId = new Property(12, String.class, "orderId", false, "ORDER_ID");
    }


    public ConversationMarketBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ConversationMarketBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between CREATE TABLE IF NOT EXISTS, which tolerates an existing table, and plain
        // CREATE TABLE, which raises an error on one.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow ordinal order. TIMESTAMP, USER_ID and ORDER_STATUS are NOT NULL because
        // their fields are primitives; the rest accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_MARKET_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONVERSATION_ID\" TEXT," + // 1: conversationId
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 2: timestamp
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"TID\" TEXT," + // 4: tid
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"GOODS_PATH\" TEXT," + // 7: goodsPath
                "\"MARKET_GOODS_ID\" TEXT," + // 8: marketGoodsId
                "\"PROMULGATOR_ID\" TEXT," + // 9: promulgatorId
                "\"BUYER_ID\" TEXT," + // 10: buyerId
                "\"ORDER_STATUS\" INTEGER NOT NULL ," + // 11: orderStatus
                "\"ORDER_ID\" TEXT);"); // 12: orderId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Adds IF EXISTS only on request; without it, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_MARKET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationMarketBean entity) {
        // Resets every parameter to NULL, so the String fields skipped below when null do not
        // inherit values bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        // An unset id stays NULL, which lets SQLite generate the AUTOINCREMENT key; a set id is
        // written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        // Bound without a null check because timestamp and userId are primitives; the int userId
        // widens to long.
        stmt.bindLong(3, entity.getTimestamp());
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
 
        String goodsPath = entity.getGoodsPath();
        if (goodsPath != null) {
            stmt.bindString(8, goodsPath);
        }
 
        String marketGoodsId = entity.getMarketGoodsId();
        if (marketGoodsId != null) {
            stmt.bindString(9, marketGoodsId);
        }
 
        String promulgatorId = entity.getPromulgatorId();
        if (promulgatorId != null) {
            stmt.bindString(10, promulgatorId);
        }
 
        String buyerId = entity.getBuyerId();
        if (buyerId != null) {
            stmt.bindString(11, buyerId);
        }
        // Parameter 12 holds ordinal 11, the primitive orderStatus.
        stmt.bindLong(12, entity.getOrderStatus());
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(13, orderId);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain Android SQLiteStatement, so any change to
     * one must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationMarketBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        stmt.bindLong(3, entity.getTimestamp());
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
 
        String goodsPath = entity.getGoodsPath();
        if (goodsPath != null) {
            stmt.bindString(8, goodsPath);
        }
 
        String marketGoodsId = entity.getMarketGoodsId();
        if (marketGoodsId != null) {
            stmt.bindString(9, marketGoodsId);
        }
 
        String promulgatorId = entity.getPromulgatorId();
        if (promulgatorId != null) {
            stmt.bindString(10, promulgatorId);
        }
 
        String buyerId = entity.getBuyerId();
        if (buyerId != null) {
            stmt.bindString(11, buyerId);
        }
        stmt.bindLong(12, entity.getOrderStatus());
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(13, orderId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id at offset, or null if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a fresh entity from the 13 columns starting at offset, in constructor argument order.
     * For example, with offset 0, timestamp comes from getLong(2) and orderId from column 12, or
     * is null if that column is NULL.
     */
    @Override
    public ConversationMarketBean readEntity(Cursor cursor, int offset) {
        ConversationMarketBean entity = new ConversationMarketBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conversationId
            cursor.getLong(offset + 2), // timestamp
            cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // goodsPath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // marketGoodsId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // promulgatorId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // buyerId
            cursor.getInt(offset + 11), // orderStatus
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // orderId
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance field by field from the same columns; a NULL String column
     * sets its field to null.
     */
    @Override
    public void readEntity(Cursor cursor, ConversationMarketBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConversationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read with getLong to match the long timestamp field.
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setUserId(cursor.getInt(offset + 3));
        entity.setTid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoodsPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMarketGoodsId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPromulgatorId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBuyerId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrderStatus(cursor.getInt(offset + 11));
        entity.setOrderId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * Writes the row id assigned on insert into the entity and returns it as the key, so the same
     * object can later be updated or deleted by id.
     */
    @Override
    protected final Long updateKeyAfterInsert(ConversationMarketBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates null: both a null entity and an unsaved entity yield null.
     */
    @Override
    public Long getKey(ConversationMarketBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity and reports whether an id has been assigned.
     */
    @Override
    public boolean hasKey(ConversationMarketBean entity) {
        return entity.getId() != null;
    }

    /**
     * Entities may be modified by this DAO, as updateKeyAfterInsert and the in-place readEntity
     * do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
