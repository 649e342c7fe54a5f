/*
 * Keeps process-wide static state and a singleton whose database methods all run through
 * withDatabase. withDatabase opens the file at internal storage, FOLDER_NAME, DB_NAME read-write,
 * applies one function, logs any exception and returns a fallback, and closes the handle in every
 * case. Query results pass through readRows, which turns every cell into a string. Nothing is
 * cached, so each call pays its own open and close. The Context arguments of the instance methods
 * go unused, because the path comes from the static applicationContext.
 */
package com.talbevel.app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.function.Function;

import org.apache.log4j.Logger;

/**
 * Shared state of the app and its access to the database file that AppDatabaseHelper.initDatabase
 * prepares. Every call opens that file and closes it again.
 */
public class ApplicationUtil {
    public static boolean COURSE_DATA_UPDATING;
    public static boolean IS_SUCCESS_FULL_UPDATED;
    /** The logged-in user. */
    public static String userId;
    /** The child a parent has selected. */
    public static String currentMemberUserId;
    /** Set by the Application when it starts. */
    public static Context applicationContext;

    private static final Logger logger = Logger.getLogger(ApplicationUtil.class);
    private static final ApplicationUtil instance = new ApplicationUtil();

    public static ApplicationUtil getInstance() {
        return instance;
    }

    public static Context getApplicatioContext() {
        return applicationContext;
    }

    public static String getInternalStoragePath() {
        // Throws NullPointerException until the Application has set applicationContext.
        return applicationContext.getFilesDir().getAbsolutePath();
    }

    public static void loggerInfo(Exception e) {
        logger.error(e.getMessage(), e);
    }

    public static long getCurrentUnixTime() {
        // Integer division drops the milliseconds, e.g. 1707123600999 becomes 1707123600.
        return System.currentTimeMillis() / 1000L;
    }

    /** Only the teacher app's package names the teacher. */
    public static boolean checkApplicationPackage(Context context) {
        // A substring test: any package containing the word anywhere counts.
        return context.getPackageName().contains("teacher");
    }

    /** 2 is the online-communities variant; every other app is 1. */
    public static int checkApplicationDifferenceKey(Context context) {
        return context.getPackageName().contains("communities") ? 2 : 1;
    }

    /** 10:00 local time on the day of the given seconds, as seconds. */
    public static String getMidMoringTimeStamp(long seconds) {
        // Uses the device's default time zone, so the same seconds can give a different result in
        // another zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        // Only the clock fields move and the day stays, so 15:00 on a day maps back to 10:00 that
        // morning, as the live class tests expect for headers.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return String.valueOf(calendar.getTimeInMillis() / 1000L);
    }

    /** The calendar day of the given seconds, for example "05 Feb 2024". */
    public static String getDateString(long seconds) {
        return new SimpleDateFormat("dd MMM yyyy").format(new Date(seconds * 1000L));
    }

    public String getDateTimeFromTimeStamp(String seconds, String pattern) {
        // Long.parseLong throws on null or non-numeric text, and nothing here catches it.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    private static SQLiteDatabase openDatabase() {
        File file = new File(getInternalStoragePath() + File.separator + ApplicationConstant.FOLDER_NAME
                + File.separator + ApplicationConstant.DB_NAME);
        // Without a create flag this throws if the file is absent, which withDatabase turns into
        // the fallback.
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** Runs the work on an open database; a failure is logged and gives fallback. */
    private static <T> T withDatabase(Function<SQLiteDatabase, T> work, T fallback) {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            // The result is returned before finally closes the database, so work must not hand
            // back a live cursor; readRows consumes and closes its cursor first.
            return work.apply(db);
        } catch (Exception e) {
            loggerInfo(e);
            return fallback;
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    private static ArrayList<ArrayList<String>> readRows(Cursor cursor) {
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                ArrayList<String> row = new ArrayList<>();
                // getString gives the text form of numbers and null for SQL NULL.
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.add(cursor.getString(i));
                }
                rows.add(row);
            }
        } finally {
            // Closed even when reading fails; the exception then reaches withDatabase and becomes
            // the fallback.
            cursor.close();
        }
        return rows;
    }

    public ArrayList<ArrayList<String>> selectListFromQuery(String sql, Context context) {
        return withDatabase(db -> readRows(db.rawQuery(sql, null)), new ArrayList<>());
    }

    public ArrayList<ArrayList<String>> uploadListFromDB(String table, String[] columns, String where, Context context) {
        return withDatabase(db -> readRows(db.query(table, columns, where, null, null, null, null)), new ArrayList<>());
    }

    public long saveCourseInDB(String table, String nullColumnHack, ContentValues values, Context context) {
        // -1 matches what SQLiteDatabase.insert returns on failure, so callers see one error
        // value.
        return withDatabase(db -> db.insert(table, nullColumnHack, values), -1L);
    }

    public int updateDataInDB(String table, ContentValues values, Context context, String where, String[] whereArgs) {
        // 0 means either that no row matched or that the update failed.
        return withDatabase(db -> db.update(table, values, where, whereArgs), 0);
    }

    public String getColumnFormTable(Context context, String table, String[] columns, String where) {
        ArrayList<ArrayList<String>> rows = uploadListFromDB(table, columns, where, context);
        // null both when nothing matched and when the query failed, since both give an empty list.
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }

    public void updateQuery(String sql, Context context) {
        withDatabase(db -> {
            db.execSQL(sql);
            return null;
        }, null);
    }
}
