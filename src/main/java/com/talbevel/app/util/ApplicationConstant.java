/*
 * DB_NAME and FOLDER_NAME together make the database path under internal storage that
 * ApplicationUtil and the tests open; UPDATE_FOLDER_NAME is another folder under internal storage.
 */
package com.talbevel.app.util;

/**
 * Names and numbers of the student app. APP_NAME is not final: the schema helper branches on it.
 */
public class ApplicationConstant {
    public static final String DB_NAME = "talbevel.db";
    public static final String FOLDER_NAME = "Talbevel";
    public static final String UPDATE_FOLDER_NAME = "update";
    public static String APP_NAME = "student";
    /**
     * Added to a local row id to make a local server id that cannot collide with a server's.
     */
    public static final long MAKE_LOCAL_SERVER_ID_DIFFRENCE = 1000000000L;
}
