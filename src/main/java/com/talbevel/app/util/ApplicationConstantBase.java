/*
 * Mutable process-wide statics with no locking; BUILD_CONFIG starts at 0, EMAIL_LOGIN at 1, and
 * the rest at zero, false or null.
 */
package com.talbevel.app.util;

/**
 * Build switches and settings that the schema helper and the university details read or write.
 */
public class ApplicationConstantBase {
    public static int BUILD_CONFIG = 0;
    public static int EMAIL_LOGIN = 1;
    public static String APPLICATION_COLOR_THEME;
    public static int commonAttendanceTime;
    public static boolean ALTERNATE_LOGIN_VISIBLE;
}
