/*
 * Registers the eight table DAOs against one database, creates or drops all their tables, and
 * hands out DaoSession objects built from the registered configurations. OpenHelper ties table
 * creation to the first opening of a database file.
 */
package com.fennorex.quanclubs.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value goes to the base class and to OpenHelper. Android's open helper compares it with
     * the version stored in the file, so raising it triggers the upgrade path.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes its statement fail, and the
        // calls after it do not run.
        ChatMessageBeanDao.createTable(db, ifNotExists);
        ChatMessageMarketBeanDao.createTable(db, ifNotExists);
        ConversationBeanDao.createTable(db, ifNotExists);
        ConversationMarketBeanDao.createTable(db, ifNotExists);
        HistorySearchDao.createTable(db, ifNotExists);
        ImUserInfoBeanDao.createTable(db, ifNotExists);
        NoticeMessageBeanDao.createTable(db, ifNotExists);
        ShareMessageBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatMessageBeanDao.dropTable(db, ifExists);
        ChatMessageMarketBeanDao.dropTable(db, ifExists);
        ConversationBeanDao.dropTable(db, ifExists);
        ConversationMarketBeanDao.dropTable(db, ifExists);
        HistorySearchDao.dropTable(db, ifExists);
        ImUserInfoBeanDao.dropTable(db, ifExists);
        NoticeMessageBeanDao.dropTable(db, ifExists);
        ShareMessageBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android SQLiteDatabase in StandardDatabase, so both entry points share the
        // Database constructor below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds that DAO's configuration to daoConfigMap, which newSession hands
        // to every session.
        registerDaoClass(ChatMessageBeanDao.class);
        registerDaoClass(ChatMessageMarketBeanDao.class);
        registerDaoClass(ConversationBeanDao.class);
        registerDaoClass(ConversationMarketBeanDao.class);
        registerDaoClass(HistorySearchDao.class);
        registerDaoClass(ImUserInfoBeanDao.class);
        registerDaoClass(NoticeMessageBeanDao.class);
        registerDaoClass(ShareMessageBeanDao.class);
    }

    public DaoSession newSession() {
        // Uses the Session identity scope, so within one session, loading the same key twice
        // returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only for a database file with no schema yet, so
            // plain CREATE TABLE is expected to succeed.
            createAllTables(db, false);
        }
    }
}
