/*
 * Maps ImUserInfoBean entities to rows of IM_USER_INFO_BEAN, keyed by a String nUid that the
 * caller supplies rather than a number from SQLite. Its eleven columns keep one order across
 * Properties, createTable, the bind indexes and the cursor offsets, with each bind index equal to
 * the ordinal plus one. Text fields other than the key may be null and are then left unbound. The
 * int fields are bound as longs and the boolean isContact as 1 or 0. Because the caller sets the
 * key, updateKeyAfterInsert ignores the row id and hasKey is not supported.
 */
package com.fennorex.quanclubs.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "IM_USER_INFO_BEAN".
*/
public class ImUserInfoBeanDao extends AbstractDao<ImUserInfoBean, String> {

    public static final String TABLENAME = "IM_USER_INFO_BEAN";

    /**
     * Properties of entity ImUserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is a String, which is why this DAO's key type is String; its ordinal 0
         * makes it the first column and the first cursor offset.
         */
        public final static Property NUid = new Property(0, String.class, "nUid", true, "N_UID");
        public final static Property SHeadimgurl = new Property(1, String.class, "sHeadimgurl", false, "S_HEADIMGURL");
        public final static Property SNickname = new Property(2, String.class, "sNickname", false, "S_NICKNAME");
        public final static Property SBirthday = new Property(3, String.class, "sBirthday", false, "S_BIRTHDAY");
        public final static Property SCode = new Property(4, String.class, "sCode", false, "S_CODE");
        public final static Property BRealName = new Property(5, int.class, "bRealName", false, "B_REAL_NAME");
        public final static Property NPhone = new Property(6, String.class, "nPhone", false, "N_PHONE");
        public final static Property NLv = new Property(7, int.class, "nLv", false, "N_LV");
        /**
         * Declared boolean but stored in an INTEGER column; the bind and read code below converts
         * it to 1 or 0 and back.
         */
        public final static Property IsContact = new Property(8, boolean.class, "isContact", false, "IS_CONTACT");
        public final static Property RemarkName = new Property(9, String.class, "remarkName", false, "REMARK_NAME");
        public final static Property UserId = new Property(10, int.class, "userId", false, "USER_ID");
    }


    public ImUserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ImUserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // N_UID is TEXT PRIMARY KEY NOT NULL, so no two rows can share a nUid and every row needs
        // one; the three int fields and IS_CONTACT are also NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IM_USER_INFO_BEAN\" (" + //
                "\"N_UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: nUid
                "\"S_HEADIMGURL\" TEXT," + // 1: sHeadimgurl
                "\"S_NICKNAME\" TEXT," + // 2: sNickname
                "\"S_BIRTHDAY\" TEXT," + // 3: sBirthday
                "\"S_CODE\" TEXT," + // 4: sCode
                "\"B_REAL_NAME\" INTEGER NOT NULL ," + // 5: bRealName
                "\"N_PHONE\" TEXT," + // 6: nPhone
                "\"N_LV\" INTEGER NOT NULL ," + // 7: nLv
                "\"IS_CONTACT\" INTEGER NOT NULL ," + // 8: isContact
                "\"REMARK_NAME\" TEXT," + // 9: remarkName
                "\"USER_ID\" INTEGER NOT NULL );"); // 10: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IM_USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImUserInfoBean entity) {
        // Clearing first matters because null text fields are skipped below; without it a reused
        // statement would keep the previous entity's values at those positions.
        stmt.clearBindings();
        // nUid is bound without a null check, so it must be non-null before insert or update;
        // Android's statement rejects a null string with IllegalArgumentException, and the column
        // also refuses NULL.
        stmt.bindString(1, entity.getNUid());
 
        String sHeadimgurl = entity.getSHeadimgurl();
        if (sHeadimgurl != null) {
            stmt.bindString(2, sHeadimgurl);
        }
 
        String sNickname = entity.getSNickname();
        if (sNickname != null) {
            stmt.bindString(3, sNickname);
        }
 
        String sBirthday = entity.getSBirthday();
        if (sBirthday != null) {
            stmt.bindString(4, sBirthday);
        }
 
        String sCode = entity.getSCode();
        if (sCode != null) {
            stmt.bindString(5, sCode);
        }
        stmt.bindLong(6, entity.getBRealName());
 
        String nPhone = entity.getNPhone();
        if (nPhone != null) {
            stmt.bindString(7, nPhone);
        }
        stmt.bindLong(8, entity.getNLv());
        // For example, isContact true binds 1 and false binds 0; reading turns any nonzero value
        // back into true.
        stmt.bindLong(9, entity.getIsContact() ? 1L: 0L);
 
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(10, remarkName);
        }
        // Parameter 11 is the last column, so adding a column means changing the Properties
        // ordinals, createTable, these indexes and the read offsets together.
        stmt.bindLong(11, entity.getUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImUserInfoBean entity) {
        // Same bindings as the DatabaseStatement version, here for Android's SQLiteStatement; the
        // two must stay in step.
        stmt.clearBindings();
        stmt.bindString(1, entity.getNUid());
 
        String sHeadimgurl = entity.getSHeadimgurl();
        if (sHeadimgurl != null) {
            stmt.bindString(2, sHeadimgurl);
        }
 
        String sNickname = entity.getSNickname();
        if (sNickname != null) {
            stmt.bindString(3, sNickname);
        }
 
        String sBirthday = entity.getSBirthday();
        if (sBirthday != null) {
            stmt.bindString(4, sBirthday);
        }
 
        String sCode = entity.getSCode();
        if (sCode != null) {
            stmt.bindString(5, sCode);
        }
        stmt.bindLong(6, entity.getBRealName());
 
        String nPhone = entity.getNPhone();
        if (nPhone != null) {
            stmt.bindString(7, nPhone);
        }
        stmt.bindLong(8, entity.getNLv());
        stmt.bindLong(9, entity.getIsContact() ? 1L: 0L);
 
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(10, remarkName);
        }
        stmt.bindLong(11, entity.getUserId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // No isNull check is needed here because the key column is NOT NULL.
        return cursor.getString(offset + 0);
    }    

    @Override
    public ImUserInfoBean readEntity(Cursor cursor, int offset) {
        // Nullable text columns come back as null through isNull, while bRealName, nLv and userId
        // are NOT NULL and are read as ints. For example, a row with IS_CONTACT 1 and REMARK_NAME
        // NULL gives isContact true and remarkName null.
        ImUserInfoBean entity = new ImUserInfoBean( //
            cursor.getString(offset + 0), // nUid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sHeadimgurl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sNickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sBirthday
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sCode
            cursor.getInt(offset + 5), // bRealName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nPhone
            cursor.getInt(offset + 7), // nLv
            cursor.getShort(offset + 8) != 0, // isContact
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remarkName
            cursor.getInt(offset + 10) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ImUserInfoBean entity, int offset) {
        // Overwrites every field of an existing object, the key included, using the same offsets
        // as the method above.
        entity.setNUid(cursor.getString(offset + 0));
        entity.setSHeadimgurl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSBirthday(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBRealName(cursor.getInt(offset + 5));
        entity.setNPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNLv(cursor.getInt(offset + 7));
        entity.setIsContact(cursor.getShort(offset + 8) != 0);
        entity.setRemarkName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserId(cursor.getInt(offset + 10));
    }
    
    @Override
    protected final String updateKeyAfterInsert(ImUserInfoBean entity, long rowId) {
        // The row id from SQLite is not this table's key, so it is ignored and the nUid the caller
        // set is returned unchanged.
        return entity.getNUid();
    }
    
    @Override
    public String getKey(ImUserInfoBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getNUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImUserInfoBean entity) {
        // Any call throws; because the key column can't be null, this method is never used to test
        // whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
