/*
 * Builds and migrates the app's local SQLite schema. createAllTables lays down the whole current
 * schema in one pass for a database at version 0. onUpgrade brings an older database up to
 * dbVersion by running per-version step helpers in a fixed chain, starting at the stored version's
 * step. initDatabase drives this itself on a file under the static storagePath, wrapping creation
 * or upgrade and the version write in one transaction; the same onCreate and onUpgrade also serve
 * SQLiteOpenHelper's own open path. Many statements branch on BUILD_CONFIG, APP_NAME and the
 * package checks, so the schema differs between app variants. The constructor sets the static
 * paths and error reporter, which all instances share.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.talbevel.app.uilib.TalbevelStudentApplication;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import app.reporting.ErrorReporter;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * Works both as a SQLiteOpenHelper, whose onCreate and onUpgrade the framework calls when it opens
 * DB_NAME, and as a manual migrator through initDatabase. The step helpers are public and final
 * and take the database as a parameter, so they run inside whatever transaction the caller holds.
 * Their state comes from the context field, used by the package checks, the shared logger and the
 * static storagePath. Each helper assumes the tables made by earlier steps already exist, so
 * calling one out of order can fail on a missing table or a duplicate column.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Read by ApplicationUtil.checkApplicationPackage and checkApplicationDifferenceKey inside the
     * schema helpers, which pick tables and columns from the result. The constructor sets it and
     * initDatabase replaces it with its own argument. The package-dependent branches therefore
     * follow the most recently supplied context, and a migration run through initDatabase uses the
     * context passed there, not the one given at construction.
     */
    public Context context = null;
    /**
     * Target version that onUpgrade and initDatabase compare against. The same number is written
     * as a literal in the constructor, whose super call cannot read this field.
     */
    public int dbVersion = 21;
    /**
     * Static, so every construction overwrites it for all instances at once. initDatabase,
     * resetSyncStatusAndCache and the failure handling in createAllTables all build their file
     * paths from it. Because those are instance methods, the constructor has always run before
     * them and the field is set by then.
     */
    public static String storagePath;
    /**
     * Built in the constructor from storagePath, UPDATE_FOLDER_NAME and a trailing separator. For
     * example, a storage path /s and a folder name u give /s/u/. onUpgrade deletes this directory
     * once its chosen branch returns without an exception.
     */
    public static String updateFolderPath;
    /**
     * Shared reporter, replaced on each construction. createAllTables passes it the exception that
     * stopped table creation, after trying to clean up the app folder.
     */
    public static ErrorReporter errorReporter;
    /**
     * Per-instance log4j logger, fetched under ApplicationUtil's class in the constructor.
     * initDatabase and the upgrade helpers write their progress through it at warn level, so the
     * upgrade path can be traced in the log.
     */
    public final Logger logger;


    /**
     * Sets up the state that the other methods read. The static storage and update paths and the
     * reporter are assigned here, before any database work, because initDatabase and the cleanup
     * code build paths from them. The super call only records the name and version 21.
     * SQLiteOpenHelper opens nothing at construction. When a database is later requested through
     * it, it compares the stored version with 21 and calls onCreate or onUpgrade as needed.
     */
    public AppDatabaseHelper(Context context) {
        super(context, ApplicationConstant.DB_NAME, null, 21);

        errorReporter = new ErrorReporter();
        Logger.getLogger(TalbevelStudentApplication.class);
        // The internal storage root comes from ApplicationUtil. The database folder, the
        // downloaded content folder and the update folder are all built below it.
        storagePath = ApplicationUtil.getInternalStoragePath();
        this.context = context;
        // The trailing separator is part of the stored string, so the path names a directory.
        // onUpgrade turns it into a File and deletes that directory with its contents.
        updateFolderPath = storagePath + File.separator + ApplicationConstant.UPDATE_FOLDER_NAME + File.separator;
        logger = Logger.getLogger(ApplicationUtil.class);
    }

    /**
     * Opens the database file directly, bypassing the helper's own open path, then applies
     * creation or upgrade itself. Every exception is caught, printed and passed to
     * ApplicationUtil.loggerInfo, so the caller gets no signal that anything failed. This includes
     * the read-only refusal and any migration statement that throws. When the transaction rolls
     * back, the stored version stays as it was, so the next call retries from that same version.
     */
    public void initDatabase(final Context ctx) {
        // Replaces the field so that the package checks made during creation or upgrade use this
        // context.
        context = ctx;
        SQLiteDatabase sqldb = null;
        try {
            // The folder has to exist before openOrCreateDatabase, which creates the database file
            // but not missing parent directories. mkdirs creates the whole chain. If it cannot,
            // the open below throws, and the outer catch handles that.
            File databasePath = new File(AppDatabaseHelper.storagePath, File.separator + ApplicationConstant.FOLDER_NAME + File.separator);
            if (!databasePath.exists()) {
                databasePath.mkdirs();
            }

            // The path joins storagePath, FOLDER_NAME and DB_NAME with separators, inside the
            // folder made above. A missing file is created empty, and its version then reads as 0.
            sqldb = SQLiteDatabase.openOrCreateDatabase
                    (
                            new File(AppDatabaseHelper.storagePath + File.separator + ApplicationConstant.FOLDER_NAME + File.separator + ApplicationConstant.DB_NAME), null);

            // getVersion reads the SQLite user_version header value. A value of 0 marks a file
            // that has never been set up, which selects createAllTables below.
            final int oldDBVersion = sqldb.getVersion();
            final int newDBVersion = dbVersion;

            // Equal versions skip the transaction entirely, so an up-to-date database is opened
            // and closed without any write. For example, a stored 21 against dbVersion 21 only
            // logs.
            if (oldDBVersion != newDBVersion) {
                // A read-only handle cannot take schema changes. The SQLiteException thrown here
                // goes straight to the outer catch, before any transaction starts, and the
                // database stays at its old version.
                if (sqldb.isReadOnly()) {
                    throw new SQLiteException("Can't upgrade read-only database from version " + sqldb.getVersion() + " to " + newDBVersion);
                }
                logger.warn("apk database else database not readonly " + oldDBVersion + " newVersion= " + newDBVersion);
                // Creation or upgrade, plus setVersion, all run in one transaction.
                // setTransactionSuccessful is reached only if no exception escaped the steps.
                // Otherwise endTransaction in the finally rolls back every change, including the
                // version write, and the exception moves on to the outer catch.
                sqldb.beginTransaction();
                try {
                    // Version 0 means a fresh file, so the full current schema is built at once
                    // instead of replaying each step from version 1. createAllTables catches its
                    // own exceptions, so control returns here even if it stopped part way. The
                    // version is then still written and committed along with whatever tables were
                    // created.
                    if (oldDBVersion == 0) {
                        createAllTables(sqldb);
                        logger.warn("apk database created " + oldDBVersion + " newVersion= " + newDBVersion);
                    } else if (oldDBVersion <= newDBVersion) {
                        if (oldDBVersion < newDBVersion) {
                            logger.warn("apk database upgraded " + oldDBVersion + " newVersion= " + newDBVersion);
                            onUpgrade(sqldb, oldDBVersion, newDBVersion);
                        } else
                            logger.warn("apk database else " + oldDBVersion + " newVersion= " + newDBVersion);
                    }
                    // Written inside the transaction after the schema work, so the version and the
                    // schema commit or roll back together. onUpgrade is called here with dbVersion
                    // as newVersion, which its branch conditions require.
                    sqldb.setVersion(newDBVersion);
                    sqldb.setTransactionSuccessful();
                } finally {
                    // Ends the transaction, committing or rolling back depending on whether
                    // setTransactionSuccessful ran, then closes the handle before control leaves
                    // the version-mismatch block.
                    sqldb.endTransaction();
                    sqldb.close();
                }
            } else {
                logger.warn("apk database else new version is equal " + oldDBVersion + " newVersion= " + newDBVersion);
            }
        } catch (Exception e) {
            // Failures are printed and logged, not rethrown. Callers of initDatabase continue with
            // whatever state the database file is in, and the stored version shows whether
            // creation or upgrade committed.
            e.printStackTrace();
            ApplicationUtil.loggerInfo(e);
        }
        finally {
            // Covers the paths that never reach the inner block: equal versions, the read-only
            // refusal, or an exception while opening or reading the version. sqldb stays null only
            // when the open itself failed.
            if (sqldb != null) {
                sqldb.close();
            }
        }
    }

    /**
     * Called by SQLiteOpenHelper when it opens a database whose version is 0. The framework wraps
     * the call in a transaction and sets the version to 21 afterwards. createAllTables catches its
     * own failures, so on this path too a partly built schema is committed with version 21.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        createAllTables(db);
    }

    /**
     * Picks one branch by the stored version and runs that version's step, then every later step
     * in fixed order, so each branch is a tail of the same chain. Adding a version means appending
     * its step to every branch and adding a branch for the old dbVersion. Most helpers let SQL
     * errors propagate, which aborts the whole upgrade. The helpers for steps 14 to 18 catch their
     * own errors.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        // Set before any schema change, so other code sees the updating flag even if a step
        // throws. This method does not clear it.
        ApplicationUtil.COURSE_DATA_UPDATING = true;
        logger.warn("database version else if top "+oldVersion+ " newVersion ==  "+newVersion+ "Latest --"+dbVersion);
        // Every branch also requires newVersion == dbVersion. The 21 in the constructor's super
        // call and dbVersion must therefore change together. Any other target falls through to
        // the final else and alters nothing.
        if (oldVersion == 1 && newVersion == dbVersion) {
            // Stored version 1 takes the longest path. It runs the statements for step 1 to 2
            // inline, then all 17 step helpers from createCourseTypeTable to createPromotionTable,
            // then the two ALTERs for steps 19 and 20.
            logger.warn("database version else if == oldVersion " + oldVersion + " newVersion ==  " + newVersion);
            // The enrolment tables and wallet columns are added only for BUILD_CONFIG 1 with a
            // passing package check. A fresh BUILD_CONFIG 1 database gets walletBalance and
            // currency in its user table from createAllTables. createCourseTypeTable, which runs
            // next, adds representative to enroll_student_course for non-student BUILD_CONFIG 1
            // apps, so that table must exist by then.
            if(ApplicationUtil.checkApplicationPackage(context) && ApplicationConstantBase.BUILD_CONFIG == 1) {
                db.execSQL("CREATE TABLE 'enrolled_student' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'firstName' VARCHAR,'lastname' VARCHAR, 'email' VARCHAR, 'mobile' VARCHAR,'timestamp' TIMESTAMP )");
                db.execSQL("CREATE TABLE 'enroll_student_course' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'enroll_courseId' VARCHAR, 'enrollmentDate' TIMESTAMP, 'enrollmentStatus' VARCHAR)");
                db.execSQL("ALTER TABLE user ADD COLUMN walletBalance LONG DEFAULT 0");
                db.execSQL("ALTER TABLE user ADD COLUMN currency VARCHAR");
            }
            // Same definition as in createAllTables, so upgraded and fresh databases agree. CREATE
            // TABLE has no IF NOT EXISTS here, so content_video_mapping must be absent from a
            // version 1 database, or the statement throws and the upgrade rolls back.
            db.execSQL("CREATE  TABLE content_video_mapping ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER, 'topic_id' INTEGER, 'file_name' VARCHAR, 'file_type' VARCHAR, 'file_url' VARCHAR, 'file_size' INTEGER, 'mapping' VARCHAR ,'name_of_language' VARCHAR)");
            // These three notes columns match note_type, note_video_time and vedio_id in the fresh
            // notes table. Existing rows read the defaults: the text topic for note_type, 0 for
            // note_video_time and NULL for vedio_id.
            db.execSQL("ALTER TABLE notes ADD COLUMN note_type VARCHAR DEFAULT 'topic'");
            db.execSQL("ALTER TABLE notes ADD COLUMN note_video_time TIMESTAMP DEFAULT 0");
            db.execSQL("ALTER TABLE notes ADD COLUMN vedio_id VARCHAR");
            // Resets the sync counters in user_setting to 0 on every row. The same reset recurs in
            // several later steps of this chain; running it again leaves the same values.
            db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
            createCourseTypeTable(db);
            addMessageColumns(db);
            createTrainingTables(db);
            addSyncColumns(db);
            upgradeProfessionalCourses(db);
            addReplyColumnsAndAttendance(db);
            createCountryAndConfig(db);
            addSocialAndThemeColumns(db);
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

            db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
            db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 2 && newVersion == dbVersion) {
                // Stored version 2 starts at createCourseTypeTable and runs the 16 helpers after
                // it, then the two trailing ALTERs. For stored versions 2 to 18, the number of
                // helpers run is 19 minus the stored version, here 17.
                logger.warn("database version else if else == oldVersion "+oldVersion+ " newVersion ==  "+newVersion);
                createCourseTypeTable(db);
            addMessageColumns(db);
            createTrainingTables(db);
            addSyncColumns(db);
            upgradeProfessionalCourses(db);
            addReplyColumnsAndAttendance(db);
            createCountryAndConfig(db);
            addSocialAndThemeColumns(db);
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 3 && newVersion==dbVersion){
                // Stored version 3 starts at addMessageColumns, the step for 3 to 4. That gives 16
                // helpers and the two ALTERs.
                logger.warn("database version else if else else== oldVersion "+oldVersion+ " newVersion ==  "+newVersion);
            addMessageColumns(db);
            createTrainingTables(db);
            addSyncColumns(db);
            upgradeProfessionalCourses(db);
            addReplyColumnsAndAttendance(db);
            createCountryAndConfig(db);
            addSocialAndThemeColumns(db);
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 4 && newVersion==dbVersion){
                // Stored version 4 starts at createTrainingTables, giving 15 helpers.
                // createTrainingTables uses IF NOT EXISTS and does not throw on existing training
                // tables. The steps after it still assume their own tables and columns are absent.
                logger.warn("database version else if else else 4 to 6== oldVersion "+oldVersion+ " newVersion ==  "+newVersion);
            createTrainingTables(db);
            addSyncColumns(db);
            upgradeProfessionalCourses(db);
            addReplyColumnsAndAttendance(db);
            createCountryAndConfig(db);
            addSocialAndThemeColumns(db);
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 5 && newVersion==dbVersion){
            // Stored version 5 starts at addSyncColumns, giving 14 helpers. The first step alters
            // course and user_setting for every app. For non-student apps it also alters
            // activities, quiz, question, answer and block_module, so all of these must already
            // exist.
            addSyncColumns(db);
            upgradeProfessionalCourses(db);
            addReplyColumnsAndAttendance(db);
            createCountryAndConfig(db);
            addSocialAndThemeColumns(db);
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 6 && newVersion==dbVersion){
            // Stored version 6 starts at upgradeProfessionalCourses, giving 13 helpers. That step
            // sets ApplicationUtil.IS_SUCCESS_FULL_UPDATED once its statements have run. The flag
            // is therefore set by the branches for stored versions 1 to 6, and not by any branch
            // from 7 up.
            upgradeProfessionalCourses(db);
            addReplyColumnsAndAttendance(db);
            createCountryAndConfig(db);
            addSocialAndThemeColumns(db);
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }
        else if (oldVersion == 7 && newVersion==dbVersion){
            // Stored version 7 starts at addReplyColumnsAndAttendance, giving 12 helpers. That
            // step adds the reply columns to four message tables and creates pined_message and the
            // attendance tables for the app type.
            addReplyColumnsAndAttendance(db);
            createCountryAndConfig(db);
            addSocialAndThemeColumns(db);
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 8 && newVersion==dbVersion){
            // Stored version 8 starts at createCountryAndConfig, giving 11 helpers. That step
            // drops and recreates country_data, so stored country rows are discarded on this path
            // and on every lower stored version.
            createCountryAndConfig(db);
            addSocialAndThemeColumns(db);
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 9 && newVersion==dbVersion){
            // Stored version 9 starts at addSocialAndThemeColumns, giving 10 helpers. Its columns
            // depend on EMAIL_LOGIN. createMenusAndCourses later adds more user_unversity_detail
            // columns without that condition.
            addSocialAndThemeColumns(db);
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 10 && newVersion==dbVersion){
            // Stored version 10 starts at addSubmissionTypeColumn, giving 9 helpers. That step
            // changes the schema only when EMAIL_LOGIN is 1.
            addSubmissionTypeColumn(db);
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 11 && newVersion==dbVersion){
            // Stored version 11 starts at createMenusAndCourses, giving 8 helpers. That step
            // creates module_label and notification_message. createComplianceTables,
            // createAwardTable and addFrenchLabelColumn alter those two tables afterwards, so
            // these helpers must keep this order.
            createMenusAndCourses(db);
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 12 && newVersion==dbVersion){
            // Stored version 12 starts at createComplianceTables, giving 7 helpers. For
            // non-student apps that step alters attendance_detail, which the step for 7 to 8
            // created.
            createComplianceTables(db);
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 13 && newVersion==dbVersion){
            // Stored version 13 starts at createAwardTable, giving 6 helpers. That step alters
            // notification_message and admin_message_inbox, so both must already exist.
            createAwardTable(db);
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 14 && newVersion==dbVersion){
            // Stored version 14 starts at resetSyncStatusAndCache, giving 5 helpers. From this
            // step on, every helper catches its own exceptions, so only the two trailing ALTERs
            // can abort the upgrade.
            resetSyncStatusAndCache(db);
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 15 && newVersion==dbVersion){
            // Stored version 15 runs four helpers from createGroupsAndAttendance to
            // createPromotionTable, then the ALTERs.
            createGroupsAndAttendance(db);
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 16 && newVersion==dbVersion){
            // Stored version 16 runs addFrenchLabelColumn, createScormTable and
            // createPromotionTable, then the ALTERs.
            addFrenchLabelColumn(db);
            createScormTable(db);
            createPromotionTable(db);

                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 17 && newVersion==dbVersion){
            // Stored version 17 runs the steps for 17 to 18 and 18 to 19, then the two ALTERs.
            createScormTable(db);
            createPromotionTable(db);
                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");
        }else if (oldVersion == 18 && newVersion==dbVersion){
            // Stored version 18 runs only createPromotionTable before the two ALTERs.
            createPromotionTable(db);
                db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
                db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");
        }else if (oldVersion == 19 && newVersion==dbVersion){
            // Stored version 19 runs only the two ALTERs. ALTER TABLE ADD COLUMN throws when the
            // column already exists, so this step needs assignment_grade_detail without str_grade
            // and participant without assigned_users. Existing rows read the text null and the
            // text false from the defaults. createAllTables includes both columns for fresh
            // databases.
            db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
            db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else if (oldVersion == 20 && newVersion==dbVersion){
            // Stored version 20 runs the last step, adding assigned_users to participant. It is
            // not wrapped in a try, so a failure here rolls back the whole upgrade when called
            // from initDatabase.
            db.execSQL("Alter table participant Add column 'assigned_users' VARCHAR DEFAULT 'false'");

        }else {
            // Reached when no branch matches: a stored version of 0 or at least dbVersion, or a
            // newVersion other than dbVersion. Nothing is changed; the two lines only log, and the
            // update folder cleanup below still runs.
            logger.warn("database version else == oldVersion "+oldVersion+ " newVersion ==  "+newVersion);
            logger.warn(" database VersionV " + oldVersion + " newVersion " + newVersion);
        }
        // Runs after any branch that returns normally, including the logging-only else.
        // FileUtils.deleteDirectory removes the folder and everything in it. A failure is logged
        // and does not affect the upgrade. This happens before initDatabase commits, so the folder
        // is gone even if the commit later fails.
        if (AppDatabaseHelper.updateFolderPath != null) {
            File updateFilePath = new File(updateFolderPath);
            if (updateFilePath.exists()) {
                try {
                    FileUtils.deleteDirectory(updateFilePath);
                } catch (Exception e) {
                    logger.warn("Version Folder Not deleted" + e);
                }
            }
        }
    }

    /**
     * Step 6 to 7. Adds the answer and question columns, the professional course detail table and
     * course ownership columns, then clears the sync state. The layout of
     * professional_course_detail depends on BUILD_CONFIG 1 together with the package check, the
     * same split createAllTables uses. The table must not exist before this step, since the CREATE
     * has no IF NOT EXISTS.
     */
    public final void upgradeProfessionalCourses(SQLiteDatabase db) {
        db.execSQL("Alter table answer Add Column choice_group integer default 0");
        db.execSQL("Alter table answer Add Column choicequestion VARCHAR");
        db.execSQL("Alter table question Add column question_correct_answer varchar");

        // The category list table and the organization columns on user_setting exist only for
        // BUILD_CONFIG 1, as in the first two user_setting layouts of createAllTables.
        if(ApplicationConstantBase.BUILD_CONFIG == 1) {
            db.execSQL("CREATE TABLE 'pro_course_category_list' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'cat_server_id' INTEGER UNIQUE default 0 , 'cat_name' VARCHAR, 'cat_short_name' VARCHAR, 'cat_id_number' VARCHAR ,'cat_visible' VARCHAR,'cat_parent' VARCHAR,'cat_depth' VARCHAR,'cat_path' VARCHAR )");
            db.execSQL("ALTER TABLE user_setting ADD COLUMN organization_role VARCHAR default editingteacher");
            db.execSQL("ALTER TABLE user_setting ADD COLUMN organization_id VARCHAR default 1");
            db.execSQL("ALTER TABLE user_setting ADD COLUMN 'org_img_url' VARCHAR default 'no'");
        }

        // The course edit and publish columns go only to BUILD_CONFIG 1 with a passing package
        // check. For BUILD_CONFIG 1 with a failing check, addReplyColumnsAndAttendance adds
        // organization_id and organization_name instead. Given the same check result both times,
        // course gets those two columns exactly once under BUILD_CONFIG 1.
        if(ApplicationConstantBase.BUILD_CONFIG == 1 && ApplicationUtil.checkApplicationPackage(context)) {
            db.execSQL("Alter table course Add Column is_sync integer Default 1");
            db.execSQL("Alter table course Add Column edit varchar default N");
            db.execSQL("Alter table course Add Column 'image_file_path' varchar");
            db.execSQL("Alter table course Add Column isCoursePublished varchar default 1");
            db.execSQL("Alter table course Add column organization_logo_url varchar default no");
            db.execSQL("Alter table course Add Column organization_id integer default 1");
            db.execSQL("Alter table course Add column organization_name varchar");
            db.execSQL("Alter table course Add column web_access varchar default N");
            db.execSQL("Create table 'professional_course_detail' ('id' INTEGER PRIMARY KEY  NOT NULL, 'course_server_id' varchar not null , 'course_teacher_earning' varchar not null, 'course_talbevel_earning' varchar not null , 'course_category_server_id' , 'course_featured_teacher_server_id' varchar not null , 'certificate_provided' int not null, 'course_duration_type' varchar, 'course_duration' varchar, 'whoshouldgoforcourse' varchar , is_temp_publish integer Default 0 )");
        }else {
            db.execSQL("Create table 'professional_course_detail' ('id' INTEGER PRIMARY KEY  NOT NULL, 'course_server_id' varchar not null , 'course_teacher_earning' varchar not null, 'course_talbevel_earning' varchar not null , 'course_category_server_id' , 'course_featured_teacher_server_id' varchar not null , 'certificate_provided' int not null, 'course_duration_type' varchar, 'course_duration' varchar, 'whoshouldgoforcourse' varchar, 'feetype' varchar, 'is_enrolled' varchar, 'is_paid' varchar, 'organization_id' integer, 'organization_name' varchar, 'category_name' varchar)");
        }

        // The new column defaults to 0. The UPDATE then sets it to 62 on every existing course
        // row, since it has no WHERE clause. Rows inserted later get the default unless the caller
        // supplies a value.
        db.execSQL("Alter table course Add Column course_main_type_id integer Default 0");
        db.execSQL("UPDATE course SET course_main_type_id = '62'");

        // The teacher-side sync and edit columns for topic and blocks are skipped for the student
        // app. This matches the two topic and blocks layouts in createAllTables.
        if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("Alter table topic Add column 'is_sync' VARCHAR DEFAULT 1");
            db.execSQL("Alter table topic Add column 'edit_or_delete' VARCHAR default N");
            db.execSQL("Alter table blocks Add column 'is_sync' VARCHAR DEFAULT 1");
            db.execSQL("Alter table blocks Add column 'edit_or_delete' VARCHAR default N");

            db.execSQL("Alter table blocks Add column 'forum_check' VARCHAR DEFAULT 1");
        }
        // Zeroes the user_setting sync counters and sets every course modified_time to '0'. The
        // same reset appears in addSyncColumns and in later steps.
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
        db.execSQL("UPDATE course SET modified_time = '0'");

        // Set only after all statements above have run, since any exception leaves the method
        // first and the flag stays as it was.
        ApplicationUtil.IS_SUCCESS_FULL_UPDATED = true;
    }

    /**
     * Step 7 to 8. Adds reply columns to notes, message_inbox, forum_post and chatroom_messages,
     * attendance tables chosen by app type, the pinned message table and a lasttimestamp
     * configuration row. None of its statements catch errors, so a column that already exists
     * aborts the upgrade.
     */
    public final void addReplyColumnsAndAttendance(SQLiteDatabase db) {
        // Runs only when the package check fails under BUILD_CONFIG 1. That is the opposite of the
        // branch in upgradeProfessionalCourses, which adds these same two course columns when it
        // passes.
        if(ApplicationConstantBase.BUILD_CONFIG == 1 && !ApplicationUtil.checkApplicationPackage(context)) {
            db.execSQL("Alter table course Add Column 'organization_id' integer");
            db.execSQL("Alter table course Add column 'organization_name' varchar");
        }

        // Student app only: adds file_ext to content and creates video_analytic. Here
        // video_duration is declared with no type, which SQLite accepts; the column then has no
        // type affinity and keeps values as given. createAllTables declares it integer.
        if(ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("Alter table content Add Column 'file_ext' VARCHAR default none");
            db.execSQL("CREATE TABLE 'video_analytic' (   'id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'topic_id' VARCHAR,'block_unique_id' VARCHAR,'block_server_id' VARCHAR, 'video_id' VARCHAR,'last_played_time' integer, video_duration)");
        }
        // BUILD_CONFIG 1 gets a course short code. Other builds get attendance_time in
        // user_setting instead, matching the third user_setting layout in createAllTables.
        if(ApplicationConstantBase.BUILD_CONFIG == 1){
            db.execSQL("Alter table course Add Column course_short_code VARCHAR");
        }else {
            db.execSQL("Alter table user_setting Add Column attendance_time INTEGER default 0");
        }
        // Non-student apps get the file sharing columns and the teacher-side attendance tables.
        // The student app gets attendance_detail_student instead. createComplianceTables later
        // alters attendance_detail for non-student apps, so it relies on this step.
        if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("Alter table file_share Add Column block_server_id VARCHAR");
            db.execSQL("Alter table file_share Add Column submit_id VARCHAR");
            db.execSQL("CREATE TABLE 'attendance_detail' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'attendance_uninque_id' VARCHAR,'courseid' VARCHAR,'student_userid' VARCHAR, 'sync_status' VARCHAR DEFAULT 1 , 'update_status' VARCHAR, 'reason' VARCHAR,'attendanceStatus' VARCHAR, 'attendanceOpenTime' TIMESTAMP, 'attendanceDate' TIMESTAMP,student_wifi_id VARCHAR )");
            db.execSQL("CREATE TABLE 'attendance_record_teacher' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'attendance_uninque_id' VARCHAR,'courseid' VARCHAR,'userid' VARCHAR, 'sync_status' VARCHAR DEFAULT 1 ,'attendanceOpenTime' TIMESTAMP, 'attendanceDate' TIMESTAMP, wifi_id VARCHAR )");
        }else{
            db.execSQL("CREATE TABLE 'attendance_detail_student' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'attendance_uninque_id' VARCHAR, 'teacher_userid' INTEGER , 'courseid' INTEGER , 'attendance_datetime' TIMESTAMP, 'sync_status' VARCHAR DEFAULT 1, 'attendanceStatus' INTEGER ,'attendanceOpenTime' TIMESTAMP,'wifi_id' VARCHAR,'teacher_open_wifiid' VARCHAR,'reason' VARCHAR )");
        }
        // configuration_id is an INTEGER PRIMARY KEY, so SQLite assigns it when an INSERT leaves
        // it out. key carries no UNIQUE constraint, so inserting an existing key again adds a
        // second row rather than failing.
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('lasttimestamp','0','initial time stamp  would be 0')");
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
        db.execSQL("UPDATE course SET modified_time = '0'");
        // The reply columns of the four message tables default to 0. Existing messages therefore
        // read 0 for the replied-to server id, user id and user name.
        db.execSQL("Alter table notes Add Column 'reply_notes_server_id' varchar DEFAULT 0");
        db.execSQL("Alter table notes Add Column 'reply_note_user_id' varchar DEFAULT 0");
        db.execSQL("Alter table notes Add Column 'reply_note_user_name' varchar DEFAULT 0");
        db.execSQL("Alter table message_inbox Add Column 'reply_message_server_id' varchar DEFAULT 0");
        db.execSQL("Alter table message_inbox Add Column 'reply_message_user_id' varchar DEFAULT 0");
        db.execSQL("Alter table message_inbox Add Column 'reply_message_user_name' varchar DEFAULT 0");
        db.execSQL("Alter table forum_post Add Column 'reply_chat_server_id' varchar DEFAULT 0");
        db.execSQL("Alter table forum_post Add Column 'reply_chat_user_id' varchar DEFAULT 0");
        db.execSQL("Alter table forum_post Add Column 'reply_chat_user_name' varchar DEFAULT 0");
        db.execSQL("Alter table chatroom_messages Add Column 'reply_chat_server_id' varchar DEFAULT 0");
        db.execSQL("Alter table chatroom_messages Add Column 'reply_chat_user_id' varchar DEFAULT 0");
        db.execSQL("Alter table chatroom_messages Add Column 'reply_chat_user_name' varchar DEFAULT 0");
        // message_inbox gets assign and submit ids with no default, so existing rows read NULL for
        // both.
        db.execSQL("Alter table message_inbox Add Column 'submit_id' varchar");
        db.execSQL("Alter table message_inbox Add Column 'assign_id' varchar");
        // Same pined_message definition as in createAllTables. CREATE TABLE without IF NOT EXISTS
        // needs the table to be absent before this step.
        db.execSQL("Create table pined_message ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, pined_message_server_id varchar, message_server_id varchar , mod_name varchar , pined_by_server_id varchar , pined_message_description varchar , timestamp varchar , parent_id varchar , block_id varchar , type varchar ,is_sync Default Y )");
    }

    /**
     * Step 8 to 9. Recreates country_data with a text server_id key, adds the university detail
     * table and seeds configuration rows for central login and social login tokens. DROP TABLE has
     * no IF EXISTS, so country_data must exist before this step or the whole upgrade rolls back.
     * Its rows are discarded.
     */
    public final void createCountryAndConfig(SQLiteDatabase db) {
        db.execSQL("DROP TABLE country_data");
        db.execSQL("CREATE TABLE country_data ('server_id' VARCHAR PRIMARY KEY , 'country_short_name' VARCHAR, 'country_full_name' VARCHAR, 'country_code' INTEGER)");
        // user_unversity_detail is created here in its first layout. addSocialAndThemeColumns,
        // addSubmissionTypeColumn and createMenusAndCourses add the rest, reaching the column list
        // that createAllTables writes at once.
        db.execSQL("CREATE TABLE 'user_unversity_detail' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' VARCHAR,'university_shortname' VARCHAR,'university_fullname' VARCHAR,'university_baseurl' VARCHAR,'university_logo_url' VARCHAR,'university_phone' VARCHAR,'username' VARCHAR,'email' VARCHAR,'enrollmentnumber' VARCHAR)");
        // Every seeded row starts with the value '0'. The description column holds a
        // human-readable note and nothing in this file reads it back.
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('central_server_login_type','0','1-email (in case of email login ), 2-studentcode (in case of student code) 3-username(in case of username).')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('central_server_login_user','0','last user login with central server')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('firstlogintime','0','first login timestamp')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('twitter_login_token','0','twitter login token')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('twitter_login_secret_key','0','twitter scret key')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('facebook_login_token','0','facebook login token')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('facebook_login_secret_key','0','facebook secret key')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('linkedIn_login_token','0','linkedin token after succesfull login')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('linkedIn_login_secret_key','0','linkedin secret token after succesfull login')");
    }

    /**
     * Step 9 to 10. Adds the social flag, theme colours, modified time and widget URL only when
     * EMAIL_LOGIN is 1; with any other value the step changes no schema. It alters
     * user_unversity_detail, so createCountryAndConfig must have run first.
     */
    public final void addSocialAndThemeColumns(SQLiteDatabase db) {
        logger.warn("Version 12 function updated 7");
        if(ApplicationConstantBase.EMAIL_LOGIN == 1) {
            logger.warn("Version 12 function updated 8");
            db.execSQL("Alter table user_setting Add column 'social_media_enabled' VARCHAR default 0");
            db.execSQL("Alter table user_unversity_detail Add column 'headercolor' VARCHAR default 0");
            db.execSQL("Alter table user_unversity_detail Add column 'maincolor' VARCHAR default 0");
            db.execSQL("Alter table user_unversity_detail Add column 'modified_time' TIMESTAMP DEFAULT 0");
            logger.warn("Version 12 function updated 9");
            db.execSQL("Alter table user_unversity_detail Add column 'widget_url' VARCHAR DEFAULT null");
            // activities must already exist, and the column defaults to 1 for existing rows.
            db.execSQL("Alter table activities Add column 'display_description' VARCHAR DEFAULT 1");
        }
    }

    /**
     * Step 10 to 11, also conditioned on EMAIL_LOGIN being 1. It alters user_unversity_detail,
     * created in the step for 8 to 9.
     */
    public final void addSubmissionTypeColumn(SQLiteDatabase db) {
        logger.warn("Version 12 function updated 6");
        if(ApplicationConstantBase.EMAIL_LOGIN == 1) {
            logger.warn("Version 12 function updated 66");
            db.execSQL("Alter table user_unversity_detail Add column 'uni_submission_type' VARCHAR DEFAULT null");
        }
    }

    /**
     * Step 11 to 12. Creates menus, module_label and notification_message, and extends
     * user_unversity_detail, training_data, course, course_user and content. training_data must
     * come from createTrainingTables. The next two steps alter the module_label and
     * notification_message tables created here.
     */
    public final void createMenusAndCourses(SQLiteDatabase db) {
        logger.warn("Version 12 function updated");
        db.execSQL("CREATE TABLE 'menus' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'section_name' TEXT, 'section_status' VARCHAR DEFAULT 0, 'menu_name' VARCHAR, 'menu_icon' VARCHAR, 'menu_status' VARCHAR DEFAULT 0, 'menu_id' INTEGER ,'is_section' VARCHAR, 'menu_type' VARCHAR,'sequence' INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE 'module_label' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'label_key' VARCHAR,'en' VARCHAR,'sp' VARCHAR,'ar' VARCHAR )");
        // The university page flags default to 1 and is_conference_available to false. These match
        // the fresh user_unversity_detail layout.
        db.execSQL("Alter table user_unversity_detail Add column 'is_conference_available' BOOL DEFAULT false");
        logger.warn("Version 12 function updated 1");
        db.execSQL("Alter table user_unversity_detail Add column 'profile_edit_page' VARCHAR DEFAULT 1");
        db.execSQL("Alter table user_unversity_detail Add column 'terms_condition_page' VARCHAR DEFAULT 1");
        db.execSQL("Alter table user_unversity_detail Add column 'sponsor_page' VARCHAR DEFAULT 1");
        db.execSQL("Alter table user_unversity_detail Add column 'welcome_page' VARCHAR DEFAULT 1");
        db.execSQL("Alter table user_unversity_detail Add column 'social_page' VARCHAR DEFAULT 1");
        // These five training_data columns bring the table made by createTrainingTables up to the
        // layout createAllTables creates directly.
        db.execSQL("Alter table training_data Add column 'isAttendee' BOOLEAN");
        db.execSQL("Alter table training_data Add column 'course_server_id' INTEGER");
        db.execSQL("Alter table training_data Add column 'reminder_time' INTEGER");
        db.execSQL("Alter table training_data Add column 'timeout_time' INTEGER");
        db.execSQL("Alter table training_data Add column 'training_cmid' INTEGER");
        db.execSQL("Alter table course Add column 'event_category' INTEGER");
        db.execSQL("Alter table course Add column 'event_category_name' VARCHAR");
        db.execSQL("Alter table course Add column 'event_sponsor' VARCHAR");
        db.execSQL("Alter table course Add column 'image_url' VARCHAR");
        db.execSQL("Alter table course Add column 'conference_id' INTEGER");
        logger.warn("Version 12 function updated 3");
        // A student BUILD_CONFIG 1 database got this column in createCourseTypeTable.
        if (!(ApplicationConstantBase.BUILD_CONFIG == 1 && ApplicationConstant.APP_NAME.equalsIgnoreCase("student"))) {
            db.execSQL("Alter table course_user Add column 'is_reprentative' VARCHAR DEFAULT 0");
        }
        // The remaining course_user columns match the fresh course_user layout, which already
        // includes all four, is_reprentative among them.
        db.execSQL("Alter table course_user Add column 'is_subscribed' VARCHAR DEFAULT 0");
        db.execSQL("Alter table course_user Add column 'hall_name' VARCHAR");
        db.execSQL("Alter table course_user Add column 'calender_uri' VARCHAR DEFAULT 'n'");
        db.execSQL("Alter table content Add column 'link_moduleid' VARCHAR DEFAULT null");
        db.execSQL("Alter table content Add column 'link_moduletype' VARCHAR DEFAULT null");
        logger.warn("Version 12 function updated 4");
        // notification_message starts without read_status and actvity_type. createAwardTable adds
        // both, reaching the layout createAllTables uses.
        db.execSQL("CREATE TABLE 'notification_message' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'message' VARCHAR, 'modified_time' VARCHAR ,'is_synced' INTEGER DEFAULT 0 )");
    }

    /**
     * Step 12 to 13. Creates the four compliance tables in the same layout as createAllTables. It
     * then adds a QR code column to attendance_detail for non-student apps, a zu column to
     * module_label and the login_user_value configuration row.
     */
    public final void createComplianceTables(SQLiteDatabase db) {
        logger.warn("Version 12 function updated 5");
        db.execSQL("CREATE TABLE 'compliance_tab' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'tabId' INTEGER,'tabName' VARCHAR,'tabLabel' VARCHAR,'tabIcon' VARCHAR,'visibility' INTEGER,'timecreated' VARCHAR,'timemodified' VARCHAR)");
        db.execSQL("CREATE TABLE 'graph_data' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'graphId' VARCHAR,'tabName' VARCHAR,'graphLabel' VARCHAR,'complete' INTEGER,'incomplete' INTEGER,'tableHeading' VARCHAR)");
        // The \t sequences put tab characters into the SQL, which SQLite treats as ordinary
        // whitespace between a column name and its type.
        db.execSQL("CREATE TABLE 'compliance_graph_heading_data' ('id'\tINTEGER PRIMARY KEY AUTOINCREMENT,'tab_id'\tVARCHAR,'graph_id' VARCHAR,'graph_table_heading_key' VARCHAR,'graph_table_heading_value' VARCHAR,'tab_name'\tVARCHAR)");
        db.execSQL("CREATE TABLE 'comp_table_data' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'tabId' INTEGER,'graphId' INTEGER,'graphTableValue' VARCHAR,'page_no' VARCHAR)");

        if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("Alter table attendance_detail Add column 'user_qr_code' VARCHAR");
        }
        // module_label was created with en, sp and ar in the previous step. zu here and fr in
        // addFrenchLabelColumn bring it to the fresh layout.
        db.execSQL("Alter table module_label Add column 'zu' VARCHAR");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('login_user_value','0','last user login value while login')");
    }

    /**
     * Step 13 to 14. Finishes notification_message, adds attachment columns to admin_message_inbox
     * and creates award_and_achievement. No step creates admin_message_inbox, so it must already
     * exist in the stored database.
     */
    public final void createAwardTable(SQLiteDatabase db) {
        db.execSQL("Alter table notification_message Add column 'read_status' VARCHAR DEFAULT 0");
        db.execSQL("Alter table notification_message Add column 'actvity_type' VARCHAR");
        db.execSQL("Alter table admin_message_inbox Add Column content_server_id INTEGER DEFAULT 0");
        db.execSQL("Alter table admin_message_inbox Add Column uploaded_file_name VARCHAR DEFAULT temp");
        db.execSQL("Alter table admin_message_inbox Add Column message_type INTEGER DEFAULT 0");
        db.execSQL("CREATE TABLE 'award_and_achievement' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'uninque_id' VARCHAR, 'uniquehash' VARCHAR, 'dateissued' VARCHAR , 'dateexpire' VARCHAR, 'visible' VARCHAR , 'name' VARCHAR,'description' VARCHAR,'timecreated' VARCHAR,'usercreated' VARCHAR,'usercreatername' VARCHAR ,'issuername' VARCHAR,'issuerurl' VARCHAR,'badgeexpiry' VARCHAR,'courseid' VARCHAR,'badgesubject' VARCHAR,'badgestatus' VARCHAR,'badgeImageUrl' VARCHAR,'criteria' VARCHAR,'type' VARCHAR,'typeId' VARCHAR,'evidance' VARCHAR, 'badgeLogoName' VARCHAR)");
    }

    /**
     * Step 14 to 15. On API levels below 27 (O_MR1) the whole step does nothing. Errors are
     * logged and swallowed, so this step never aborts the upgrade.
     */
    public final void resetSyncStatusAndCache(SQLiteDatabase db) {
        // Inside the try, the first statement that throws skips everything after it, including the
        // folder deletion. The exception goes to ApplicationUtil.loggerInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            try {
                // Zeroes status and failed_count for resource rows of content and for every row of
                // sync_table and sync_image. The UPDATEs on the two sync tables have no WHERE
                // clause.
                db.execSQL("UPDATE content SET status = 0 where mod_name='resource'");
                db.execSQL("UPDATE content SET failed_count = 0 where mod_name='resource'");
                db.execSQL("UPDATE sync_table SET status = 0");
                db.execSQL("UPDATE sync_image SET status = 0");
                db.execSQL("UPDATE sync_table SET failed_count = 0");
                db.execSQL("UPDATE sync_image SET failed_count = 0");
                // The content folder under storagePath and FOLDER_NAME is removed with all its
                // files, after the status columns above were zeroed. A missing folder is skipped.
                File appBaseFolder = new File(storagePath, File.separator + ApplicationConstant.FOLDER_NAME + File.separator + "content");
                if (appBaseFolder.exists()) {
                    FileUtils.deleteDirectory(appBaseFolder);
                }
            } catch (Exception ex) {
                ApplicationUtil.loggerInfo(ex);
            }
        }
    }

    /**
     * Step 15 to 16. Adds groups columns to user and participant, creates sports_interest,
     * course_group and common_attendance_detail, and seeds the lasttimeAttendance row. One try
     * covers all statements, so the first failure skips the rest of this step without stopping the
     * upgrade. For example, a user table that already has groups leaves all three tables
     * uncreated.
     */
    public final void createGroupsAndAttendance(SQLiteDatabase db) {
        try{

            db.execSQL("Alter table user Add column 'groups' VARCHAR");
            db.execSQL("ALTER TABLE participant Add column 'groups' VARCHAR");
            // VARCHAR ids here and TEXT ids in the student layout of createAllTables both get text
            // affinity in SQLite, so stored values compare the same way.
            db.execSQL("CREATE TABLE 'sports_interest' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'server_id' VARCHAR, 'user_id' VARCHAR, 'interest' VARCHAR , 'availability' VARCHAR, 'time_interval' VARCHAR,'is_sync'  VARCHAR DEFAULT 'Y')");
            db.execSQL("CREATE TABLE 'course_group' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR, 'group_name' VARCHAR , 'course_server_id' VARCHAR)");
            // Same layout as in createAllTables. Its key column is attendance_local_id, not id,
            // and is_sync, is_deleted and created_date start at 0.
            db.execSQL("CREATE TABLE 'common_attendance_detail' ('attendance_local_id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR DEFAULT 0, 'course_server_id' VARCHAR , 'security_code' VARCHAR, 'attendance_time' TIMESTAMP, 'attendance_status' VARCHAR,'lat_lng' VARCHAR,'attendance_server_id' VARCHAR,'student_id' VARCHAR,'is_remote' VARCHAR ,'is_sync' VARCHAR DEFAULT 0,'modified_time' TIMESTAMP,'is_validated' VARCHAR,'attendance_code' VARCHAR,'attendance_modified_time' VARCHAR DEFAULT 0,'teacher_id' VARCHAR,'role' VARCHAR,'is_deleted' VARCHAR DEFAULT 0,'created_date' VARCHAR DEFAULT 0)");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('lasttimeAttendance','0','attendance last modified time stamp')");

        } catch (Exception ex){
           ApplicationUtil.loggerInfo(ex);
        }
    }

    /**
     * Step 16 to 17. Adds fr to module_label and resets the sync counters. If the ALTER throws,
     * the reset is skipped too, the exception is logged and the upgrade carries on.
     */
    public final void addFrenchLabelColumn(SQLiteDatabase db) {
        try{
            db.execSQL("Alter table module_label Add column 'fr' VARCHAR");
            db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
        }catch (Exception ex){
            ApplicationUtil.loggerInfo(ex);
        }
    }

    /**
     * Step 17 to 18. Adds subject to notes and creates scorm. The scorm id is a plain INTEGER
     * column, not a primary key, so SQLite neither assigns it nor enforces uniqueness; rows are
     * told apart by the implicit rowid. Failures go to Log.d, not to the app logger.
     */
    public final void createScormTable(SQLiteDatabase db) {
        try{

            db.execSQL("ALTER TABLE notes ADD COLUMN subject VARCHAR");

            // Same scorm layout as in createAllTables. status defaults to 0 and visible to 1 for
            // new rows.
            db.execSQL("CREATE TABLE 'scorm' ('id' INTEGER, " +
                    "'topicid' INTEGER, "+
                    "'cmid' INTEGER, "+
                    "'path' VARCHAR, "+
                    "'name' VARCHAR," +
                    "'available_from' TIMESTAMP, " +
                    "'available_till' TIMESTAMP, " +
                    "'description' VARCHAR,'topic_name' VARCHAR, " +
                    "'sequence' INTEGER default 0 , "+
                    "'visible' INTEGER default 1," +
                    "'grade' INTEGER," +
                    "'timemodified' TIMESTAMP," +
                    "'attempts' INTEGER,"+
                    "'course' INTEGER," +
                    "'file_url_local' VARCHAR,"+
                    "'status' INTEGER DEFAULT 0"+
                    ")");

        } catch (Exception ex){
            Log.d("Alter table notes","Exception - "+ex);
        }
    }

    /**
     * Step 18 to 19. Creates promotion in the same layout as createAllTables. An error is written
     * to Log.d and the step ends without failing the upgrade.
     */
    public final void createPromotionTable(SQLiteDatabase db) {
        try{

            db.execSQL("CREATE TABLE 'promotion' ( " +
                    "'id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "'server_id' VARCHAR, " +
                    "'title' VARCHAR, " +
                    "'description' VARCHAR, " +
                    "'type' VARCHAR," +
                    "'available_from' TIMESTAMP, " +
                    "'available_till' TIMESTAMP, " +
                    "'path' VARCHAR," +
                    "'visible' INTEGER default 1," +
                    "'link' VARCHAR" +
                    ")");

        } catch (Exception ex){
            Log.d("create table","Exception - "+ex);
        }
    }

    /**
     * Step 3 to 4. Gives message_inbox, chatroom_messages, assignment_comment, forum_post and
     * notes the same three attachment columns: message_type, content_server_id and
     * uploaded_file_name. When the package check passes, it also adds whiteboard_params to all
     * five tables. None of the statements catch errors.
     */
    public final void addMessageColumns(SQLiteDatabase db) {
        logger.warn("database inside new version 4");
        db.execSQL("Alter table message_inbox Add Column content_server_id INTEGER DEFAULT 0");
        db.execSQL("Alter table message_inbox Add Column uploaded_file_name VARCHAR DEFAULT temp");
        db.execSQL("Alter table message_inbox Add Column message_type INTEGER DEFAULT 0");
        db.execSQL("Alter table chatroom_messages Add Column content_server_id INTEGER DEFAULT 0");
        db.execSQL("Alter table chatroom_messages Add Column message_type INTEGER DEFAULT 0");
        db.execSQL("Alter table chatroom_messages Add Column uploaded_file_name VARCHAR DEFAULT temp");
        db.execSQL("Alter table assignment_comment Add Column message_type INTEGER DEFAULT 0");
        db.execSQL("Alter table assignment_comment Add Column content_server_id INTEGER DEFAULT 0");
        db.execSQL("Alter table assignment_comment Add Column uploaded_file_name VARCHAR DEFAULT temp");
        db.execSQL("Alter table forum_post Add Column message_type INTEGER DEFAULT 0");
        db.execSQL("Alter table forum_post Add Column content_server_id INTEGER DEFAULT 0");
        db.execSQL("Alter table forum_post Add Column uploaded_file_name VARCHAR DEFAULT temp");
        db.execSQL("Alter table notes Add Column message_type INTEGER DEFAULT 0");
        db.execSQL("Alter table notes Add Column content_server_id INTEGER DEFAULT 0");
        db.execSQL("Alter table notes Add Column uploaded_file_name VARCHAR DEFAULT temp");
        // The package check reads this.context, so when called through initDatabase, the context
        // passed there decides whether the whiteboard columns are added.
        if (ApplicationUtil.checkApplicationPackage(this.context)) {
            logger.warn("database it teacher app so pls whiteboard column");
            db.execSQL("Alter table forum_post Add Column whiteboard_params VARCHAR DEFAULT 0");
            db.execSQL("Alter table notes Add Column whiteboard_params VARCHAR DEFAULT 0");
            db.execSQL("Alter table assignment_comment Add Column whiteboard_params VARCHAR DEFAULT 0");
            db.execSQL("Alter table chatroom_messages Add Column whiteboard_params VARCHAR DEFAULT 0");
            db.execSQL("Alter table message_inbox Add Column whiteboard_params VARCHAR DEFAULT 0");
        } else {
            logger.warn("database its student app do no need to add whiteboard params");
        }

    }

    /**
     * Step 4 to 5. IF NOT EXISTS on both tables and the index lets this step run without throwing
     * on a database that already has them. An existing table is kept as it is, and no columns are
     * added to it. createMenusAndCourses adds the later training_data columns.
     */
    public final void createTrainingTables(SQLiteDatabase db) {
        // The embedded newline in the statement is plain whitespace to SQLite. calendar_uri
        // defaults to the text n.
        db.execSQL("CREATE TABLE IF NOT EXISTS 'training_data' ("
                + "'id' INTEGER PRIMARY KEY  NOT NULL,"
                + "'training_server_id' INTEGER ,"
                + "'training_name' VARCHAR ,"
                + "'training_course_id' INTEGER ,"
                + "'training_description' VARCHAR, 'training_start_time' TIMESTAMP, 'duration' VARCHAR, 'teacher_id' VARCHAR, 'meeting_id' VARCHAR , \n"
                + "'organizer_key' VARCHAR DEFAULT 1, 'join_url' varchar, 'topic_id' varchar,'block_id' varchar,'calendar_uri' varchar default n)");

        db.execSQL("CREATE TABLE IF NOT EXISTS 'training_attendees' "
                + "('id' INTEGER PRIMARY KEY  NOT NULL,"
                + "'training_server_id' INTEGER  ,"
                + "'meeting_id' VARCHAR,"
                + "'student_id' VARCHAR, 'join_url' VARCHAR,'confirmation_url' VARCHAR"
                + ")");

        // Indexes training_data by course. IF NOT EXISTS keeps this statement from failing when
        // the index is already present.
        db.execSQL("CREATE INDEX IF NOT EXISTS training_data_training_course_id ON training_data(training_course_id)");
    }

    /**
     * Step 5 to 6. For apps other than the student app, adds sync and edit tracking columns to
     * activities, quiz, answer, question and block_module. Every app gets course_summary and
     * live_classes_config and a full sync reset.
     */
    public final void addSyncColumns(SQLiteDatabase db) {
        if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("Alter table activities Add Column isSync INTEGER DEFAULT 1");
            db.execSQL("Alter table activities Add Column block_id INTEGER DEFAULT 0");
            db.execSQL("Alter table activities Add Column feedback_type VARCHAR DEFAULT temp");
            db.execSQL("Alter table activities Add Column edit_or_delete VARCHAR DEFAULT N");

            db.execSQL("Alter table activities Add Column update_string VARCHAR DEFAULT 0");
            db.execSQL("Alter table quiz Add Column isSync INTEGER DEFAULT 1");
            db.execSQL("Alter table quiz Add Column block_id INTEGER DEFAULT 0");
            db.execSQL("Alter table quiz Add Column overduehandling VARCHAR");
            db.execSQL("Alter table quiz Add Column graceperiod TIMESTAMP default 0");
            db.execSQL("ALTER TABLE quiz Add Column edit_or_delete VARCHAR default N");
            db.execSQL("ALTER TABLE quiz Add Column update_string VARCHAR default 0");
            db.execSQL("Alter table answer ADD COLUMN grade VARCHAR");
            db.execSQL("Alter table answer ADD COLUMN is_sync integer default 1");
            db.execSQL("Alter table question ADD COLUMN default_value VARCHAR DEFAULT 0");
            db.execSQL("Alter table question ADD COLUMN number_of_choice VARCHAR DEFAULT NULL");
            db.execSQL("Alter table question ADD COLUMN is_sync integer default 1");

            db.execSQL("Alter table question ADD COLUMN edit_or_delete VARCHAR default N");
            db.execSQL("Alter table answer ADD COLUMN edit_or_delete VARCHAR default N");
            db.execSQL("Alter table block_module ADD COLUMN is_sync VARCHAR default Y");
        }
        // course_summary is added for every app. All four fresh course layouts in createAllTables
        // already include it.
        db.execSQL("Alter table course ADD COLUMN course_summary VARCHAR");
        db.execSQL("UPDATE course SET modified_time = '0'");
        // live_classes_config defaults to 0, the same default the fresh user_setting layouts use.
        db.execSQL("ALTER TABLE user_setting ADD COLUMN live_classes_config INTEGER DEFAULT 0");
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
    }

    /**
     * Builds the full version-21 schema in one pass for a new database. Its tables already include
     * columns that upgrade steps add, such as str_grade and assigned_users, plus indexes and
     * seeded configuration rows. Layouts vary with BUILD_CONFIG, APP_NAME and the package and
     * difference-key checks. A column added by a new upgrade step must also go into the matching
     * CREATE here, because a new install never runs onUpgrade. An exception stops creation at that
     * statement and is reported, not rethrown.
     */
    public void createAllTables(SQLiteDatabase db) {
        try {
            if(ApplicationConstantBase.BUILD_CONFIG == 1) {
                // BUILD_CONFIG 1 user rows carry walletBalance and currency. Other builds get
                // interest, the social link columns and groups instead.
                db.execSQL("CREATE TABLE 'user' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'user_server_id' INTEGER, 'first_name' VARCHAR, 'last_name' VARCHAR, 'user_name' VARCHAR, 'password' VARCHAR, 'photo_url' VARCHAR, 'email' VARCHAR, 'skype' VARCHAR, 'yahoo' VARCHAR  , 'aim' VARCHAR, 'msn' VARCHAR, 'phone1' VARCHAR, 'phone2' VARCHAR, 'address' VARCHAR, 'city' VARCHAR, 'country' VARCHAR, 'lastaccess' TIMESTAMP, 'image' BLOB, 'server_update_flag' INTEGER, 'role' VARCHAR, 'user_modified_time' TIMESTAMP DEFAULT 0, 'image_updated_flag' NUMERIC DEFAULT 0,'device_prepared_final_status' VARCHAR DEFAULT 0,'device_prepare_issync' VARCHAR(2), home_lattitude VARCHAR DEFAULT 0, home_longitude VARCHAR DEFAULT 0, walletBalance LONG, currency VARCHAR)");
            }else {
                db.execSQL("CREATE TABLE 'user' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'user_server_id' INTEGER, 'first_name' VARCHAR, 'last_name' VARCHAR, 'user_name' VARCHAR, 'password' VARCHAR, 'photo_url' VARCHAR, 'email' VARCHAR, 'skype' VARCHAR, 'yahoo' VARCHAR  , 'aim' VARCHAR, 'msn' VARCHAR, 'phone1' VARCHAR, 'phone2' VARCHAR, 'address' VARCHAR, 'city' VARCHAR, 'country' VARCHAR, 'lastaccess' TIMESTAMP, 'image' BLOB, 'server_update_flag' INTEGER, 'role' VARCHAR, 'user_modified_time' TIMESTAMP DEFAULT 0, 'image_updated_flag' NUMERIC DEFAULT 0,'device_prepared_final_status' VARCHAR DEFAULT 0,'device_prepare_issync' VARCHAR(2), home_lattitude VARCHAR DEFAULT 0, home_longitude VARCHAR DEFAULT 0,interest VARCHAR,'facebook' VARCHAR,'twitter' VARCHAR,'linkedin' VARCHAR,'groups' VARCHAR)");
            }

            // configuration is a key and value store. configuration_id is an INTEGER PRIMARY KEY,
            // so each INSERT below that omits it gets an id assigned by SQLite.
            db.execSQL("CREATE TABLE 'configuration' ('configuration_id' INTEGER PRIMARY KEY  NOT NULL , 'key' VARCHAR, 'value' VARCHAR, 'description' VARCHAR)");

            // Student and parent apps get the content layout with file_ext; all other apps get it
            // without.
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student") && !ApplicationConstant.APP_NAME.equalsIgnoreCase("parent")){
                db.execSQL("CREATE TABLE 'content' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'topic_id' INTEGER, 'topic_name' VARCHAR, 'summary' TEXT, 'cmid' INTEGER, 'mod_url' VARCHAR, 'mod_name' VARCHAR, 'name' VARCHAR,'server_id' INTEGER, 'mod_type' VARCHAR, 'file_type' VARCHAR, 'file_name' VARCHAR, 'file_path' VARCHAR, 'file_size' INTEGER, 'file_url' VARCHAR, 'file_url_local' VARCHAR, 'time_created' TIMESTAMP, 'user_id' INTEGER, 'author' VARCHAR, 'status' INTEGER DEFAULT 0, 'modified_time' TIMESTAMP,'failed_count' INTEGER DEFAULT 0, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'link_moduleid' VARCHAR default null ,'link_moduletype' VARCHAR default null)");
            }else {
                db.execSQL("CREATE TABLE 'content' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'topic_id' INTEGER, 'topic_name' VARCHAR, 'summary' TEXT, 'cmid' INTEGER, 'mod_url' VARCHAR, 'mod_name' VARCHAR, 'name' VARCHAR,'server_id' INTEGER, 'mod_type' VARCHAR, 'file_type' VARCHAR, 'file_name' VARCHAR, 'file_path' VARCHAR, 'file_size' INTEGER, 'file_url' VARCHAR, 'file_url_local' VARCHAR, 'time_created' TIMESTAMP, 'user_id' INTEGER, 'author' VARCHAR, 'status' INTEGER DEFAULT 0, 'modified_time' TIMESTAMP,'failed_count' INTEGER DEFAULT 0, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'file_ext' VARCHAR default none, 'link_moduleid' VARCHAR default null ,'link_moduletype' VARCHAR default null )");
            }

            db.execSQL("CREATE TABLE 'content_user' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,'user_id' VARCHAR, 'server_id' INTEGER, 'read_count' INTEGER DEFAULT 0, 'is_sync' VARCHAR DEFAULT 'Y', 'file_url' VARCHAR)");
            db.execSQL("CREATE  TABLE content_video_mapping ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER, 'topic_id' INTEGER, 'file_name' VARCHAR, 'file_type' VARCHAR, 'file_url' VARCHAR, 'file_size' INTEGER, 'mapping' VARCHAR ,'name_of_language' VARCHAR)");

            // sql starts empty and is replaced by one of four course layouts. BUILD_CONFIG 1 picks
            // between two by the package check. Other builds use the wider layout when
            // checkApplicationDifferenceKey returns 2, and the narrower one with user_id
            // otherwise.
            String sql = "";
            if(ApplicationConstantBase.BUILD_CONFIG == 1) {
                if(!ApplicationUtil.checkApplicationPackage(context)) {
                    sql = "CREATE TABLE 'course' ('course_id' INTEGER PRIMARY KEY  NOT NULL , 'course_server_id' INTEGER, 'full_name' VARCHAR, 'short_name' VARCHAR, 'update_time' TIMESTAMP, 'teacher' VARCHAR, 'course_teacher_id' VARCHAR, 'search_index' VARCHAR, 'modified_time' TIMESTAMP ,'course_format_type' VARCHAR,'course_enrollment_type' VARCHAR default 'paid' ,'course_createdby' VARCHAR ,'course_program_name' VARCHAR,'course_institution' VARCHAR, 'course_end_date' VARCHAR,'course_type' VARCHAR ,'course_fee' VARCHAR DEFAULT 0,'course_currency' VARCHAR, 'course_summary' VARCHAR ,course_main_type_id integer Default null, 'course_short_code' VARCHAR, 'conference_id' INTEGER,'image_url' VARCHAR)";
                }else if(ApplicationUtil.checkApplicationPackage(context)) {
                    sql = "CREATE TABLE 'course' ('course_id' INTEGER PRIMARY KEY  NOT NULL , 'course_server_id' INTEGER, 'full_name' VARCHAR, 'short_name' VARCHAR, 'update_time' TIMESTAMP, 'teacher' VARCHAR, 'course_teacher_id' VARCHAR, 'search_index' VARCHAR, 'modified_time' TIMESTAMP ,'course_format_type' VARCHAR,'course_enrollment_type' VARCHAR default 'paid' ,'course_createdby' VARCHAR ,'course_program_name' VARCHAR,'course_institution' VARCHAR, 'course_end_date' VARCHAR,'course_type' VARCHAR ,'course_fee' VARCHAR DEFAULT 0,'course_currency' VARCHAR, 'course_summary' VARCHAR, is_sync integer Default 1, course_main_type_id integer Default null, edit varchar default 'N' , 'image_file_path' varchar , isCoursePublished varchar default 1, organization_logo_url varchar default 'no' , organization_id integer default 1, organization_name varchar, web_access varchar default N, 'course_short_code' VARCHAR ,'conference_id' INTEGER,'image_url' VARCHAR)";
                }
            }else {
                if(ApplicationUtil.checkApplicationDifferenceKey(context) == 2){
                    sql = "CREATE TABLE 'course' ('course_id' INTEGER PRIMARY KEY  NOT NULL ,'course_server_id' INTEGER , 'full_name' VARCHAR , 'short_name' VARCHAR, 'update_time' TIMESTAMP, 'teacher' VARCHAR, 'course_teacher_id' VARCHAR, 'search_index' VARCHAR, 'modified_time' TIMESTAMP ,'course_format_type' VARCHAR, 'course_summary' VARCHAR, 'event_category' INTEGER,'event_category_name' VARCHAR,'event_sponsor' VARCHAR,'image_url' VARCHAR, 'visible' VARCHAR , 'organization_name' VARCHAR ,'category_name' VARCHAR , 'category_id' VARCHAR , 'course_image' VARCHAR ,'course_currency' VARCHAR , 'isCertified' VARCHAR , 'feetype' VARCHAR ,'is_enrolled' VARCHAR , 'is_paid' VARCHAR ,'startdate' VARCHAR , 'enddate' VARCHAR , 'interest' VARCHAR, 'conference_id' INTEGER)";
                }else {
                    sql = "CREATE TABLE 'course' ('course_id' INTEGER PRIMARY KEY  NOT NULL , 'course_server_id' INTEGER, 'full_name' VARCHAR, 'short_name' VARCHAR, 'update_time' TIMESTAMP, 'teacher' VARCHAR, 'course_teacher_id' VARCHAR, 'search_index' VARCHAR, 'modified_time' TIMESTAMP ,'course_format_type' VARCHAR, 'course_summary' VARCHAR,'event_category' INTEGER,'event_category_name' VARCHAR,'event_sponsor' VARCHAR,'image_url' VARCHAR, 'conference_id' INTEGER , 'user_id' INTEGER )";
                }
            }

            db.execSQL(sql);
            // Created right after course so that lookups by course_server_id can use an index. IF
            // NOT EXISTS lets the same index statement appear again without failing.
            db.execSQL("CREATE INDEX IF NOT EXISTS course_server_id ON course(course_server_id)");
            if(ApplicationConstantBase.BUILD_CONFIG == 1) {
                ApplicationConstant.APP_NAME.equalsIgnoreCase("student");
            }
            // course_user is created with is_reprentative, is_subscribed, hall_name and
            // calender_uri, the columns createCourseTypeTable and createMenusAndCourses add during
            // an upgrade.
            db.execSQL("CREATE TABLE 'course_user' ('id' INTEGER PRIMARY KEY  NOT NULL , 'course_server_id' INTEGER,'user_id' VARCHAR, 'completion' VARCHAR, 'user_course_enroll_startdate' TIMESTAMP, 'user_course_enroll_enddate' TIMESTAMP, 'visible_status' INTEGER,'user_role' VARCHAR, 'is_reprentative' VARCHAR DEFAULT 0, 'is_subscribed' VARCHAR DEFAULT 0, 'hall_name' VARCHAR,'calender_uri' VARCHAR DEFAULT 'n')");

            // professional_course_detail takes the editing layout with is_temp_publish for
            // BUILD_CONFIG 1 with a passing package check, and the enrolment layout otherwise.
            // This is the same split as upgradeProfessionalCourses.
            if(ApplicationConstantBase.BUILD_CONFIG == 1 && ApplicationUtil.checkApplicationPackage(context)) {
                db.execSQL("Create table 'professional_course_detail' ('id' INTEGER PRIMARY KEY  NOT NULL, 'course_server_id' varchar not null , 'course_teacher_earning' varchar not null, 'course_talbevel_earning' varchar not null , 'course_category_server_id' varchar , 'course_featured_teacher_server_id' varchar not null , 'certificate_provided' INTEGER not null, 'course_duration_type' varchar, 'course_duration' varchar,'whoshouldgoforcourse' varchar,is_temp_publish integer Default 0 )");
            }else {
                db.execSQL("Create table 'professional_course_detail' ('id' INTEGER PRIMARY KEY  NOT NULL, 'course_server_id' varchar not null , 'course_teacher_earning' varchar not null, 'course_talbevel_earning' varchar not null , 'course_category_server_id' , 'course_featured_teacher_server_id' varchar not null , 'certificate_provided' int not null, 'course_duration_type' varchar, 'course_duration' varchar, 'whoshouldgoforcourse' varchar, 'feetype' varchar, 'is_enrolled' varchar, 'is_paid' varchar, 'organization_id' integer, 'organization_name' varchar, 'category_name' varchar)");
            }

            db.execSQL("CREATE INDEX IF NOT EXISTS courseuser_user_id ON course_user(user_id)");
            // participant already includes groups and assigned_users with default 'false', the
            // columns added by createGroupsAndAttendance and by the step for 20 to 21.
            db.execSQL("CREATE TABLE 'participant' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'participant_server_id' INTEGER, 'course_server_id' INTEGER, 'first_name' VARCHAR, 'last_name' VARCHAR, 'photo_url' VARCHAR, 'email' VARCHAR, 'phone1' INTEGER, 'phone2' INTEGER, 'address' VARCHAR, 'city' VARCHAR, 'country' VARCHAR, 'role' VARCHAR,'facebook_url' VARCHAR,'twitter_url' VARCHAR,'linkedin_url' VARCHAR,'user_detatil' VARCHAR ,interest VARCHAR,'organizer_name' VARCHAR , 'designation' VARCHAR, 'groups' VARCHAR, 'assigned_users' VARCHAR DEFAULT 'false')");

            // Apps other than the student app get topic with is_sync and edit_or_delete; the
            // student layout has neither.
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")){
                db.execSQL("CREATE TABLE 'topic' ('topic_id' INTEGER PRIMARY KEY  NOT NULL , 'topic_server_id' INTEGER, 'course_server_id' INTEGER, 'topic_name' VARCHAR, 'update_time' TIMESTAMP, 'topic_summury' BLOB , 'sequence' INTEGER,   'visible' VARCHAR, 'starttime' TIMESTAMP, 'endtime' TIMESTAMP, 'search_index' VARCHAR, 'modified_time' TIMESTAMP, 'is_sync' VARCHAR DEFAULT 1 ,'edit_or_delete' VARCHAR default N )");
            }else {
                db.execSQL("CREATE TABLE 'topic' ('topic_id' INTEGER PRIMARY KEY  NOT NULL , 'topic_server_id' INTEGER, 'course_server_id' INTEGER, 'topic_name' VARCHAR, 'update_time' TIMESTAMP, 'topic_summury' BLOB , 'sequence' INTEGER,   'visible' VARCHAR, 'starttime' TIMESTAMP, 'endtime' TIMESTAMP, 'search_index' VARCHAR, 'modified_time' TIMESTAMP )");
            }
            db.execSQL("CREATE INDEX IF NOT EXISTS topic_course_server_id ON topic(course_server_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS topic_topic_server_id ON topic(topic_server_id)");
            db.execSQL("CREATE TABLE 'topic_user' ('id' INTEGER PRIMARY KEY  NOT NULL ,'user_id' VARCHAR,'topic_server_id' INTEGER, 'is_read' INTEGER NOT NULL  DEFAULT 0 ,'read_count' INTEGER DEFAULT 0,'topic_completion' INTEGER,'pre_use_time' TIMESTAMP DEFAULT 0, 'spenttime_topic_read' TIMESTAMP DEFAULT 0, 'is_sync'  VARCHAR DEFAULT 'Y')");
            db.execSQL("CREATE INDEX IF NOT EXISTS topicuser_topic_server_id ON topic_user(topic_server_id)");
            // method is UNIQUE, so inserting a second row with the same method throws unless the
            // caller uses a conflict clause. status and failed_count start at 0, the values
            // resetSyncStatusAndCache restores.
            db.execSQL("CREATE TABLE 'sync_table' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER, 'method' VARCHAR UNIQUE, 'name' VARCHAR, 'is_upload' VARCHAR, 'status' INTEGER NOT NULL  DEFAULT '0', 'time_stamp' TIMESTAMP, 'downloaded_file_size' INTEGER default 0, 'total_file_size' INTEGER default 0, 'failed_count' INTEGER DEFAULT 0, 'module_name' VARCHAR DEFAULT 'resource')");

            db.execSQL("CREATE TABLE 'forum' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_forum_id' INTEGER, 'course' INTEGER, 'type' VARCHAR, 'name' VARCHAR, 'intro' TEXT,'cmid' INTEGER, 'url' VARCHAR, 'modified_time' TIMESTAMP, 'forum_discussion_checksum' VARCHAR DEFAULT 0, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'user_id' VARCHAR)");
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")){
                db.execSQL("CREATE TABLE 'forum_post' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_post_id' INTEGER, 'discussion' INTEGER, 'parent' INTEGER, 'from_user_id' INTEGER, 'user_name' VARCHAR, 'created' TIMESTAMP, 'modified_time' TIMESTAMP, 'subject' VARCHAR, 'message' TEXT, 'message_format' INTEGER, 'sent_status' INTEGER, 'forum_id' INTEGER DEFAULT 0, 'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, 'whiteboard_params' VARCHAR DEFAULT '0', 'reply_chat_server_id' varchar DEFAULT 0,'reply_chat_user_id' varchar DEFAULT 0,'reply_chat_user_name' varchar DEFAULT 0)");
            }else {
                db.execSQL("CREATE TABLE 'forum_post' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_post_id' INTEGER, 'discussion' INTEGER, 'parent' INTEGER, 'from_user_id' INTEGER, 'user_name' VARCHAR, 'created' TIMESTAMP, 'modified_time' TIMESTAMP, 'subject' VARCHAR, 'message' TEXT, 'message_format' INTEGER, 'sent_status' INTEGER, 'forum_id' INTEGER DEFAULT 0, 'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, 'reply_chat_server_id' varchar DEFAULT 0,'reply_chat_user_id' varchar DEFAULT 0,'reply_chat_user_name' varchar DEFAULT 0)");
            }
            db.execSQL("Create table pined_message ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, pined_message_server_id varchar, message_server_id varchar , mod_name varchar , pined_by_server_id varchar , pined_message_description varchar , timestamp varchar , parent_id varchar , block_id varchar , type varchar ,is_sync Default Y )");
            // An FTS3 virtual table for full-text search over forum posts. It keeps its own copy
            // of the rows, separate from forum_post, so only rows inserted into it are searchable.
            db.execSQL("CREATE VIRTUAL TABLE forum_post_Virtual USING FTS3 ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_post_id' INTEGER, 'discussion' INTEGER, 'parent' INTEGER, 'from_user_id' INTEGER, 'user_name' VARCHAR, 'created' TIMESTAMP, 'modified_time' TIMESTAMP, 'subject' VARCHAR, 'message' TEXT, 'message_format' INTEGER, 'sent_status' INTEGER, 'forum_id' INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE 'forum_discusstion' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_discussion_id' INTEGER, 'course' INTEGER, 'forum' INTEGER, 'name' VARCHAR, 'userid' INTEGER, 'user_name' VARCHAR, 'message' TEXT, 'modified_time' TIMESTAMP, 'forum_discussion_post_checksum' VARCHAR DEFAULT 0)");

            // Activity user rows for apps other than the student app also record graded and
            // submitted, both starting at 0.
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                db.execSQL("CREATE TABLE 'activities_users' ('id' INTEGER PRIMARY KEY  NOT NULL ," +
                        "'user_id' VARCHAR, 'server_id' INTEGER, 'is_read' INTEGER NOT NULL  DEFAULT 0, 'is_submit' VARCHAR  DEFAULT 0," +
                        "'submitstatus' VARCHAR DEFAULT 0, 'cmid' INTEGER, 'mod_name' VARCHAR DEFAULT assignment,'graded' INTEGER DEFAULT 0,'submitted' INTEGER DEFAULT 0)");
            }else {
                db.execSQL("CREATE TABLE 'activities_users' ('id' INTEGER PRIMARY KEY  NOT NULL ," +
                        "'user_id' VARCHAR, 'server_id' INTEGER, 'is_read' INTEGER NOT NULL  DEFAULT 0, 'is_submit' VARCHAR  DEFAULT 0," +
                        "'submitstatus' VARCHAR DEFAULT 0, 'cmid' INTEGER, 'mod_name' VARCHAR DEFAULT assignment)");
            }

            db.execSQL("CREATE TABLE 'activities_config' ('id' INTEGER PRIMARY KEY  NOT NULL , 'assignment_server_id' INTEGER NOT NULL  DEFAULT 0, 'word_limit' DOUBLE DEFAULT 0 ,'is_word_limit_enabled' BOOL DEFAULT false , 'is_online_type' BOOL DEFAULT false , 'is_file_type' BOOL DEFAULT false,'max_file_submissions' INTEGER DEFAULT 0,max_submission_size_bytes DOUBLE DEFAULT 0,'mod_name' VARCHAR DEFAULT assignment )");
            db.execSQL("CREATE INDEX IF NOT EXISTS activitiesusers_server_id ON activities_users(server_id)");
            db.execSQL("CREATE TABLE 'activities_checksum' ('id' INTEGER PRIMARY KEY  NOT NULL ,'course_id' VARCHAR, 'topic_id' INTEGER,'activity_type' VARCHAR ,'activity_user_checksum' VARCHAR, 'user_id' INTEGER)");
            // notification_message is created with read_status and actvity_type already present,
            // the two columns createAwardTable adds on upgrade.
            db.execSQL("CREATE TABLE 'notification_message' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'message' VARCHAR, 'modified_time' VARCHAR ,'is_synced' INTEGER DEFAULT 0 ,'read_status' VARCHAR DEFAULT 0, 'actvity_type' VARCHAR)");
            db.execSQL("CREATE TABLE 'book_mark' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'topic_id' INTEGER, 'course_id' INTEGER, 'file_id' INTEGER, 'user_id' VARCHAR , 'is_read' VARCHAR DEFAULT 0, 'block_unique_id' VARCHAR, 'list_status' VARCHAR DEFAULT 0,'timecreated' TIMESTAMP)");
            // Both message_inbox layouts include the reply, assign and submit columns added by
            // upgrade steps. The layout for apps other than the student app also has
            // whiteboard_params.
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")){
                db.execSQL("CREATE TABLE 'message_inbox' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER, 'useridfrom' INTEGER, 'useridto' INTEGER, 'subject' VARCHAR, 'fullmessage' TEXT, 'type' VARCHAR, 'sendername' VARCHAR, 'timecreated' TIMESTAMP, 'is_sync' VARCHAR DEFAULT 'Y', 'role' VARCHAR, 'ask_teacher' VARCHAR DEFAULT 0, 'read_timestamp' TIMESTAMP DEFAULT 0, 'is_deleted' VARCHAR DEFAULT N,'mod_name' VARCHAR DEFAULT message,'message_type' INTEGER DEFAULT 0,'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, 'whiteboard_params' VARCHAR DEFAULT '0' ,'assign_id' VARCHAR, 'submit_id' VARCHAR, 'reply_message_server_id' varchar DEFAULT 0,'reply_message_user_id' varchar DEFAULT 0,'reply_message_user_name' varchar DEFAULT 0)");
            }else {
                db.execSQL("CREATE TABLE 'message_inbox' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER, 'useridfrom' INTEGER, 'useridto' INTEGER, 'subject' VARCHAR, 'fullmessage' TEXT, 'type' VARCHAR, 'sendername' VARCHAR, 'timecreated' TIMESTAMP, 'is_sync' VARCHAR DEFAULT 'Y', 'role' VARCHAR, 'ask_teacher' VARCHAR DEFAULT 0, 'read_timestamp' TIMESTAMP DEFAULT 0, 'is_deleted' VARCHAR DEFAULT N,'mod_name' VARCHAR DEFAULT message,'message_type' INTEGER DEFAULT 0,'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp,'assign_id' VARCHAR, 'submit_id' VARCHAR, 'reply_message_server_id' varchar DEFAULT 0,'reply_message_user_id' varchar DEFAULT 0,'reply_message_user_name' varchar DEFAULT 0)");
            }

            // message_sent and event use IF NOT EXISTS, unlike most tables here, so an existing
            // table of either name is kept unchanged instead of causing a failure.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'message_sent' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER, 'useridfrom' INTEGER, 'useridto' INTEGER, 'subject' VARCHAR, 'fullmessage' TEXT, 'type' VARCHAR, 'sendername' VARCHAR, 'timecreated' TIMESTAMP)");
            db.execSQL("CREATE TABLE IF NOT EXISTS 'event' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'event_server_id' INTEGER, 'name' VARCHAR, 'description' TEXT, 'courseid' INTEGER, 'groupid' INTEGER, 'userid' INTEGER NOT NULL , 'modulename' VARCHAR NOT NULL , 'instance' INTEGER, 'eventtype' VARCHAR NOT NULL , 'timestart' TIMESTAMP, 'timeduration' INTEGER, 'visible' INTEGER, 'timeend' TIMESTAMP, 'event_location' VARCHAR,'calender_uri' VARCHAR, 'user_id' VARCHAR)");
            db.execSQL("CREATE TABLE 'sync_image' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'method' INTEGER, 'local_url' VARCHAR, 'is_upload' VARCHAR, 'status' INTEGER NOT NULL  DEFAULT '0', 'file_type' VARCHAR ,'time_stamp' TIMESTAMP, 'file_name' VARCHAR, 'course_id' INTEGER DEFAULT '0', 'topic_id' VARCHAR, 'quiz_serverid' INTEGER default 0, 'survey_question_id' INTEGER default 0, 'failed_count' INTEGER default 0, 'image_type' VARCHAR,'total_size' INTEGER,'page_id' INTEGER DEFAULT '0')");
            // Both notes layouts include subject, which createScormTable adds on upgrade. The
            // layout for apps other than the student app also has whiteboard_params.
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                db.execSQL("CREATE TABLE IF NOT EXISTS 'notes' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'description' VARCHAR, 'created_by_id' INTEGER, 'course_id' INTEGER, 'topic_id' INTEGER , 'flag' VARCHAR, 'server_id' INTEGER, 'user_id' VARCHAR , 'modified_time' TIMESTAMP, 'timestamp' TIMESTAMP, 'block_unique_id' VARCHAR, 'is_teacher' INTEGER DEFAULT 0 , 'fullname' VARCHAR, 'note_type' VARCHAR DEFAULT 'topic', 'note_video_time' TIMESTAMP DEFAULT 0, 'vedio_id' VARCHAR, 'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, 'whiteboard_params' VARCHAR DEFAULT '0', 'reply_notes_server_id' varchar DEFAULT 0,'reply_note_user_id' varchar DEFAULT 0,'reply_note_user_name' varchar DEFAULT 0,'subject' VARCHAR)");
            }else {
                db.execSQL("CREATE TABLE IF NOT EXISTS 'notes' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'description' VARCHAR, 'created_by_id' INTEGER, 'course_id' INTEGER, 'topic_id' INTEGER , 'flag' VARCHAR, 'server_id' INTEGER, 'user_id' VARCHAR , 'modified_time' TIMESTAMP, 'timestamp' TIMESTAMP, 'block_unique_id' VARCHAR, 'is_teacher' INTEGER DEFAULT 0 , 'fullname' VARCHAR, 'note_type' VARCHAR DEFAULT 'topic', 'note_video_time' TIMESTAMP DEFAULT 0, 'vedio_id' VARCHAR, 'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, 'reply_notes_server_id' varchar DEFAULT 0,'reply_note_user_id' varchar DEFAULT 0,'reply_note_user_name' varchar DEFAULT 0,'subject' VARCHAR)");
            }
            db.execSQL("CREATE TABLE 'notes_checksum_users' ('id' INTEGER PRIMARY KEY  NOT NULL ,'topic_id' VARCHAR, 'course_id' VARCHAR, 'user_id' INTEGER, 'last_updated_time' INTEGER DEFAULT 0, 'checksum_value' VARCHAR)");
            db.execSQL("CREATE TABLE 'assignment_marks' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'course_id' INTEGER, 'course_name' VARCHAR, 'topic_id' INTEGER, 'topic_name' VARCHAR, 'activity_server_id' VARCHAR, 'activity_name' VARCHAR, 'available_from' TIMESTAMP, 'available_till' TIMESTAMP, 'user_marks' INTEGER, 'hightest_marks' INTEGER, 'avg_marks' INTEGER, 'resubmit' VARCHAR, 'type' VARCHAR,'modifiedtime' TIMESTAMP, 'cmid' VARCHAR, 'user_id' VARCHAR, 'grading_time' VARCHAR)");
            db.execSQL("CREATE TABLE 'broadcast' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'message_server_id' INTEGER, 'user_id' INTEGER, 'time_sent' TIMESTAMP, 'message' VARCHAR, 'courseID' INTEGER,'mod_name' VARCHAR)");

            // The quiz layout for apps other than the student app adds the sync, block, overdue
            // and edit columns that addSyncColumns adds on upgrade.
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                db.execSQL("CREATE TABLE 'quiz' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, " +
                        "'quiz_server_id' INTEGER,'topic_id' VARCHAR, " +
                        "'cmid' INTEGER, 'mod_url' VARCHAR, 'name' VARCHAR, " +
                        "'type' VARCHAR, 'available_from' TIMESTAMP, 'available_till' TIMESTAMP,  'description' VARCHAR, " +
                        "'resubmitflag' VARCHAR, 'calender_uri' VARCHAR, 'modified_time' TIMESTAMP , " +
                        "'topic_name' VARCHAR, 'total_attempt' INTEGER, 'duration' INTEGER, " +
                        "'course_id' VARCHAR, 'display_feedback' VARCHAR, 'search_index' VARCHAR, 'mod_name' VARCHAR, " +
                        "'temp_counter' VARCHAR, 'temp_time' VARCHAR, 'quiz_question_checksum' VARCHAR DEFAULT 0, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1," +
                        "'quiz_answer_modifiedTime' TIMESTAMP default 0 ," +
                        "'isSync' INTEGER default 1 , " +
                        "'block_id' INTEGER DEFAULT 0 , " +
                        "'overduehandling' VARCHAR , " +
                        "'graceperiod' TIMESTAMP default 0 ," +
                        "'edit_or_delete' VARCHAR default N , " +
                        "'update_string' VARCHAR default 0,'user_id' VARCHAR)");

            }else {
                db.execSQL("CREATE TABLE 'quiz' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'quiz_server_id' INTEGER,'topic_id' VARCHAR, 'cmid' INTEGER, 'mod_url' VARCHAR, 'name' VARCHAR, 'type' VARCHAR, 'available_from' TIMESTAMP, 'available_till' TIMESTAMP,  'description' VARCHAR, 'resubmitflag' VARCHAR, 'calender_uri' VARCHAR, 'modified_time' TIMESTAMP , 'topic_name' VARCHAR, 'total_attempt' INTEGER, 'duration' INTEGER, 'course_id' VARCHAR, 'display_feedback' VARCHAR, 'search_index' VARCHAR, 'mod_name' VARCHAR, 'temp_counter' VARCHAR, 'temp_time' VARCHAR, 'quiz_question_checksum' VARCHAR DEFAULT 0, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'quiz_answer_modifiedTime' TIMESTAMP default 0 , 'user_id' VARCHAR)");
            }


            db.execSQL("CREATE TABLE 'quiz_user' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'quiz_server_id' INTEGER, 'my_attempt' INTEGER DEFAULT 0, 'user_id' VARCHAR, 'topic_id' VARCHAR)");
            db.execSQL("CREATE INDEX IF NOT EXISTS quizuser_user_id ON quiz_user(user_id)");
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                db.execSQL("CREATE TABLE 'question' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'quiz_id' INTEGER, 'q_server_id' INTEGER, 'name' VARCHAR, 'description' VARCHAR, 'type' VARCHAR, 'sequence' INTEGER DEFAULT 0, 'modified_time' TIMESTAMP, category_id VARCHAR DEFAULT 0,default_value VARCHAR DEFAULT 0,number_of_choice VARCHAR DEFAULT NULL, is_sync integer default 1,edit_or_delete VARCHAR default N,question_correct_answer varchar)");
            }else {
                db.execSQL("CREATE TABLE 'question' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'quiz_id' INTEGER, 'q_server_id' INTEGER, 'name' VARCHAR, 'description' VARCHAR, 'type' VARCHAR, 'sequence' INTEGER DEFAULT 0, 'modified_time' TIMESTAMP, category_id VARCHAR DEFAULT 0,default_value VARCHAR DEFAULT 0,number_of_choice VARCHAR DEFAULT NULL,question_correct_answer varchar)");
            }
            db.execSQL("CREATE INDEX IF NOT EXISTS question_quiz_id ON question(quiz_id)");
            // Apps other than student and parent get answer with sync and edit columns. Student
            // and parent get choice_group instead, which upgradeProfessionalCourses adds on
            // upgrade.
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student") && !ApplicationConstant.APP_NAME.equalsIgnoreCase("parent")){
                db.execSQL("CREATE TABLE 'answer' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'q_server_id' INTEGER, 'ans_server_id' INTEGER, 'is_correct' INTEGER DEFAULT 0, 'choiceanswer' VARCHAR, 'choice_answer_feedback' VARCHAR, grade VARCHAR(255), is_sync integer default 1, edit_or_delete VARCHAR default N, choicequestion VARCHAR )");
            }else {
                db.execSQL("CREATE TABLE 'answer' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'q_server_id' INTEGER, 'ans_server_id' INTEGER, 'is_correct' INTEGER DEFAULT 0, 'choiceanswer' VARCHAR, 'choice_answer_feedback' VARCHAR, grade VARCHAR(255),choice_group integer default 0,choicequestion VARCHAR)");
            }
            db.execSQL("CREATE INDEX IF NOT EXISTS answer_q_server_id ON answer(q_server_id);CREATE INDEX IF NOT EXISTS course_server_id ON course(course_server_id)");
            db.execSQL("CREATE TABLE 'my_answer' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'q_server_id' INTEGER, 'answer' VARCHAR, 'timestamp' TIMESTAMP, 'my_attempt' INTEGER DEFAULT 0, 'is_upload' INTEGER DEFAULT 0, 'quiz_id' INTEGER DEFAULT 0, 'user_id' VARCHAR)");
            db.execSQL("CREATE INDEX IF NOT EXISTS myanswer_my_attempt ON my_answer(my_attempt)");
            db.execSQL("CREATE TABLE 'practice_answer' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'q_server_id' INTEGER, 'answer' VARCHAR, 'timestamp' TIMESTAMP, 'my_attempt' INTEGER DEFAULT 0, 'quiz_id' INTEGER DEFAULT 0, 'user_id' VARCHAR)");
            db.execSQL("CREATE TABLE 'topic_comment' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'course_server_id' INTEGER, 'topic_server_id' INTEGER, 'search_text' TEXT, 'comment' TEXT, 'search_text_id' VARCHAR, 'status' INTEGER, 'user_id' VARCHAR)");

            /********* For Survey Module ********/
            db.execSQL("CREATE TABLE 'survey' ('id' INTEGER PRIMARY KEY  NOT NULL ,'questionnaire_survey_id' INTEGER, 'course_server_id' INTEGER,  'survey_name' VARCHAR, 'survey_intro' TEXT, 'start_time' TIMESTAMP, 'closed_time' TIMESTAMP , 'response_type' INTEGER, 'course_module_id' INTEGER, 'survey_update_time' TIMESTAMP, 'survey_id' INTEGER , 'survey_type' VARCHAR,'search_index' VARCHAR, 'modified_time' TIMESTAMP, 'survey_question_checksum' VARCHAR DEFAULT 0 ,'visible' INTEGER default 1, 'survey_respondant_type' VARCHAR DEFAULT 0,'user_id' VARCHAR)");
            db.execSQL("CREATE TABLE 'page_list' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'page_id' INTEGER, 'course_id' INTEGER, 'topic_id' INTEGER, 'topic_name' VARCHAR,'modified_time' TIMESTAMP, 'Visible_status' VARCHAR, 'sequence' VARCHAR, 'cmid' VARCHAR,'page_name' VARCHAR,'modname' VARCHAR,'description' VARCHAR,'content' VARCHAR,'user_id' VARCHAR)");
            db.execSQL("CREATE TABLE 'lock_module' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,'lock_server_id' INTEGER,'module_name' VARCHAR,'is_access' VARCHAR,'lock_message' VARCHAR)");
            db.execSQL("CREATE INDEX IF NOT EXISTS survey_questionnaire_survey_id ON survey(questionnaire_survey_id)");
            db.execSQL("CREATE TABLE 'survey_user' ('id' INTEGER PRIMARY KEY  NOT NULL ,'user_id' VARCHAR, 'questionnaire_survey_id' INTEGER, 'my_attempt'INTEGER default 0 )");
            db.execSQL("CREATE INDEX IF NOT EXISTS surveyuser_questionnaire_survey_id ON survey_user(questionnaire_survey_id)");
            db.execSQL("CREATE TABLE 'surveyresponse_checksum_users' ('id' INTEGER PRIMARY KEY  NOT NULL ,'survey_id' VARCHAR, 'checksum_value' VARCHAR, 'user_id' INTEGER)");

            db.execSQL("CREATE TABLE 'survey_question' ('id' INTEGER PRIMARY KEY  NOT NULL ,'questionnaire_id' INTEGER,'questionnaire_survey_id' INTEGER, 'question_name' VARCHAR, " +
                    "'question_type' VARCHAR,'question_content' VARCHAR,'question_required' BOOLEAN," +
                    "'question_deleted' BOOLEAN,'question_type_id' INTEGER, 'question_position' INTEGER," +
                    "'question_length' INTEGER,'question_precise' INTEGER,'precise_zero_header' INTEGER)");
            db.execSQL("CREATE INDEX IF NOT EXISTS surveyquestion_questionnaire_survey_id ON survey_question(questionnaire_survey_id)");

            db.execSQL("CREATE TABLE 'survey_question_choice' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,'questionnaire_id' INTEGER, 'questionnaire_survey_id' INTEGER, 'choice_content' VARCHAR, 'choice_id' INTEGER)");
            db.execSQL("CREATE TABLE 'survey_answer' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,'questionnaire_id' INTEGER, 'choice_id' VARCHAR, 'server_is_response' BOOLEAN, survey_id INTEGER,'my_attempt'INTEGER, 'survey_response_timestamp' TIMESTAMP, 'user_id' VARCHAR )");
            db.execSQL("CREATE INDEX IF NOT EXISTS surveyanswer_questionnaire_id ON survey_answer(questionnaire_id)");
            // There are three user_setting layouts. BUILD_CONFIG 1 apps other than the student app
            // get organization and image columns. The BUILD_CONFIG 1 student layout gets an
            // organization_role default. Other builds get attendance_time. All three start the
            // sync counters at 0, the values the upgrade steps reset to.
            if(ApplicationConstantBase.BUILD_CONFIG  == 1) {
                if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                    db.execSQL("CREATE TABLE 'user_setting' ("
                            + "'id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,"
                            + "'user_id' VARCHAR, 'is_first' VARCHAR DEFAULT yes, 'token' VARCHAR DEFAULT 000000, "
                            + "'previous_login'  VARCHAR DEFAULT 0,"
                            + "'current_login'  VARCHAR DEFAULT 0, 'get_analytic' VARCHAR DEFAULT 1,"
                            + " 'device_safe_flag' VARCHAR  DEFAULT 0,"
                            + " 'enrolled_courses'  VARCHAR DEFAULT 0, 'font_size' VARCHAR DEFAULT 1,"
                            + "'line_height' VARCHAR DEFAULT 1.5,"
                            + " 'speechrate'  VARCHAR DEFAULT 1.0, "
                            + "'pitchrate' VARCHAR DEFAULT 1.0,"
                            + " 'teacher_ip_id' VARCHAR DEFAULT 0, 'topic_pin_detail'  VARCHAR,"
                            + " 'last_sync_time' INTEGER DEFAULT 0, 'sync_pending_status' INTEGER DEFAULT 0,"
                            + " 'course_structure' INTEGER DEFAULT 0, 'image_download' INTEGER DEFAULT 0,"
                            + " 'file_download' INTEGER DEFAULT 0 , 'latestapk_version' INTEGER DEFAULT 0,"
                            + " 'available_build' INTEGER DEFAULT 0, 'header_logo_url' VARCHAR, 'gcm_token' VARCHAR,"
                            + "'available_build_name' VARCHAR, 'enrollment_number' VARCHAR, 'sync_id' TIMESTAMP default 0, 'live_classes_config' INTEGER default 0, 'organization_role' VARCHAR, 'organization_id' VARCHAR default 0, 'org_img_url' VARCHAR default 'no','social_media_enabled' VARCHAR default 0)");
                } else {
                    db.execSQL("CREATE TABLE 'user_setting' ("
                            + "'id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,"
                            + "'user_id' VARCHAR, 'is_first' VARCHAR DEFAULT yes, 'token' VARCHAR DEFAULT 000000, "
                            + "'previous_login'  VARCHAR DEFAULT 0,"
                            + "'current_login'  VARCHAR DEFAULT 0, 'get_analytic' VARCHAR DEFAULT 1,"
                            + " 'device_safe_flag' VARCHAR  DEFAULT 0,"
                            + " 'enrolled_courses'  VARCHAR DEFAULT 0, 'font_size' VARCHAR DEFAULT 1,"
                            + "'line_height' VARCHAR DEFAULT 1.5,"
                            + " 'speechrate'  VARCHAR DEFAULT 1.0, "
                            + "'pitchrate' VARCHAR DEFAULT 1.0,"
                            + " 'teacher_ip_id' VARCHAR DEFAULT 0, 'topic_pin_detail'  VARCHAR,"
                            + " 'last_sync_time' INTEGER DEFAULT 0, 'sync_pending_status' INTEGER DEFAULT 0,"
                            + " 'course_structure' INTEGER DEFAULT 0, 'image_download' INTEGER DEFAULT 0,"
                            + " 'file_download' INTEGER DEFAULT 0 , 'latestapk_version' INTEGER DEFAULT 0,"
                            + " 'available_build' INTEGER DEFAULT 0, 'header_logo_url' VARCHAR, 'gcm_token' VARCHAR,"
                            + "'available_build_name' VARCHAR, 'enrollment_number' VARCHAR, 'sync_id' TIMESTAMP default 0, 'live_classes_config' INTEGER default 0, 'organization_role' VARCHAR default editingteacher,'social_media_enabled' VARCHAR default 0)");
                }
            } else {
                db.execSQL("CREATE TABLE 'user_setting' ("
                        + "'id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,"
                        + "'user_id' VARCHAR, 'is_first' VARCHAR DEFAULT yes, 'token' VARCHAR DEFAULT 000000, "
                        + "'previous_login'  VARCHAR DEFAULT 0,"
                        + "'current_login'  VARCHAR DEFAULT 0, 'get_analytic' VARCHAR DEFAULT 1,"
                        + " 'device_safe_flag' VARCHAR  DEFAULT 0,"
                        + " 'enrolled_courses'  VARCHAR DEFAULT 0, 'font_size' VARCHAR DEFAULT 1,"
                        + "'line_height' VARCHAR DEFAULT 1.5,"
                        + " 'speechrate'  VARCHAR DEFAULT 1.0, "
                        + "'pitchrate' VARCHAR DEFAULT 1.0,"
                        + " 'teacher_ip_id' VARCHAR DEFAULT 0, 'topic_pin_detail'  VARCHAR,"
                        + " 'last_sync_time' INTEGER DEFAULT 0, 'sync_pending_status' INTEGER DEFAULT 0,"
                        + " 'course_structure' INTEGER DEFAULT 0, 'image_download' INTEGER DEFAULT 0,"
                        + " 'file_download' INTEGER DEFAULT 0 , 'latestapk_version' INTEGER DEFAULT 0,"
                        + " 'available_build' INTEGER DEFAULT 0, 'header_logo_url' VARCHAR, 'gcm_token' VARCHAR,"
                        + "'available_build_name' VARCHAR, 'enrollment_number' VARCHAR, 'sync_id' TIMESTAMP default 0, 'live_classes_config' INTEGER default 0, 'attendance_time' INTEGER default 0,'social_media_enabled' VARCHAR default 0)");
            }

            // sync_log rows start with sync_status and sync_failure_due_to_token at 0 and
            // success_status at 1.
            db.execSQL("CREATE TABLE 'sync_log' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,'user_id' VARCHAR, 'module_name' VARCHAR,'module_id' INTEGER DEFAULT 0, 'service_name' VARCHAR, 'exception_detail'  VARCHAR ,'sync_status' INTEGER DEFAULT 0, 'timestamp' TIMESTAMP, 'sync_failure_due_to_token' INTEGER DEFAULT 0,'success_status' INTEGER DEFAULT 1)");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_id','000000','device id')");
            // course_group and common_attendance_detail match the layouts
            // createGroupsAndAttendance creates during an upgrade.
            db.execSQL("CREATE TABLE 'course_group' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR, 'group_name' VARCHAR , 'course_server_id' VARCHAR)");
            db.execSQL("CREATE TABLE 'common_attendance_detail' ('attendance_local_id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR DEFAULT 0, 'course_server_id' VARCHAR , 'security_code' VARCHAR, 'attendance_time' TIMESTAMP, 'attendance_status' VARCHAR,'lat_lng' VARCHAR,'attendance_server_id' VARCHAR,'student_id' VARCHAR,'is_remote' VARCHAR ,'is_sync' VARCHAR DEFAULT 0,'modified_time' TIMESTAMP,'is_validated' VARCHAR,'attendance_code' VARCHAR,'attendance_modified_time' VARCHAR DEFAULT 0,'teacher_id' VARCHAR,'role' VARCHAR,'is_deleted' VARCHAR DEFAULT 0,'created_date' VARCHAR DEFAULT 0)");
            // scorm has no primary key here either, the same as in createScormTable.
            db.execSQL("CREATE TABLE 'scorm' ('id' INTEGER, " +
                    "'topicid' INTEGER, "+
                    "'cmid' INTEGER, "+
                    "'path' VARCHAR, "+
                    "'name' VARCHAR," +
                    "'available_from' TIMESTAMP, " +
                    "'available_till' TIMESTAMP, " +
                    "'description' VARCHAR,'topic_name' VARCHAR, " +
                    "'sequence' INTEGER default 0 , "+
                    "'visible' INTEGER default 1," +
                    "'grade' INTEGER," +
                    "'timemodified' TIMESTAMP," +
                    "'attempts' INTEGER,"+
                    "'course' INTEGER," +
                    "'file_url_local' VARCHAR,"+
                    "'status' INTEGER DEFAULT 0"+
                    ")");
            db.execSQL("CREATE TABLE 'promotion' ( " +
                    "'id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "'server_id' VARCHAR, " +
                    "'title' VARCHAR, " +
                    "'description' VARCHAR, " +
                    "'type' VARCHAR," +
                    "'available_from' TIMESTAMP, " +
                    "'available_till' TIMESTAMP, " +
                    "'path' VARCHAR," +
                    "'visible' INTEGER default 1," +
                    "'link' VARCHAR" +
                    ")");
            // Apps other than the student app get the teacher blocks layout, attendance_detail
            // with user_qr_code, and attendance_record_teacher. The student app gets
            // attendance_detail_student, the shorter blocks layout and sports_interest. Neither
            // blocks layout declares a primary key, so rows are told apart only by rowid.
            if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                db.execSQL("CREATE TABLE 'blocks' ('block_unique_id' VARCHAR,'block_name' VARCHAR,'section_name' VARCHAR, 'keyword' VARCHAR, " +
                        "'weightage' VARCHAR, 'pause_in_second' INTEGER, 'idle_time_spend' VARCHAR, 'sequence' INTEGER,'summery' VARCHAR," +
                        "'modifiedtime' TIMESTAMP,'course_server_id' INTEGER,'topic_server_id' INTEGER, 'user_Id' VARCHAR," +
                        "'percentage' INTEGER, 'block_server_id' VARCHAR,'is_sync' VARCHAR DEFAULT 1 ,'edit_or_delete' VARCHAR default N , 'forum_check' VARCHAR DEFAULT 1 )");
                db.execSQL("CREATE TABLE 'attendance_detail' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'attendance_uninque_id' VARCHAR,'courseid' VARCHAR,'student_userid' VARCHAR, 'sync_status' VARCHAR DEFAULT 1 , 'update_status' VARCHAR, 'reason' VARCHAR,'attendanceStatus' VARCHAR, 'attendanceOpenTime' TIMESTAMP, 'attendanceDate' TIMESTAMP,'student_wifi_id' VARCHAR , 'user_qr_code' VARCHAR)");
                db.execSQL("CREATE TABLE 'attendance_record_teacher' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'attendance_uninque_id' VARCHAR,'courseid' VARCHAR,'userid' VARCHAR, 'sync_status' VARCHAR DEFAULT 1 ,'attendanceOpenTime' TIMESTAMP, 'attendanceDate' TIMESTAMP, wifi_id VARCHAR )");
            } else {
                db.execSQL("CREATE TABLE 'attendance_detail_student' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'attendance_uninque_id' VARCHAR, 'teacher_userid' INTEGER , 'courseid' INTEGER , 'attendance_datetime' TIMESTAMP, 'sync_status' VARCHAR DEFAULT 1, 'attendanceStatus' INTEGER ,'attendanceOpenTime' TIMESTAMP,'wifi_id' VARCHAR,'teacher_open_wifiid' VARCHAR,'reason' VARCHAR )");
                db.execSQL("CREATE TABLE 'blocks' ('block_unique_id' VARCHAR,'block_name' VARCHAR,'section_name' VARCHAR, 'keyword' VARCHAR, " +
                        "'weightage' VARCHAR, 'pause_in_second' INTEGER, 'idle_time_spend' VARCHAR, 'sequence' INTEGER,'summery' VARCHAR," +
                        "'modifiedtime' TIMESTAMP,'course_server_id' INTEGER,'topic_server_id' INTEGER, 'user_Id' VARCHAR," +
                        "'percentage' INTEGER, 'block_server_id' VARCHAR,'is_sync' VARCHAR DEFAULT 1)");
                db.execSQL("CREATE TABLE 'sports_interest' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'server_id' TEXT, 'user_id' TEXT, 'interest' VARCHAR , 'availability' VARCHAR, 'time_interval' VARCHAR,'is_sync'  VARCHAR DEFAULT 'Y')");
            }

            // device_report_log rows start with sync_status N; block_module rows start with
            // is_sync Y, the default addSyncColumns also uses.
            db.execSQL("CREATE TABLE 'device_report_log' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'object_id' VARCHAR, 'module_type' VARCHAR, 'event_name' VARCHAR, 'server_id' VARCHAR, 'sync_status' VARCHAR DEFAULT 'N', 'userId' VARCHAR, 'log_time' TIMESTAMP)");
            db.execSQL("CREATE TABLE 'notification_list' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'notification_name' VARCHAR, 'notification_id' VARCHAR, 'course_name' VARCHAR, 'alert_time' VARCHAR, 'notification_time' TIMESTAMP, 'notification_time_duration' VARCHAR, 'user_id' VARCHAR, 'notification_type' VARCHAR)");
            db.execSQL("CREATE TABLE 'block_module' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'block_id' VARCHAR, 'topic_id' VARCHAR, 'activity_id' VARCHAR, 'activity_type' VARCHAR,'timestamp' TIMESTAMP, 'is_sync' VARCHAR default Y )");
            // enrolled_student and enroll_student_course exist only for BUILD_CONFIG 1, and
            // enroll_student_course already has representative.
            if(ApplicationConstantBase.BUILD_CONFIG == 1) {
                db.execSQL("CREATE TABLE 'enrolled_student' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'firstName' VARCHAR,'lastname' VARCHAR, 'email' VARCHAR, 'mobile' VARCHAR,'timestamp' TIMESTAMP )");
                db.execSQL("CREATE TABLE 'enroll_student_course' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'enroll_courseId' VARCHAR, 'enrollmentDate' TIMESTAMP, 'enrollmentStatus' VARCHAR ,'representative' VARCHAR)");
            }
            // The category list is BUILD_CONFIG 1 only. cat_server_id is UNIQUE with default 0, so
            // at most one row can rely on that default.
            if(ApplicationConstantBase.BUILD_CONFIG == 1) {
                db.execSQL("CREATE TABLE 'pro_course_category_list' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'cat_server_id' INTEGER UNIQUE default 0 , 'cat_name' VARCHAR, 'cat_short_name' VARCHAR, 'cat_id_number' VARCHAR ,'cat_visible' VARCHAR,'cat_parent' VARCHAR,'cat_depth' VARCHAR,'cat_path' VARCHAR )");
            }
            // Configuration seeds. Each INSERT adds one key with an initial value, mostly '0' or
            // the empty string. Nothing in the schema stops a second row with the same key.
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('version','0','current version of apk')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('security_mobile_no','0','admin security mobile no used when device is unsafe')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('security_password','0','admin security password, this password will be set when device is unsafe')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('available_build','0','updated build available on server')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('apk_update_notification_lasttime','0','apk last update notification shown time')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_lock_messageflag','0','if device is lock using msg then 1 else 0')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('apk_cleaned_flag','0','flag to maintain that if user is updating the apk then whether the content need to be cleaned or not. If 0 then the content need not to be cleaned else 1.')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('last_logout_username','0','user name of last logged user')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('url_name','','url name which tells the user the name of url')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('app_installed_delayed_time','0','delayed ime which remind user to install the required app')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('apk_downloaded_bytes','0','download bytes of the apk download while updating the software')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('apk_total_size','0','total size of apk which need to be installed while updating the software')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_model_no','0','current installed device model no')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_android_version','0','current installed device android version no')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_kernal_version','0','current installed device kernal version no')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_baseband_version','0','current installed device baseband version no')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_build_no','0','current installed device build no')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_serial_no','0','current installed device serial no')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_internal_memory','0','current installed device internal memory')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_external_memory','0','current installed device external memory')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_android_id','0','current installed device android id')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_sim_no','0','current installed device sim no')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_phone_no','0','current installed device phone no')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('device_battery_info','0','current installed device remaining battery')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('whats_new_feature','0','flag to maintain new feature added in updated apk')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('admin_list_timemodified','0','last time modified for admin participant list service')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('apk_queries_path','0','path to fetch apk queries from server')");
            // time is read once and used for two rows. last_notification_time gets time plus
            // 26*3600, that is time plus 93600, and lastAccessTime further down gets time itself.
            // For example, a time of 1000 stores 94600 and 1000.
            long time = ApplicationUtil.getCurrentUnixTime();
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('last_notification_time','"+(time+26*3600)+"','updated time to show notification strip')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('is_user_active_device','no','shows weather user is active on device')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('is_user_active_web','no','shows weather user is active on web server')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('tts_language','blank','tts language selected by the user in topic content')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('is_email_id_confirmed','0','zero(0) and one(1) states EmailID not confirmed and EmailID confirmed respectively')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('is_terms_and_condition_accepted','0','zero(0) and one(1) states TermsAndCondition not accepted and TermsAndCondition Accepted respectively')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('is_short_cut_icon_create','0','zero(0) and one(1) states ShortCutIcon not created and ShortCutIcon created respectively')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('central_server_login_type','0','1-email (in case of email login ), 2-studentcode (in case of student code) 3-username(in case of username).')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('central_server_login_user','0','last user login with central server')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('login_user_value','0','last user login value while login')");
            db.execSQL("CREATE TABLE 'user_location' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'latitude' DOUBLE, 'longitude' DOUBLE, 'usermobileno' INTEGER, 'timestamp' INTEGER, 'sync_status' INTEGER, 'user_id' VARCHAR)");
            // user_unversity_detail is created with the theme, page and submission type columns
            // that the step helpers add one by one.
            db.execSQL("CREATE TABLE 'user_unversity_detail' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' VARCHAR,'university_shortname' VARCHAR,'university_fullname' VARCHAR,'university_baseurl' VARCHAR,'university_logo_url' VARCHAR,'university_phone' VARCHAR,'username' VARCHAR,'email' VARCHAR,'enrollmentnumber' VARCHAR , 'headercolor' VARCHAR default 0, 'maincolor' VARCHAR default 0 , 'modified_time' TIMESTAMP DEFAULT 0, 'widget_url' VARCHAR DEFAULT null, 'is_conference_available' BOOL DEFAULT false, 'profile_edit_page' VARCHAR DEFAULT 1,'terms_condition_page' VARCHAR DEFAULT 1,'sponsor_page' VARCHAR DEFAULT 1,'welcome_page' VARCHAR DEFAULT 1,'social_page' VARCHAR DEFAULT 1 ,'uni_submission_type' VARCHAR DEFAULT null )");
            // module_label includes zu and fr, added on upgrade by createComplianceTables and
            // addFrenchLabelColumn.
            db.execSQL("CREATE TABLE 'module_label' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'label_key' VARCHAR,'en' VARCHAR,'sp' VARCHAR,'ar' VARCHAR,'zu' VARCHAR, 'fr' VARCHAR)");
            db.execSQL("CREATE TABLE 'menus' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'section_name' TEXT, 'section_status' VARCHAR DEFAULT 0, 'menu_name' VARCHAR, 'menu_icon' VARCHAR, 'menu_status' VARCHAR DEFAULT 0, 'menu_id' INTEGER ,'is_section' VARCHAR, 'menu_type' VARCHAR,'sequence' INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE 'award_and_achievement' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'uninque_id' VARCHAR, 'uniquehash' VARCHAR, 'dateissued' VARCHAR , 'dateexpire' VARCHAR, 'visible' VARCHAR , 'name' VARCHAR,'description' VARCHAR,'timecreated' VARCHAR,'usercreated' VARCHAR,'usercreatername' VARCHAR ,'issuername' VARCHAR,'issuerurl' VARCHAR,'badgeexpiry' VARCHAR,'courseid' VARCHAR,'badgesubject' VARCHAR,'badgestatus' VARCHAR,'badgeImageUrl' VARCHAR,'criteria' VARCHAR,'type' VARCHAR,'typeId' VARCHAR,'evidance' VARCHAR, 'badgeLogoName' VARCHAR)");
            db.execSQL("CREATE TABLE 'liveclass_recording' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'video_server_id' VARCHAR, 'video_name' VARCHAR, 'training_server_id' VARCHAR, 'training_name' VARCHAR, 'streaming_url' VARCHAR, 'download_url' VARCHAR, 'video_duration' INTEGER, 'timestamp' INTEGER, 'video_size' INTEGER, 'video_creation_time' INTEGER, 'downloaded_size' INTEGER,'visible' INTEGER DEFAULT 1,'courseId' VARCHAR,'is_Downloaded' VARCHAR DEFAULT 'no', 'file_name' VARCHAR)");
            if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                db.execSQL("CREATE TABLE 'student_teacher_msg' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'user_id_from' VARCHAR, 'user_id_to' VARCHAR, 'user_ip_address' VARCHAR,'message' VARCHAR, 'current_timestamp' INTEGER)");
            }
            db.execSQL("CREATE TABLE 'checksum_users' ('id' INTEGER PRIMARY KEY  NOT NULL ,'service_name' VARCHAR,'user_id' VARCHAR, 'checksum_value' VARCHAR,  'status' INTEGER, 'course_id' INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE 'security_settings' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,'user_id' VARCHAR , 'location_first_pref' VARCHAR , 'location_second_pref' VARCHAR, 'location_forcefull' VARCHAR, 'image_system_alert' VARCHAR, 'image_send_interval' VARCHAR, 'image_forcefull' VARCHAR,'sound_system_alert' VARCHAR, 'sound_record_time' VARCHAR,'sound_send_interval' VARCHAR,'sound_forcefull' VARCHAR, 'sim_serial_no' VARCHAR DEFAULT 0, 'change_sim_sync' VARCHAR DEFAULT 1, 'update_server_date' VARCHAR DEFAULT 0, 'admin_name' VARCHAR DEFAULT admin, 'admin_mobile' VARCHAR DEFAULT 0, 'sim_change_time' VARCHAR DEFAULT 0)");
            db.execSQL("CREATE TABLE 'security_locations' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,'user_id' VARCHAR , 'lattitude' DOUBLE , 'longitude' DOUBLE, 'user_mobile_no' VARCHAR, 'change_log' INTEGER, 'timestamp' TIMESTAMP)");
            db.execSQL("CREATE TABLE 'security_images' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , 'user_id' INTEGER , 'image_name' VARCHAR,'image_path' VARCHAR,  'send_alert' VARCHAR DEFAULT 0 , 'image_lattitude' VARCHAR DEFAULT 0, 'image_longitude' VARCHAR DEFAULT 0,'timestamp' TIMESTAMP, 'is_sync' VARCHAR DEFAULT 0)");
            db.execSQL("CREATE TABLE 'security_sounds' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , 'user_id' INTEGER , 'sound_name' VARCHAR,'sound_path' VARCHAR,  'send_alert' VARCHAR DEFAULT 0 , 'sound_lattitude' VARCHAR DEFAULT 0, 'sound_longitude' VARCHAR DEFAULT 0,'timestamp' TIMESTAMP)");
            db.execSQL("CREATE TABLE 'data_usage' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , 'app_id' INTEGER ,  'wifi_data_usage' INTEGER, 'mobile_data_usage' INTEGER, 'timestamp' TIMESTAMP, 'app_name' VARCHAR, 'package_name' VARCHAR)");
            db.execSQL("CREATE TABLE 'security_call_log' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , 'user_id' INTEGER , 'call_from' VARCHAR,'call_to' VARCHAR,  'call_type' VARCHAR DEFAULT 0 , 'call_duration' VARCHAR DEFAULT 0,'timestamp' TIMESTAMP,'is_sync' VARCHAR DEFAULT 'Y')");
            db.execSQL("CREATE TABLE 'participant_admin' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'participant_server_id' INTEGER, 'username' VARCHAR, 'first_name' VARCHAR, 'last_name' VARCHAR,  'email' VARCHAR, 'phone1' INTEGER, 'phone2' INTEGER, 'institution' VARCHAR, 'city' VARCHAR, 'country' VARCHAR, 'role' VARCHAR)");
            // participant_admin is seeded with one row whose participant_server_id is -1 and whose
            // role is siteadmin.
            db.execSQL("INSERT INTO 'participant_admin' ('participant_server_id','username','first_name','last_name','email','phone1','phone2','institution','city','country','role') VALUES ('-1','+91-0000000000','Admin','user','support@mail.example','+91-0000000000','+91-0000000000','','','IN','siteadmin')");
            // admin_message_inbox is created with the three attachment columns that
            // createAwardTable adds on upgrade.
            db.execSQL("CREATE TABLE 'admin_message_inbox' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER, 'useridfrom' INTEGER, 'useridto' INTEGER, 'subject' VARCHAR, 'fullmessage' TEXT, 'type' VARCHAR, 'sendername' VARCHAR, 'timecreated' TIMESTAMP, 'is_sync' VARCHAR DEFAULT 'Y', 'role' VARCHAR, 'ask_teacher' VARCHAR DEFAULT 0, 'read_timestamp' TIMESTAMP DEFAULT 0, 'is_deleted' VARCHAR DEFAULT N,'mod_name' VARCHAR DEFAULT message,'message_type' INTEGER DEFAULT 0,'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp)");
            db.execSQL("CREATE TABLE analytic_log ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "'topic_log' VARCHAR,'is_sync' VARCHAR,'user_id' VARCHAR)");
            db.execSQL("CREATE TABLE 'question_bank_data' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'quiz_id' INTEGER, 'category_id' VARCHAR, 'random_ques_count' VARCHAR, 'is_sub_category' VARCHAR DEFAULT 0, 'ques_bank_checksum' VARCHAR DEFAULT 0)");
            db.execSQL("CREATE TABLE 'questions_temp' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'q_server_id' VARCHAR, 'description' VARCHAR, 'type' VARCHAR)");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('login_type','0','1 if multiple login allowed and 0 if single login')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('central_server_timestamp','0','stored save time of central server url')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('central_server_url','','central server URL')");

            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('is_teacher_sync','1','IsTeacherSync')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('is_block_sync','1','IsBlockSync')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('block_css_timestamp','0','BlockCssTimeStamp')");
            // country_data uses a text server_id primary key, the same as the recreated table in
            // createCountryAndConfig, so a repeated server_id fails on insert.
            db.execSQL("CREATE TABLE 'country_data' ('server_id' VARCHAR PRIMARY KEY  , 'country_short_name' VARCHAR, 'country_full_name' VARCHAR, 'country_code' INTEGER )");
            db.execSQL("CREATE TABLE 'activity_notification' ('id' INTEGER PRIMARY KEY  NOT NULL ,'entity_id' VARCHAR, 'activity_type' VARCHAR,'activity_value' VARCHAR,'user_id' INTEGER,'modified_time' VARCHAR,'hide_activity' INTEGER ,'activity_class_name' VARCHAR,'sync_id' TIMESTAMP default 0,'show_as_notification' INTEGER ,'is_seen' INTEGER,'event_name' VARCHAR,'show_as_summary' VARCHAR DEFAULT 0)");
            db.execSQL("CREATE TABLE 'activity_wall' ('id' INTEGER PRIMARY KEY  NOT NULL ,'entity_id' VARCHAR, 'activity_type' VARCHAR,'activity_value' VARCHAR,'user_id' INTEGER,'modified_time' VARCHAR,'hide_activity' INTEGER ,'activity_class_name' VARCHAR,'sync_id' TIMESTAMP default 0,'show_as_notification' INTEGER ,'is_seen' INTEGER,'event_name' VARCHAR,'show_as_summary' VARCHAR DEFAULT 0)");
            db.execSQL("CREATE TABLE 'chat_room' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'chatroom_id' INTEGER, 'course' INTEGER, 'name' VARCHAR, 'message' TEXT, 'introformat' INTEGER, 'keepdays' INTEGER ,'studentlogs' INTEGER, 'chattime' TIMESTAMP, 'schedule' INTEGER, 'modified_time' TIMESTAMP, 'chat_room_message_checksum' VARCHAR DEFAULT 0, 'read_status' VARCHAR DEFAULT 'read', 'visible_status' INTEGER, 'calender_uri' VARCHAR DEFAULT 'n')");
            // Both chatroom_messages layouts include the reply columns. The layout for apps other
            // than the student app also has whiteboard_params.
            if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                db.execSQL("CREATE TABLE 'chatroom_messages' ('id' INTEGER PRIMARY KEY  NOT NULL ,'server_chat_id' INTEGER ,'chatroom_id' INTEGER, 'from_user_id' INTEGER, 'user_name' VARCHAR, 'created_time' TIMESTAMP, 'message' TEXT, 'sent_status' INTEGER DEFAULT 1, 'course_id' INTEGER,'message_type' INTEGER DEFAULT 0,'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, 'whiteboard_params' VARCHAR DEFAULT '0' , 'reply_chat_server_id' varchar DEFAULT 0,'reply_chat_user_id' varchar DEFAULT 0,'reply_chat_user_name' varchar DEFAULT 0)");
            } else {
                db.execSQL("CREATE TABLE 'chatroom_messages' ('id' INTEGER PRIMARY KEY  NOT NULL ,'server_chat_id' INTEGER ,'chatroom_id' INTEGER, 'from_user_id' INTEGER, 'user_name' VARCHAR, 'created_time' TIMESTAMP, 'message' TEXT, 'sent_status' INTEGER DEFAULT 1, 'course_id' INTEGER,'message_type' INTEGER DEFAULT 0,'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp , 'reply_chat_server_id' varchar DEFAULT 0,'reply_chat_user_id' varchar DEFAULT 0,'reply_chat_user_name' varchar DEFAULT 0)");
            }
            db.execSQL("CREATE TABLE 'participant_online' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'participant_id' INTEGER, 'courseid' INTEGER, 'chatroom_id' INTEGER,  'type' VARCHAR)");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('default_launcher_alert','0','0 if alert is not shown and 1 if alert shown')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('location_alert','0','0 if alert is not shown and 1 if alert shown')");

            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('folder_delete_flag','0','0 if url is matched and 1 if url is not matched and user have selected NO to delete the examplelms folder')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('central_apk_url','','url of the apk to download from that particular server')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('university_name','','name of the university for which the tablet is configured on central server.')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('lasttimestamp','0','initial time stamp  would be 0')");

            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('twitter_login_token','0','twitter login token')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('twitter_login_secret_key','0','twitter scret key')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('facebook_login_token','0','facebook login token')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('facebook_login_secret_key','0','facebook secret key')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('linkedIn_login_token','0','linkedin token after succesfull login')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('linkedIn_login_secret_key','0','linkedin secret token after succesfull login')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('firstlogintime','0','first login timestamp')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('lasttimeAttendance','0','attendance last modified time stamp')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('lastAccessTime','"+time+"','application last access time stamp')");
            // conference, sponsor, organization, conference_location and category use text primary
            // keys, so each key value can be stored once per table.
            db.execSQL("CREATE TABLE 'conference' ('server_id' VARCHAR PRIMARY KEY  , 'conference_name' VARCHAR, 'conference_description' VARCHAR, 'conference_image' VARCHAR, 'conference_start_date' TIMESTAMP, 'conference_end_date' TIMESTAMP, 'conference_location' VARCHAR,'banner' VARCHAR )");
            db.execSQL("CREATE TABLE 'sponsor' ('server_id' VARCHAR PRIMARY KEY  , 'name' VARCHAR, 'description' VARCHAR, 'logo' VARCHAR, 'website' VARCHAR,'groups' VARCHAR )");
            db.execSQL("CREATE TABLE 'organization' ('server_id' VARCHAR PRIMARY KEY  , 'name' VARCHAR, 'description' VARCHAR, 'logo' VARCHAR, 'email' VARCHAR,'phone' VARCHAR,'facebook' VARCHAR,'twitter' VARCHAR,'linkedin' VARCHAR , 'conferenceId' VARCHAR)");
            db.execSQL("CREATE TABLE 'conference_location' ('conference_server_id' VARCHAR PRIMARY KEY  , 'address' VARCHAR , 'lat' VARCHAR , 'long' VARCHAR ,'gcode' VARCHAR )");
            db.execSQL("CREATE TABLE 'category' ('category_id' VARCHAR PRIMARY KEY  , 'category_name' VARCHAR)");
            db.execSQL("CREATE TABLE 'conference_poll' ('id' INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL  , 'poll_event_id' VARCHAR,'poll_server_id' VARCHAR,'poll_name' VARCHAR,'poll_description' VARCHAR,'poll_opentime' VARCHAR,'poll_closetime' VARCHAR)");
            db.execSQL("CREATE TABLE 'conference_poll_choices' ('id' INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL , 'poll_event_id' VARCHAR,'poll_server_id' VARCHAR,'choice_id' VARCHAR,'choice_name' VARCHAR)");
            db.execSQL("CREATE TABLE 'conference_poll_submissions' ('id' INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL , 'poll_event_id' VARCHAR,'poll_server_id' VARCHAR,'choice_id' VARCHAR,'choice_name' VARCHAR,'user_id' VARCHAR,'sync_status' VARCHAR DEFAULT 0)");
            // community_activity_count declares its key as a table constraint on community_id. The
            // \t sequences are tabs, which SQLite reads as whitespace. A second row with the same
            // community_id fails unless a conflict clause is used.
            db.execSQL("CREATE TABLE 'community_activity_count' ('community_id'\tVARCHAR, 'chat'\tINTEGER, 'forum'\tVARCHAR, 'quiz'\tVARCHAR, 'file'\tVARCHAR, 'url'\tVARCHAR,'article'\tVARCHAR, 'discussion'\tVARCHAR, 'participant'\tVARCHAR, 'event'\tVARCHAR, 'org_name'\tVARCHAR, 'course_currency'\tVARCHAR, 'course_fee'\tVARCHAR,'recomended_duration'\tVARCHAR,'community_type'\tVARCHAR, 'is_certified'\tVARCHAR, 'fee_type'\tVARCHAR, 'is_paid'\tVARCHAR, 'start_date'\tVARCHAR,'end_date'\tVARCHAR, 'interest'\tVARCHAR, PRIMARY KEY('community_id'))");
            // Apps other than student and parent get the wider activities and assignment tables,
            // with sync, edit and submitter columns, plus file_share and whiteboard_files. Student
            // and parent apps take the else branch, which creates the narrower forms and neither
            // file_share nor whiteboard_files.
            if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student") && !ApplicationConstant.APP_NAME.equalsIgnoreCase("parent")){
                db.execSQL("CREATE TABLE 'activities' ('id' INTEGER PRIMARY KEY  NOT NULL , 'server_id' INTEGER, 'topic_server_id' INTEGER, 'cmid' INTEGER, 'mod_url' VARCHAR, 'name' VARCHAR, 'mod_name' VARCHAR, 'type' VARCHAR, 'available_from' TIMESTAMP, 'available_till' TIMESTAMP, description VARCHAR,'resubmitflag' VARCHAR, 'calender_uri' VARCHAR,'search_index' VARCHAR, 'modified_time' TIMESTAMP , 'topic_name' VARCHAR, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'preventlate' INTEGER default 1,course INTEGER,nosubmissions INTEGER,submissiondrafts INTEGER,sendnotifications INTEGER,sendlatenotifications INTEGER,sendstudentnotifications INTEGER,grade INTEGER,'timemodified' TIMESTAMP,completionsubmit INTEGER,cutoffdate INTEGER,teamsubmission INTEGER,requireallteammemberssubmit INTEGER,teamsubmissiongroupingid INTEGER,blindmarking INTEGER,revealidentities INTEGER,attemptreopenmethod VARCHAR,maxattempts INTEGER,markingworkflow INTEGER,markingallocation INTEGER,requiresubmissionstatement INTEGER,'grade_type' VARCHAR,'grade_scale' VARCHAR,'grade_max_point' VARCHAR,'grading_method_max_point' VARCHAR , 'isSync' INTEGER default 1 , 'block_id' INTEGER DEFAULT 0 ,'feedback_type' VARCHAR DEFAULT temp,'edit_or_delete' VARCHAR DEFAULT N , 'update_string' VARCHAR DEFAULT 0 , 'display_description' VARCHAR DEFAULT 1 ,'user_id' VARCHAR)");
                db.execSQL("CREATE TABLE 'file_share' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,  'course_id' VARCHAR, 'topic_id' VARCHAR, 'file_path' INTEGER,'file_name' VARCHAR , 'current_timestamp' INTEGER, 'status' INTEGER DEFAULT 0, 'user_id' VARCHAR, 'block_server_id' VARCHAR , 'submit_id' VARCHAR)");
                db.execSQL("CREATE TABLE 'whiteboard_files' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'video_id'  INTEGER ,  'course_id' VARCHAR, 'topic_id' VARCHAR, 'touch_file_path' VARCHAR,'audio_file_path' VARCHAR,'file_title' VARCHAR ,'file_desc' VARCHAR , 'current_timestamp' INTEGER, 'status' INTEGER DEFAULT 0, 'user_id' VARCHAR,'record_file_path' VARCHAR,'record_file_width' VARCHAR,'record_file_height' VARCHAR,'record_file_position' VARCHAR,'record_video_rotate' INTEGER DEFAULT 0,'record_enable' INTEGER DEFAULT 1,'video_width_resol' INTEGER DEFAULT 0,'video_height_resol' INTEGER DEFAULT 0,'whiteboard_video_type' VARCHAR DEFAULT 'whiteboard',submit_id INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE 'assignment_submit' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'topic_id' INTEGER, 'server_id' INTEGER, 'mod_name' VARCHAR, 'type' VARCHAR, 'available_time' VARCHAR, 'text' TEXT, 'status' VARCHAR , 'user_id' VARCHAR, 'is_submit' VARCHAR, 'submit_id'VARCHAR, 'file_name' VARCHAR,'submit_user_id' VARCHAR,'feeback_files' VARCHAR,'grade_comment' VARCHAR,'grade' VARCHAR)");
                // assignment_grade_detail already has str_grade with default 'null' here, the
                // column the step for 19 to 20 adds.
                db.execSQL("CREATE TABLE 'assignment_grade_detail' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'userid' INTEGER, 'assignment_server_id' INTEGER NOT NULL, 'attemptnumber' INTEGER, 'timecreated' DATETIME, 'timemodified' DATETIME, 'submissionstatus' VARCHAR, 'gradingstatus' VARCHAR, 'onlinetext' TEXT, 'grade' VARCHAR, 'gradedon' DATETIME, 'gradedby' VARCHAR, 'feedbackcomment' TEXT, 'mod_name' VARCHAR,'submit_user_id' VARCHAR, 'str_grade' VARCHAR DEFAULT 'null')");
                db.execSQL("CREATE TABLE 'assignment_grade_files' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'assignment_server_id' INTEGER, 'file_id' INTEGER, 'module_file_type' VARCHAR, 'file_url' VARCHAR, 'file_size' INTEGER, 'user_id' INTEGER, 'file_name' VARCHAR,'submit_user_id' VARCHAR,'file_local_path' VARCHAR,'status' INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE 'assignment_comment' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,  'server_id' VARCHAR, 'assign_id' VARCHAR, 'submit_id' VARCHAR,'content' VARCHAR ,'time_created' INTEGER,  'user_id' VARCHAR,'sync_status' INTEGER DEFAULT 1, 'flag' VARCHAR, 'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp , 'whiteboard_params' VARCHAR DEFAULT '0')");
            }else{
                db.execSQL("CREATE TABLE 'assignment_comment' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,  'server_id' VARCHAR, 'assign_id' VARCHAR, 'submit_id' VARCHAR,'content' VARCHAR ,'time_created' INTEGER,  'user_id' VARCHAR,'sync_status' INTEGER DEFAULT 1, 'flag' VARCHAR, 'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp)");
                db.execSQL("CREATE TABLE 'activities' ('id' INTEGER PRIMARY KEY  NOT NULL , 'server_id' INTEGER, 'topic_server_id' INTEGER, 'cmid' INTEGER, 'mod_url' VARCHAR, 'name' VARCHAR, 'mod_name' VARCHAR, 'type' VARCHAR, 'available_from' TIMESTAMP, 'available_till' TIMESTAMP, description VARCHAR,'resubmitflag' VARCHAR, 'calender_uri' VARCHAR,'search_index' VARCHAR, 'modified_time' TIMESTAMP , 'topic_name' VARCHAR, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'preventlate' INTEGER default 1,course INTEGER,nosubmissions INTEGER,submissiondrafts INTEGER,sendnotifications INTEGER,sendlatenotifications INTEGER,sendstudentnotifications INTEGER,grade INTEGER,'timemodified' TIMESTAMP,completionsubmit INTEGER,cutoffdate INTEGER,teamsubmission INTEGER,requireallteammemberssubmit INTEGER,teamsubmissiongroupingid INTEGER,blindmarking INTEGER,revealidentities INTEGER,attemptreopenmethod VARCHAR,maxattempts INTEGER,markingworkflow INTEGER,markingallocation INTEGER,requiresubmissionstatement INTEGER, display_description VARCHAR DEFAULT 1,'user_id' VARCHAR )");
                db.execSQL("CREATE TABLE 'assignment_submit' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'topic_id' INTEGER, 'server_id' INTEGER, 'mod_name' VARCHAR, 'type' VARCHAR, 'available_time' VARCHAR, 'text' TEXT, 'status' VARCHAR , 'user_id' VARCHAR, 'is_submit' VARCHAR DEFAULT 0, 'submit_id'VARCHAR, 'file_name' VARCHAR)");
                db.execSQL("CREATE TABLE 'assignment_grade_detail' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'userid' INTEGER, 'assignment_server_id' INTEGER NOT NULL, 'attemptnumber' INTEGER, 'timecreated' DATETIME, 'timemodified' DATETIME, 'submissionstatus' VARCHAR, 'gradingstatus' VARCHAR, 'onlinetext' TEXT, 'grade' VARCHAR, 'gradedon' DATETIME, 'gradedby' VARCHAR, 'feedbackcomment' TEXT, 'mod_name' VARCHAR, 'str_grade' VARCHAR DEFAULT 'null')");
                db.execSQL("CREATE TABLE 'assignment_grade_files' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'assignment_server_id' INTEGER, 'file_id' INTEGER, 'module_file_type' VARCHAR, 'file_url' VARCHAR, 'file_size' INTEGER, 'user_id' INTEGER, 'file_name' VARCHAR, 'status' INTEGER DEFAULT 0, 'submit_user_id' INTEGER DEFAULT 0, 'mod_name' VARCHAR)");
            }

            //table for storing the tabId, tabName and Visibilty of compliance.
            db.execSQL("CREATE TABLE 'compliance_tab' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'tabId' INTEGER,'tabName' VARCHAR,'tabLabel' VARCHAR,'tabIcon' VARCHAR,'visibility' INTEGER,'timecreated' VARCHAR,'timemodified' VARCHAR)");
            //creating graph data  table
            db.execSQL("CREATE TABLE 'graph_data' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'graphId' VARCHAR,'tabName' VARCHAR,'graphLabel' VARCHAR,'complete' INTEGER,'incomplete' INTEGER,'tableHeading' VARCHAR)");
            //creating complete and incomplete table data
            db.execSQL("CREATE TABLE 'compliance_graph_heading_data' ('id'\tINTEGER PRIMARY KEY AUTOINCREMENT,'tab_id'\tVARCHAR,'graph_id' VARCHAR,'graph_table_heading_key' VARCHAR,'graph_table_heading_value' VARCHAR,'tab_name'\tVARCHAR)");
            //table for storing the table data of the tabId and graphId of compliance.
            db.execSQL("CREATE TABLE 'comp_table_data' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'tabId' INTEGER,'graphId' INTEGER,'graphTableValue' VARCHAR,'page_no' VARCHAR)");

            // createTrainingTables makes these tables without the later training_data columns,
            // which createMenusAndCourses adds.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'training_data' ("
                    + "'id' INTEGER PRIMARY KEY  NOT NULL,"
                    + "'training_server_id' INTEGER ,"
                    + "'training_name' VARCHAR ,"
                    + "'training_course_id' INTEGER ,"
                    + "'training_description' VARCHAR, 'training_start_time' TIMESTAMP, 'duration' VARCHAR, 'teacher_id' VARCHAR, 'meeting_id' VARCHAR ,"
                    + "'organizer_key' VARCHAR DEFAULT 1, 'join_url' VARCHAR, 'topic_id' VARCHAR,'block_id' VARCHAR,'calendar_uri' VARCHAR DEFAULT 'n', 'isAttendee' BOOLEAN ,'course_server_id' INTEGER, 'reminder_time' INTEGER, 'timeout_time' INTEGER,'training_cmid' INTEGER)");

            db.execSQL("CREATE TABLE IF NOT EXISTS 'training_attendees' "
                    + "('id' INTEGER PRIMARY KEY  NOT NULL,"
                    + "'training_server_id' INTEGER  ,"
                    + "'meeting_id' VARCHAR,"
                    + "'student_id' VARCHAR, 'join_url' VARCHAR,'confirmation_url' VARCHAR"
                    + ")");

            // video_analytic is created only for the student app, with video_duration typed
            // integer.
            if(ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                db.execSQL("CREATE TABLE 'video_analytic' ("
                        + "   'id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, "
                        + "'topic_id' VARCHAR, 'block_unique_id' VARCHAR,'block_server_id' VARCHAR, 'video_id' VARCHAR,"
                        + "'last_played_time' integer,'video_duration' integer)");
            }
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('last_notification_assignment','0','notification time when the message is shown to user in notification that student have submitted in offline mode')");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('last_notification_quiz','0','notification time when the message is shown to user in notification that student have submitted in offline mode')");
            // Indexes on common lookup columns. IF NOT EXISTS makes each statement do nothing when
            // an index of that name already exists.
            db.execSQL("CREATE INDEX IF NOT EXISTS forum_discusstion_forum ON forum_discusstion(forum)");
            db.execSQL("CREATE INDEX IF NOT EXISTS forum_discusstion_cousre ON forum_discusstion(course)");
            db.execSQL("CREATE INDEX IF NOT EXISTS forum_cousre ON forum(course)");
            db.execSQL("CREATE INDEX IF NOT EXISTS event_userid ON event(userid)");
            db.execSQL("CREATE INDEX IF NOT EXISTS book_mark_user_id ON book_mark(user_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS book_mark_topicid ON book_mark(topic_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS block_module_topicid ON block_module(topic_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS block_module_blockid ON block_module(block_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS assignment_submit_serverid ON assignment_submit(server_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS assignment_comment_serverid ON assignment_comment(assign_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS activities_visible ON activities(visible)");
            db.execSQL("CREATE INDEX IF NOT EXISTS activities_server_id ON activities(server_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS activities_course ON activities(course)");
            db.execSQL("CREATE INDEX IF NOT EXISTS configuration_key ON configuration(key)");
            db.execSQL("CREATE INDEX IF NOT EXISTS lock_module_serverid ON lock_module(lock_server_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS lock_module_modulename ON lock_module(module_name)");
            db.execSQL("CREATE INDEX IF NOT EXISTS forum_post_discussion ON forum_post(discussion)");
            db.execSQL("CREATE INDEX IF NOT EXISTS message_inbox_useridfrom ON message_inbox(useridfrom)");
            db.execSQL("CREATE INDEX IF NOT EXISTS message_inbox_useridto ON message_inbox(useridto)");
            db.execSQL("CREATE INDEX IF NOT EXISTS message_inbox_useridto ON message_inbox(useridto)");
            db.execSQL("CREATE INDEX IF NOT EXISTS page_list_id ON page_list(cmid)");

            db.execSQL("CREATE INDEX IF NOT EXISTS participant_course ON participant(course_server_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS participant_online_courseid ON participant_online(courseid)");
            db.execSQL("CREATE INDEX IF NOT EXISTS participant_online_chatroom_id ON participant_online(chatroom_id)");
            // Created in the same layout as in createCourseTypeTable.
            db.execSQL("CREATE TABLE talbevel_course_type('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'fullname' VARCHAR, 'shortname' VARCHAR,'country' VARCHAR ,'currency' VARCHAR, 'min_student_amount' VARCHAR, 'max_student_amount' VARCHAR, 'min_teacher_amount' VARCHAR, 'max_teacher_amount' VARCHAR, 'min_talbevel_amount' VARCHAR, 'max_talbevel_amount' VARCHAR, 'min_student_amount_usd' VARCHAR,'max_student_amount_usd' VARCHAR, 'min_teacher_amount_usd' VARCHAR, 'max_teacher_amount_usd' VARCHAR, 'min_talbevel_amount_usd' VARCHAR, 'max_talbevel_amount_usd' VARCHAR, 'min_duration' VARCHAR, 'max_duration' VARCHAR, 'creationdate' VARCHAR, 'updationdate' VARCHAR)");
            // The same training_data index that createTrainingTables creates on upgrade.
            db.execSQL("CREATE INDEX IF NOT EXISTS training_data_training_course_id ON training_data(training_course_id)");

        }
        catch (SQLiteException sex){
            // On an SQLite failure, creation stops at the failing statement, the app's base folder
            // under storagePath is passed to File.delete, and the exception is reported. The
            // method then returns normally, so initDatabase still writes the version and commits
            // the tables already created.
            File appBaseFolder = new File(AppDatabaseHelper.storagePath, File.separator+ApplicationConstant.FOLDER_NAME+File.separator);
            if(appBaseFolder.exists()) {
                appBaseFolder.delete();
            }
            errorReporter.report(sex);
        }
        catch (Exception ex) {
            // Any other exception takes the same cleanup and reporting path.
            File appBaseFolder = new File(AppDatabaseHelper.storagePath, File.separator+ApplicationConstant.FOLDER_NAME+File.separator);
            if(appBaseFolder.exists()) {
                appBaseFolder.delete();
            }
            errorReporter.report(ex);
        }
    }

    /**
     * Step 2 to 3. Creates the course type table and adds fee columns to course. Under
     * BUILD_CONFIG 1 it adds representative columns; for the BUILD_CONFIG 1 student app it also
     * creates the enrolment tables and wallet columns. It then resets the sync state. For
     * BUILD_CONFIG 1 apps other than the student app, enroll_student_course must already exist.
     * For the BUILD_CONFIG 1 student app, both enrolment tables must not exist yet.
     */
    public final void createCourseTypeTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE talbevel_course_type('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'fullname' VARCHAR, 'shortname' VARCHAR,'country' VARCHAR,'currency' VARCHAR, 'min_student_amount' VARCHAR, 'max_student_amount' VARCHAR, 'min_teacher_amount' VARCHAR, 'max_teacher_amount' VARCHAR, 'min_talbevel_amount' VARCHAR, 'max_talbevel_amount' VARCHAR, 'min_student_amount_usd' VARCHAR,'max_student_amount_usd' VARCHAR, 'min_teacher_amount_usd' VARCHAR, 'max_teacher_amount_usd' VARCHAR, 'min_talbevel_amount_usd' VARCHAR, 'max_talbevel_amount_usd' VARCHAR, 'min_duration' VARCHAR, 'max_duration' VARCHAR, 'creationdate' VARCHAR, 'updationdate' VARCHAR)");
        if(ApplicationConstantBase.BUILD_CONFIG == 1 && ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("ALTER TABLE course_user ADD COLUMN is_reprentative VARCHAR DEFAULT 0");
        }
        if(ApplicationConstantBase.BUILD_CONFIG == 1 && !ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("ALTER TABLE enroll_student_course ADD COLUMN representative VARCHAR DEFAULT 0");
        }
        // course_fee defaults to 0 for existing rows. course_type and course_currency start as
        // NULL.
        db.execSQL("ALTER TABLE course ADD COLUMN 'course_type' VARCHAR");
        db.execSQL("ALTER TABLE course ADD COLUMN 'course_fee' VARCHAR DEFAULT 0");
        db.execSQL("ALTER TABLE course ADD COLUMN 'course_currency' VARCHAR");
        if (ApplicationConstant.APP_NAME.equalsIgnoreCase("student") && ApplicationConstantBase.BUILD_CONFIG == 1) {
            db.execSQL("CREATE TABLE 'enrolled_student' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'firstName' VARCHAR,'lastname' VARCHAR, 'email' VARCHAR, 'mobile' VARCHAR,'timestamp' TIMESTAMP )");
            db.execSQL("CREATE TABLE 'enroll_student_course' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'enroll_courseId' VARCHAR, 'enrollmentDate' TIMESTAMP, 'enrollmentStatus' VARCHAR ,'representative' VARCHAR)");
            db.execSQL("ALTER TABLE user ADD COLUMN walletBalance LONG DEFAULT 0");
            db.execSQL("ALTER TABLE user ADD COLUMN currency VARCHAR");
        }
        // Sets every course modified_time to '0' and zeroes the user_setting counters. The same
        // reset appears in later steps of the chain and leaves the same values when repeated.
        db.execSQL("UPDATE course SET modified_time = '0'");
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
    }

}
