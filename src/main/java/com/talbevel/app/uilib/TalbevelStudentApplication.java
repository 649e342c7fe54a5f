/*
 * The context is stored first; until then ApplicationUtil's path helper throws
 * NullPointerException, so no code may reach it earlier.
 */
package com.talbevel.app.uilib;

import android.app.Application;

import com.talbevel.app.util.ApplicationUtil;

import app.database.AppDatabaseHelper;

/**
 * The student app. On start it keeps its context for ApplicationUtil and brings the database to
 * the current schema.
 */
public class TalbevelStudentApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationUtil.applicationContext = this;
        new AppDatabaseHelper(this).initDatabase(this);
    }
}
