/*
 * Checks ParentEntity's course and homework queries against a Robolectric database that rows()
 * seeds before each test. The seed has user '42' enrolled in courses 7 and 9, a course 7 with
 * topic 5, four assignment activities due at different times, one quiz and one marked submission.
 * Each test reads lists through the entity and compares the homework names joined by names(), so
 * the order of the returned items is checked too. Some tests then change rows through TestDb and
 * read again, which shows how the enrolled-course filter and the submission state decide what is
 * listed.
 */
package com.talbevel.app.entities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talbevel.app.TestDb;
import com.talbevel.app.util.ApplicationUtil;

import data.view.list.items.CategoryItem;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParentEntityTest {
    /**
     * JUnit makes a new instance for each test, so this entity and now are fresh for every run of
     * rows().
     */
    private final ParentEntity entity = new ParentEntity(RuntimeEnvironment.getApplication());
    /**
     * Unix seconds taken when the instance is made. Every due time in the seeded rows is an offset
     * from it, so the lists do not depend on the calendar date.
     */
    private final long now = ApplicationUtil.getCurrentUnixTime();

    /**
     * Gives Unix seconds for one second past local midnight, a time earlier than now but still on
     * today's date. It is the due time of the 'Today' activity, which the homework list is
     * expected to keep, so work due earlier today still counts as current.
     */
    private static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 1);
        // The calendar still carries the current milliseconds, and the integer division by 1000
        // drops them.
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * Inserts an assignment in course 7, topic 5, for user '42' that is open for one day before it
     * is due. For due = now + 86400, available_from is now and available_till is now + 86400. The
     * id is also the server_id that the assignment_submit and assignment_marks rows refer to. The
     * name goes inside single quotes, so it must not contain one.
     */
    private static void activity(int serverId, String name, long due) {
        TestDb.exec("INSERT INTO activities (id, server_id, topic_server_id, name, topic_name, course, user_id, mod_name, available_from, available_till)"
                + " VALUES (" + serverId + ", " + serverId + ", 5, '" + name + "', 'Mechanics', 7, '42', 'assign', " + (due - 86400) + ", " + due + ")");
    }

    /**
     * Joins the homework field of every item with a trailing ';', so an empty list gives an empty
     * string and two items give 'A;B;'.
     */
    private static String names(ArrayList<CategoryItem> items) {
        StringBuilder names = new StringBuilder();
        for (CategoryItem item : items) {
            names.append(item.homework).append(';');
        }
        return names.toString();
    }

    /**
     * Shared rows for every test. The settings row enrolls '42' in courses 7 and 9, 203 is the
     * only submitted and marked activity, and quiz 301 belongs to '42' with no attempt yet.
     */
    @Before
    public void rows() {
        // The entity reads the current member from this static, so it must match the user_id of
        // the seeded rows.
        ApplicationUtil.currentMemberUserId = "42";
        TestDb.exec("INSERT INTO user_setting (user_id, enrolled_courses) VALUES ('42', '7,9')",
                "INSERT INTO course (course_id, course_server_id, full_name, teacher) VALUES (1, 7, 'Physics', 'Mr Smith')",
                "INSERT INTO topic (topic_id, topic_server_id, course_server_id, topic_name) VALUES (1, 5, 7, 'Mechanics')",
                "INSERT INTO assignment_submit (server_id, is_submit, user_id, available_time) VALUES (201, '0', '42', NULL),"
                        + " (202, '0', '42', NULL), (203, '1', '42', '1700000500'), (204, '0', '42', NULL)",
                "INSERT INTO quiz (quiz_server_id, name, topic_name, course_id, available_from, available_till, mod_name, user_id)"
                        + " VALUES (301, 'Quiz 1', 'Mechanics', '7', 1, " + (now + 86400) + ", 'quiz', '42')",
                "INSERT INTO quiz_user (quiz_server_id, my_attempt, user_id) VALUES (301, 0, '42')",
                "INSERT INTO assignment_marks (activity_server_id, grading_time, hightest_marks, user_marks, user_id)"
                        + " VALUES ('203', '1700000900', 90, 75, '42')");
        // The four activities are due tomorrow, three days ago, five days ago and earlier today.
        // The due-date filters therefore treat 201 and 204 as current and 202 and 203 as past.
        activity(201, "Essay", now + 86400);
        activity(202, "Old essay", now - 3 * 86400);
        activity(203, "Lab report", now - 5 * 86400);
        activity(204, "Today", startOfToday());
    }

    @Test
    public void childCoursesComeFromTheEnrolledCourses() {
        // The enrolled_courses string '7,9' is split at its comma. A user with no settings row
        // gets null, not an empty array.
        assertArrayEquals(new String[]{"7", "9"}, entity.getChildCourseList("42"));
        assertNull(entity.getChildCourseList("43"));
    }

    @Test
    public void gradedListHasTheMarkedWork() {
        // Only 203 is both submitted and marked. Its item takes the teacher from course 7, and
        // place holds the highest mark, 90, not the user's 75.
        ArrayList<CategoryItem> graded = entity.getGradedCategory();
        assertEquals(1, graded.size());
        assertEquals("Lab report", graded.get(0).homework);
        assertEquals("Mr Smith", graded.get(0).teacher);
        assertEquals("90", graded.get(0).place);

        // Marked work of a course outside the enrolled courses is listed only without a settings row.
        activity(207, "Chemistry report", now - 86400);
        // 207 is moved to course 8, which is not among the enrolled courses 7 and 9.
        TestDb.exec("UPDATE activities SET course=8 WHERE server_id=207",
                "INSERT INTO assignment_submit (server_id, is_submit, user_id) VALUES (207, '1', '42')",
                "INSERT INTO assignment_marks (activity_server_id, grading_time, hightest_marks, user_id) VALUES ('207', '1700000800', 80, '42')");
        assertEquals("Lab report;", names(entity.getGradedCategory()));
        // Dropping the settings row removes the course filter, so 207 joins the list after 203.
        TestDb.exec("DELETE FROM user_setting");
        assertEquals("Lab report;Chemistry report;", names(entity.getGradedCategory()));
    }

    @Test
    public void homeworkListKeepsOnlyWhatIsDueTodayOrLater() {
        // Submitted work, another child's quiz and work outside the enrolled courses are not listed.
        activity(205, "Submitted essay", now + 86400);
        activity(206, "Chemistry essay", now + 86400);
        // 205 is submitted, 206 is in course 8, and quiz 302 belongs to user '43'.
        TestDb.exec("UPDATE activities SET course=8 WHERE server_id=206",
                "INSERT INTO assignment_submit (server_id, is_submit, user_id) VALUES (205, '1', '42'), (206, '0', '42')",
                "INSERT INTO quiz (quiz_server_id, name, topic_name, course_id, available_from, available_till, mod_name, user_id)"
                        + " VALUES (302, 'Sibling quiz', 'Mechanics', '7', 1, " + (now + 86400) + ", 'quiz', '43')");
        ArrayList<CategoryItem> homework = entity.getHomeWorkCategory();
        // 202 and 203 are past due and drop out. The activities come first, 204 before 201, and
        // the quiz comes last with its mod_name 'quiz' in location.
        assertEquals("Today;Essay;Quiz 1;", names(homework));
        assertEquals("quiz", homework.get(2).location);

        // Without a settings row, work that started yesterday and is due tomorrow is still listed, in any course.
        TestDb.exec("DELETE FROM user_setting", "UPDATE activities SET available_from=" + (now - 86400) + " WHERE server_id=201");
        // 201's available_from moves back one day from now. With no settings row, 206 from course
        // 8 now appears between the activities and the quiz.
        assertEquals("Today;Essay;Chemistry essay;Quiz 1;", names(entity.getHomeWorkCategory()));
    }

    @Test
    public void homeworkByCategory() {
        // 'Due date' lists every unsubmitted activity whatever its due time, so past-due 202 is
        // kept. Here they come in id order 201, 202, 204, with the quiz last, and submitted 203 is
        // left out.
        assertEquals("Essay;Old essay;Today;Quiz 1;",
                names(entity.getHomeworkBasedOnCategory("Due date")));
        ArrayList<CategoryItem> submitted = entity.getHomeworkBasedOnCategory("Submitted on");
        assertEquals("Lab report;", names(submitted));
        // The submitted item's dateTime is the available_time of its assignment_submit row.
        assertEquals("1700000500", submitted.get(0).dateTime);
        ArrayList<CategoryItem> graded = entity.getHomeworkBasedOnCategory("Graded");
        assertEquals("Lab report;", names(graded));
        // Under 'Graded', place holds the user's own mark, 75, while getGradedCategory puts the
        // highest mark, 90, there.
        assertEquals("75", graded.get(0).place);
    }
}
