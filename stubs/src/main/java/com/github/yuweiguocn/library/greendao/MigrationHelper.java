// Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn, not served): only the members this project calls.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Upgrades a greenDAO schema and keeps the rows of the given tables: each existing table is
 * copied to a temporary table, all tables are dropped and created anew from the current schema,
 * then the columns that the old and the new table share are copied back. A new NOT NULL column
 * (a primitive property) gets 0 in the old rows; other new columns stay NULL.
 */
public final class MigrationHelper {
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (!tableExists(db, config.tablename)) continue;
            String temp = quote(config.tablename + TEMP_SUFFIX);
            db.execSQL("DROP TABLE IF EXISTS " + temp);
            db.execSQL("CREATE TEMPORARY TABLE " + temp + " AS SELECT * FROM " + quote(config.tablename));
            saved.add(config);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : saved) {
            String temp = config.tablename + TEMP_SUFFIX;
            Set<String> oldColumns = columnsOf(db, temp);
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            for (Property property : config.properties) {
                String value;
                if (oldColumns.contains(property.columnName)) {
                    value = quote(property.columnName);
                } else if (property.type.isPrimitive()) {
                    value = "0";
                } else {
                    continue;
                }
                into.append(into.length() > 0 ? "," : "").append(quote(property.columnName));
                select.append(select.length() > 0 ? "," : "").append(value);
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + into + ") SELECT " + select + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static Set<String> columnsOf(Database db, String table) {
        Set<String> columns = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int name = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) columns.add(cursor.getString(name));
        }
        return columns;
    }

    private static String quote(String identifier) {
        return "\"" + identifier + "\"";
    }

    /** Drops and creates all tables of the schema, as DaoMaster does. */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }
}
