/*
 * Robolectric tests of AppDatabaseHelper.initDatabase on the database file that already exists
 * when a test starts. A test either checks that file as is, or first replaces it through
 * oldDatabase with a bare schema at an older version. It then runs initDatabase again and reads
 * the outcome through TestDb. Switches in ApplicationConstantBase are process-wide statics, so the
 * tests that change them restore the old value in finally; otherwise later tests would run under
 * the wrong build.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.talbevel.app.TestDb;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static boolean hasColumn(String table, String column) {
        return TestDb.value("SELECT count(*) FROM pragma_table_info('" + table + "') WHERE name='" + column + "'").equals("1");
    }

    private static boolean hasTable(String table) {
        // Only rows of type table count, so an index or view with that name gives false.
        return TestDb.value("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + table + "'").equals("1");
    }

    /** The tables that the upgrade steps from version 2 alter. */
    private static final String[] OLD_TABLES = {
            "CREATE TABLE user_setting (id INTEGER PRIMARY KEY, last_sync_time, sync_pending_status, course_structure, image_download, file_download)",
            "CREATE TABLE course (course_id INTEGER PRIMARY KEY, modified_time)",
            "CREATE TABLE configuration (key, value, description)",
            "CREATE TABLE country_data (server_id)",
            "CREATE TABLE content (id INTEGER PRIMARY KEY, mod_name, status, failed_count)",
            "CREATE TABLE sync_table (id INTEGER PRIMARY KEY, status, failed_count)",
            "CREATE TABLE sync_image (id INTEGER PRIMARY KEY, status, failed_count)",
            "CREATE TABLE user (id INTEGER PRIMARY KEY)",
            "CREATE TABLE participant (id INTEGER PRIMARY KEY)",
            "CREATE TABLE assignment_grade_detail (id INTEGER PRIMARY KEY)",
            "CREATE TABLE topic (id INTEGER PRIMARY KEY)",
            "CREATE TABLE blocks (id INTEGER PRIMARY KEY)",
            "CREATE TABLE notes (id INTEGER PRIMARY KEY)",
            "CREATE TABLE forum_post (id INTEGER PRIMARY KEY)",
            "CREATE TABLE chatroom_messages (id INTEGER PRIMARY KEY)",
            "CREATE TABLE file_share (id INTEGER PRIMARY KEY)",
            "CREATE TABLE message_inbox (id INTEGER PRIMARY KEY)",
            "CREATE TABLE admin_message_inbox (id INTEGER PRIMARY KEY)",
            "CREATE TABLE activities (id INTEGER PRIMARY KEY)",
            "CREATE TABLE course_user (id INTEGER PRIMARY KEY)",
            "CREATE TABLE attendance_detail (id INTEGER PRIMARY KEY)",
            "CREATE TABLE answer (id INTEGER PRIMARY KEY)",
            "CREATE TABLE question (id INTEGER PRIMARY KEY)",
            "CREATE TABLE assignment_comment (id INTEGER PRIMARY KEY)"};

    /** Replaces the app's database file with one at the given version holding these tables. */
    private static void oldDatabase(int version, String... statements) {
        File file = TestDb.file();
        // Asserting the delete also proves the file existed, so a test cannot pass against a
        // database it never replaced.
        assertTrue(file.delete());
        // Try-with-resources closes this handle before initDatabase opens the file again.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            for (String sql : statements) {
                db.execSQL(sql);
            }
            // The version is stored in the file, where TestDb.version reads it and the upgrade
            // decides its starting step.
            db.setVersion(version);
        }
    }

    @Test
    public void newInstallGetsTheWholeSchemaOnceAtVersion21() {
        // Taken after startup wrote lastAccessTime, so the gap is small, e.g. 1707123604 minus
        // 1707123601 is 3, inside the 5-second window.
        long now = ApplicationUtil.getCurrentUnixTime();
        assertEquals(21, TestDb.version());
        for (String table : new String[]{"user", "course", "topic", "training_data", "sports_interest", "menus", "module_label", "video_analytic"}) {
            assertTrue(table, hasTable(table));
        }
        // APP_NAME is student here, so the teacher-only columns must be absent.
        assertFalse("the teacher's columns", hasColumn("topic", "is_sync"));
        long lastAccess = Long.parseLong(TestDb.value("SELECT value FROM configuration WHERE key='lastAccessTime'"));
        assertTrue(Math.abs(now - lastAccess) <= 5);
        String rows = TestDb.value("SELECT count(*) FROM configuration");

        // A second run on a current file must add no configuration rows and leave the version
        // alone, so repeated starts do not duplicate seed data.
        new AppDatabaseHelper(context).initDatabase(context);
        assertEquals(rows, TestDb.value("SELECT count(*) FROM configuration"));
        assertEquals(21, TestDb.version());
    }

    @Test
    public void upgradeFrom20AddsTheColumnAndDeletesTheUpdateFolder() throws Exception {
        oldDatabase(20, "CREATE TABLE participant (id INTEGER PRIMARY KEY, first_name VARCHAR)");
        File update = new File(ApplicationUtil.getInternalStoragePath(), ApplicationConstant.UPDATE_FOLDER_NAME);
        // The nested folder makes the update folder non-empty, so its disappearance shows the
        // deletion removes contents too.
        assertTrue(new File(update, "part").mkdirs());

        new AppDatabaseHelper(context).initDatabase(context);

        assertEquals(21, TestDb.version());
        assertTrue(hasColumn("participant", "assigned_users"));
        assertFalse(update.exists());
    }

    @Test
    public void upgradeFrom4WithEmailLoginReaches21() {
        int emailLogin = ApplicationConstantBase.EMAIL_LOGIN;
        ApplicationConstantBase.EMAIL_LOGIN = 1;
        try {
            oldDatabase(4, OLD_TABLES);

            new AppDatabaseHelper(context).initDatabase(context);

            assertEquals(21, TestDb.version());
            // These columns come from later steps, showing the chain from 4 ran through to 21.
            assertTrue(hasColumn("training_data", "isAttendee"));
            assertTrue(hasColumn("user_unversity_detail", "modified_time"));
        } finally {
            ApplicationConstantBase.EMAIL_LOGIN = emailLogin;
        }
    }

    @Test
    public void upgradeFrom2OfABuildConfig1StudentAddsTheRepresentativeColumnOnce() {
        int buildConfig = ApplicationConstantBase.BUILD_CONFIG;
        // With BUILD_CONFIG 1 and the student APP_NAME, the upgrade takes the branch that adds the
        // representative column. Adding it twice would fail, and as the rollback test shows, a
        // failure leaves the old version, so reaching 21 proves it was added once.
        ApplicationConstantBase.BUILD_CONFIG = 1;
        try {
            oldDatabase(2, OLD_TABLES);

            new AppDatabaseHelper(context).initDatabase(context);

            assertEquals(21, TestDb.version());
            assertTrue(hasColumn("course_user", "is_reprentative"));
            assertTrue(hasTable("enroll_student_course"));
        } finally {
            ApplicationConstantBase.BUILD_CONFIG = buildConfig;
        }
    }

    @Test
    public void upgradeFrom18AlsoCreatesThePromotionTableAndGrades() {
        oldDatabase(18, "CREATE TABLE participant (id INTEGER PRIMARY KEY)",
                "CREATE TABLE assignment_grade_detail (id INTEGER PRIMARY KEY)");

        new AppDatabaseHelper(context).initDatabase(context);

        assertEquals(21, TestDb.version());
        assertTrue(hasTable("promotion"));
        assertTrue(hasColumn("assignment_grade_detail", "str_grade"));
        // Quotes are stripped so the default counts whether it was written as null or 'null'.
        assertEquals("null", TestDb.value("SELECT dflt_value FROM pragma_table_info('assignment_grade_detail') WHERE name='str_grade'").replace("'", ""));
    }

    @Test
    public void aFailingStepRollsTheWholeUpgradeBack() {
        // Version 19 without participant: the second ALTER fails after the first has run.
        oldDatabase(19, "CREATE TABLE assignment_grade_detail (id INTEGER PRIMARY KEY)");

        new AppDatabaseHelper(context).initDatabase(context);

        // 19 and no str_grade: neither the version bump nor the ALTER that succeeded survives the
        // failure.
        assertEquals(19, TestDb.version());
        assertFalse(hasColumn("assignment_grade_detail", "str_grade"));
    }

    @Test
    public void theHelpersOwnOpenCreatesItsDatabaseThroughOnCreate() {
        // deleteDatabase removes DB_NAME from the context's standard database folder, so
        // getWritableDatabase must create it and run onCreate to reach version 21.
        context.deleteDatabase(ApplicationConstant.DB_NAME);
        AppDatabaseHelper helper = new AppDatabaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(21, db.getVersion());
        assertNotNull(android.database.DatabaseUtils.stringForQuery(db, "SELECT name FROM sqlite_master WHERE name='sports_interest'", null));
        helper.close();
    }
}
