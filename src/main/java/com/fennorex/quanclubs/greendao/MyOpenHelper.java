/*
 * Opens the database through DaoMaster's helper and, when the schema version goes up, migrates the
 * eight listed tables instead of dropping their rows.
 */
package com.fennorex.quanclubs.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper calls back into this listener to drop and recreate the tables through
        // DaoMaster's dropAllTables and createAllTables; the DAO classes after it name the tables
        // whose rows are carried across.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, //以下所有数据表都会保留原有数据
                ChatMessageBeanDao.class,
                ConversationBeanDao.class,
                HistorySearchDao.class,
                ImUserInfoBeanDao.class,
                NoticeMessageBeanDao.class,
                ConversationMarketBeanDao.class,
                ChatMessageMarketBeanDao.class,
                ShareMessageBeanDao.class);
    }
}
