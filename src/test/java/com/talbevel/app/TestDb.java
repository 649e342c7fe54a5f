/*
 * Each helper opens the file at the same path ApplicationUtil builds, does one thing and closes it
 * through try-with-resources, so no handle stays open between test steps. exec runs statements in
 * order without a transaction, so a failing statement leaves the earlier ones applied.
 */
package com.talbevel.app;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;

/**
 * Plain SQL on the database file that the app prepared when it started, for making rows and
 * reading them back in tests.
 */
public final class TestDb {
    public static File file() {
        return new File(ApplicationUtil.getInternalStoragePath() + File.separator
                + ApplicationConstant.FOLDER_NAME + File.separator + ApplicationConstant.DB_NAME);
    }

    public static void exec(String... statements) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file().getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            for (String sql : statements) {
                db.execSQL(sql);
            }
        }
    }

    /** The first value of the query, or null. */
    public static String value(String sql) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file().getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            // stringForQuery throws SQLiteDoneException when the query has no row; that is turned
            // into null.
            return DatabaseUtils.stringForQuery(db, sql, null);
        } catch (android.database.sqlite.SQLiteDoneException none) {
            return null;
        }
    }

    public static int version() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file().getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            // Reads the version stored in the database file itself.
            return db.getVersion();
        }
    }
}
