/*
 * Robolectric tests of LiveClassEntity's list and detail queries over rows written straight into
 * the app's database. Before each test, rows seeds two courses, one participant who teaches, one
 * topic, four trainings and two blocks. The trainings differ in day, hour, course and teacher, so
 * each test can predict ordering, day headers and which classes drop out. ApplicationUtil.userId
 * is static and never reset, so every test that relies on it sets it first.
 */
package com.talbevel.app.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.talbevel.app.TestDb;
import com.talbevel.app.util.ApplicationUtil;

import d.j.a.e.LiveClassInfo;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveClassEntityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LiveClassEntity entity = new LiveClassEntity(context);

    /**
     * MILLISECOND keeps the current value, but dividing by 1000 drops it, so at(5, 9) is exactly
     * 09:00:00 on day 5 in the default zone.
     */
    static long at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.FEBRUARY, day, hour, 0, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * The server id doubles as the row id, block_id is 'b' plus the id, and the join link ends in
     * the id, so each expectation can be traced back to its training.
     */
    private static void training(int serverId, String name, int course, long start, String teacher, String meeting) {
        TestDb.exec("INSERT INTO training_data (id, training_server_id, training_name, training_course_id, course_server_id,"
                + " training_start_time, duration, teacher_id, block_id, topic_id, join_url, isAttendee, timeout_time, meeting_id)"
                + " VALUES (" + serverId + ", " + serverId + ", '" + name + "', " + course + ", " + course + ", " + start
                + ", '45', '" + teacher + "', 'b" + serverId + "', '5', 'https://live.example/" + serverId + "', 1, 30, '" + meeting + "')");
    }

    @Before
    public void rows() {
        // Course server ids 7 and 8 give the names checked later; participant 11 is the teacher id
        // most trainings use.
        TestDb.exec("INSERT INTO course (course_id, course_server_id, full_name) VALUES (1, 7, 'Physics'), (2, 8, 'Chemistry')",
                "INSERT INTO participant (participant_server_id, course_server_id, first_name, last_name) VALUES (11, 7, 'Ada', 'Lovelace')",
                "INSERT INTO topic (topic_id, topic_server_id, course_server_id, topic_name, visible) VALUES (1, 5, 7, 'Mechanics', '1')");
        training(101, "Intro", 7, at(5, 9), "11", "m1");
        training(102, "Waves", 7, at(5, 15), "11", "m2");
        // Teacher -1 is no participant, so this class drops out of the course and teacher lists
        // and shows in the student list as the admin's.
        training(103, "Optics", 7, at(6, 9), "-1", "m3");
        // Course 8 appears only when all courses are asked for with -1.
        training(104, "Bonds", 8, at(7, 9), "11", "m4");
        // The block server ids match the block_id of 101 and 102 only; 103 and 104 have no block.
        TestDb.exec("INSERT INTO blocks (block_unique_id, block_name, course_server_id, topic_server_id, block_server_id)"
                + " VALUES ('u101', 'Kinematics', 7, 5, 'b101'), ('u102', 'Oscillation', 7, 5, 'b102')");
    }

    @Test
    public void courseListIsNewestFirstWithTeacherAndCourse() {
        ArrayList<LiveClassInfo> list = entity.getAllLiveClassesList("7");

        // Two, not three: 103 is left out, and 102 at 15:00 comes before 101 at 09:00.
        assertEquals(2, list.size());
        assertEquals("102", list.get(0).trainingServerId);
        assertEquals("Intro", list.get(1).trainingName);
        assertEquals("Ada Lovelace", list.get(0).teacherName);
        assertEquals("Physics", list.get(0).courseName);
        assertEquals(String.valueOf(at(5, 15)), list.get(0).timestamp);
        assertEquals(30, list.get(0).timeoutTime);
    }

    @Test
    public void studentListHasADayHeaderBeforeEachNewDayAndAdminClassesAppended() {
        ArrayList<LiveClassInfo> list = entity.getAllLiveClassesListForStudent("7", null, null);

        // Header(5 Feb), Waves, Intro, then the admin's class under its own header (6 Feb).
        assertEquals(5, list.size());
        assertNull(list.get(0).trainingServerId);
        assertEquals(ApplicationUtil.getInstance().getDateTimeFromTimeStamp(String.valueOf(at(5, 9)), "EEEE, dd MMM"), list.get(0).dayLabel);
        // The header's timestamp is 10:00 of that day, the at(5, 9) start carried to mid-morning
        // as getMidMoringTimeStamp does.
        assertEquals(String.valueOf(at(5, 10)), list.get(0).timestamp);
        assertEquals("102", list.get(1).trainingServerId);
        assertEquals("101", list.get(2).trainingServerId);
        // A second header, because 103 falls on a new day.
        assertNull(list.get(3).trainingServerId);
        assertEquals("103", list.get(4).trainingServerId);
        assertEquals("Admin user", list.get(4).teacherName);
    }

    @Test
    public void studentListForAllCoursesAndForATopic() {
        ArrayList<LiveClassInfo> all = entity.getAllLiveClassesListForStudent("-1", null, null);
        // 104 (7 Feb), 102, 101 (5 Feb) from participants, then 103 (6 Feb) from admins: 3 headers.
        assertEquals(7, all.size());
        // Index 1 follows the first header; 104's later day puts it first among the participants'
        // classes.
        assertEquals("104", all.get(1).trainingServerId);

        ApplicationUtil.userId = "42";
        // Student 42 has a row for 101; student 43 has rows for 101 and 102.
        TestDb.exec("INSERT INTO training_attendees (id, training_server_id, meeting_id, student_id, join_url) VALUES (1, 101, 'm1', '42', 'https://live.example/me'),"
                + " (2, 101, 'm1', '43', 'https://live.example/other'), (3, 102, 'm2', '43', 'https://live.example/other')");
        // Topic 5 holds every training of course 7, so the shape matches the unfiltered list:
        // header, 102, 101, header, 103.
        ArrayList<LiveClassInfo> topic = entity.getAllLiveClassesListForStudent("7", "5", null);
        // Another student's attendee rows neither repeat a class nor give it their link.
        assertEquals(5, topic.size());
        // Index 2 is 101, which takes student 42's own link; index 1 is 102, whose only attendee
        // row is 43's, so it keeps the training link.
        assertEquals("https://live.example/me", topic.get(2).join_url);
        assertEquals("https://live.example/102", topic.get(1).join_url);

        ArrayList<LiveClassInfo> block = entity.getAllLiveClassesListForStudent("7", "5", "u101");
        assertEquals(2, block.size());
        assertEquals("101", block.get(1).trainingServerId);
        assertEquals("Ada Lovelace", block.get(1).teacherName);
        assertEquals("https://live.example/me", block.get(1).join_url);
    }

    @Test
    public void teacherListGroupsByDayAndBlock() {
        ArrayList<LiveClassInfo> list = entity.getAllLiveClassesListForTeacher("7", "5", null);

        // Only classes whose teacher is a participant: Intro (block b101) then Waves (b102) on one
        // day, so the second block gets a header of its own.
        assertEquals(4, list.size());
        assertEquals("Kinematics", list.get(0).blockName);
        assertEquals("101", list.get(1).trainingServerId);
        assertEquals("Oscillation", list.get(2).blockName);
        assertEquals("102", list.get(3).trainingServerId);
        // All courses: a header for each block or day change, over 101, 102 (5 Feb) and 104 (7 Feb).
        assertEquals(6, entity.getAllLiveClassesListForTeacher("-1", null, null).size());
    }

    @Test
    public void studentDetailNeedsAnAttendeeRowAndTeacherDetailDoesNot() {
        ApplicationUtil.userId = "42";
        assertNull(entity.getLiveClassDetailForStudent("101", "7", "5", null));
        assertEquals("Intro", entity.getLiveClassDetailForTeacher("101", "7", "5", null).trainingName);

        TestDb.exec("INSERT INTO training_attendees (id, training_server_id, meeting_id, student_id, join_url) VALUES (1, 101, 'm1', '42', 'https://live.example/me')");
        LiveClassInfo byId = entity.getLiveClassDetailForStudent("101", "7", "5", null);
        assertEquals("https://live.example/me", byId.join_url);
        assertEquals("Kinematics", byId.blockName);
        assertEquals("Physics", byId.courseName);
        assertEquals("Mechanics", byId.topicName);

        // With a null training id the block unique id selects the class, u101 giving 101.
        LiveClassInfo byBlock = entity.getLiveClassDetailForStudent(null, "7", "5", "u101");
        assertEquals("101", byBlock.trainingServerId);
        LiveClassInfo teacherByBlock = entity.getLiveClassDetailForTeacher(null, "7", "5", "u102");
        // 102 has no attendee row here, and the teacher detail returns the training's own link.
        assertEquals("https://live.example/102", teacherByBlock.join_url);
        assertEquals("u102", teacherByBlock.blockUniqueId);
    }
}
