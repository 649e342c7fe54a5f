/*
 * Holds a Context and forwards to the ApplicationUtil singleton; getInstance builds a new adapter
 * on every call, so adapters share nothing but that singleton.
 */
package com.talbevel.app.database;

import android.content.Context;

import com.talbevel.app.util.ApplicationUtil;

/**
 * Single-value reads and plain statements on the app database, through ApplicationUtil.
 */
public class DBAdapter {
    public Context context;

    public DBAdapter(Context context) {
        this.context = context;
    }

    public static DBAdapter getInstance(Context context) {
        return new DBAdapter(context);
    }

    /** The first value of the first row, or null. */
    public String getSingleValue(String table, String[] columns, String where) {
        // The where string goes to the query as is, with no arguments, so any values must already
        // be written into it.
        return ApplicationUtil.getInstance().getColumnFormTable(context, table, columns, where);
    }

    /** A statement that fails is logged, not thrown. */
    public void executeQuery(String sql) {
        ApplicationUtil.getInstance().updateQuery(sql, context);
    }
}
