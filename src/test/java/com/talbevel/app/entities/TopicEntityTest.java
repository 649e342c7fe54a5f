/*
 * Checks TopicEntity's reads and writes on topics, attachments, pages, SCORM rows, images, blocks
 * and per-user progress. rows() seeds user '42' with topics 5 and 6 in course 7, five content rows
 * of different mod types, block links and two pages. Most tests use an entity bound to topic 5.
 * Tests that add topics first rebuild the database under the teacher app name. studentApp()
 * restores the app name after every test, because it is a static that later tests read.
 */
package com.talbevel.app.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.tagmanager.zzbr;
import com.talbevel.app.TestDb;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import app.database.AppDatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

import lib.core.common.model.TopicModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicEntityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Bound to topic server id 5, which most lookups below use as their filter.
     */
    private final TopicEntity topic = new TopicEntity("5", context);

    /** The server ids (column 4) or page ids (column 2 of a page row) of a list, in order. */
    private static String ids(ArrayList<ArrayList<String>> rows) {
        // A row with more than 13 entries is taken as a content row and a shorter one as a page
        // row.
        StringBuilder ids = new StringBuilder();
        for (ArrayList<String> row : rows) {
            ids.append(row.size() > 13 ? row.get(4) : "p" + row.get(2)).append(';');
        }
        return ids.toString();
    }

    @Before
    public void rows() {
        // The entity reads the user from this static, and it matches the user_id of the seeded and
        // expected rows.
        ApplicationUtil.userId = "42";
        // Topic 5 has sequence 4, which the add-topic tests rely on. In content, 501 is a stored
        // resource, 502 a url, 503 a quiz, 504 has no mod_name and 505 is in topic 6. 501 is
        // linked to two blocks, and only page 901 is visible.
        TestDb.exec("INSERT INTO topic (topic_id, topic_server_id, course_server_id, topic_name, sequence, visible, topic_summury)"
                        + " VALUES (1, 5, 7, 'Mechanics', 4, '1', '" + zzbr.s("Forces and motion") + "'), (2, 6, 7, 'Optics', 2, '1', NULL)",
                "INSERT INTO content (topic_id, cmid, mod_name, name, server_id, status, visible, sequence, file_url_local) VALUES"
                        + " (5, 61, 'resource', 'Notes', 501, 1, 1, 1, '/f/notes.pdf'), (5, 62, 'url', 'Link', 502, 0, 1, 2, NULL),"
                        + " (5, 63, 'quiz', 'Quiz', 503, 1, 1, 3, NULL), (5, 64, NULL, 'Other', 504, 1, 1, 4, NULL),"
                        + " (6, 65, 'resource', 'Lenses', 505, 1, 1, 1, NULL)",
                "INSERT INTO block_module (block_id, topic_id, activity_id, activity_type) VALUES"
                        + " ('u1', '5', '501', 'resource'), ('u2', '5', '501', 'resource'), ('u1', '5', '901', 'page')",
                "INSERT INTO page_list (page_id, course_id, topic_id, Visible_status, sequence, cmid, page_name, modname)"
                        + " VALUES (901, 7, 5, '1', '1', '71', 'Reading', 'page'), (902, 7, 5, '0', '2', '72', 'Hidden', 'page')");
    }

    @After
    public void studentApp() {
        ApplicationConstant.APP_NAME = "student";
    }

    /** The teacher's topic table, which has is_sync and edit_or_delete. */
    private void teacherDatabase() {
        ApplicationConstant.APP_NAME = "teacher";
        // The database file must exist for the delete to succeed. initDatabase then builds a fresh
        // one under the teacher schema, so the rows from rows() are gone.
        assertTrue(TestDb.file().delete());
        new AppDatabaseHelper(context).initDatabase(context);
        // Only topic 5 is restored, again with sequence 4.
        TestDb.exec("INSERT INTO topic (topic_id, topic_server_id, course_server_id, topic_name, sequence) VALUES (1, 5, 7, 'Mechanics', 4)");
    }

    private TopicModel addTopic(String course, String name) throws Exception {
        TopicModel model = new TopicModel();
        model.courseServerId = course;
        model.topicName = name;
        // The id returned by addTopicToDB is kept on the model so that a later updateTopicToDB
        // finds the same row.
        model.topicServerId = new TopicEntity(context).addTopicToDB(model);
        return model;
    }

    @Test
    public void addedTopicGoesLastWithADerivedServerIdAndIsRenamed() throws Exception {
        teacherDatabase();
        TopicModel model = addTopic("7", "Energy");
        String serverId = model.topicServerId;

        // The fresh teacher database holds one topic with row id 1, and the expected server id is
        // MAKE_LOCAL_SERVER_ID_DIFFRENCE plus 2.
        assertEquals(String.valueOf(ApplicationConstant.MAKE_LOCAL_SERVER_ID_DIFFRENCE + 2), serverId);
        // Sequence 5 is one past topic 5's sequence 4 in the same course 7.
        assertEquals("5", TestDb.value("SELECT sequence FROM topic WHERE topic_server_id=" + serverId));
        // Adding a topic also writes a topic_user row for '42' that is unsynced and at 0
        // completion.
        assertEquals("42|N|0", TestDb.value("SELECT user_id||'|'||is_sync||'|'||topic_completion FROM topic_user WHERE topic_server_id=" + serverId));

        model.topicName = "Work and energy";
        // The entity is bound to topic 5, but the row that changes is the model's own. The rename
        // marks it 'E' in edit_or_delete.
        assertTrue(topic.updateTopicToDB(model, context));
        assertEquals("Work and energy|E", TestDb.value("SELECT topic_name||'|'||edit_or_delete FROM topic WHERE topic_server_id=" + serverId));
    }

    @Test
    public void firstTopicOfACourseStartsTheSequence() throws Exception {
        teacherDatabase();
        String serverId = addTopic("8", "Atoms").topicServerId;
        // Course 8 has no topics yet, so its first topic gets sequence 1.
        assertEquals("1", TestDb.value("SELECT sequence FROM topic WHERE topic_server_id=" + serverId));
    }

    @Test
    public void summaryIsReadBackDecodedAndTheTopicsNamesAndIds() throws Exception {
        assertEquals("Forces and motion", topic.getTopicSummary(context));
        // Topic 6 has a NULL summary, which reads back as an empty string.
        assertEquals("", new TopicEntity("6", context).getTopicSummary(context));
        assertEquals("7", topic.getCourseID());
        assertEquals("Optics", topic.getTopicName("6"));
        // An unknown topic gives an empty name, not null.
        assertEquals("", topic.getTopicName("99"));
        // This entity is bound to 71, the cmid of page 901, and the lookup returns that page's
        // topic_id, 5.
        assertEquals("5", new TopicEntity("71", context).getTopicContentPageList("page_list"));
    }

    @Test
    public void attachmentsAreDeduplicatedFilteredAndFollowedByPages() throws Exception {
        // Quiz 503 and hidden page 902 are left out, and 504 with no mod_name is kept. 501 appears
        // once although two blocks link it, and pages follow the content rows.
        assertEquals("501;502;504;p901;", ids(topic.loadTopicAttachments()));
        // For block u1, only its linked resource 501 and page 901 remain.
        assertEquals("501;p901;", ids(topic.loadTopicAttachmentsForBlock("u1")));
        // The course-wide list adds topic 6's 505 after topic 5's rows and page.
        assertEquals("501;502;504;p901;505;", ids(topic.loadTopicAttachmentsWithCourseList("7")));
        // Several topics: the rows as returned, pages after files; every filter applies to each
        // topic, and an empty id adds no condition.
        TestDb.exec("INSERT INTO page_list (page_id, course_id, topic_id, Visible_status, sequence, cmid, page_name, modname)"
                + " VALUES (903, 7, 6, '0', '1', '73', 'Draft', 'page')");
        StringBuilder names = new StringBuilder();
        for (ArrayList<String> row : topic.loadTopicAttachments(new ArrayList<>(Arrays.asList("5", "6", "")))) {
            names.append(row.get(0)).append(';');
        }
        // Column 0 holds the name. Unlike the single-topic list, the row with NULL mod_name
        // ('Other') is missing here, and hidden page 903 of topic 6 is left out.
        assertEquals("Notes;Link;Lenses;Reading;", names.toString());
        assertEquals(3, topic.getAttachedFileDetail().size());
    }

    @Test
    public void scormListAndUpdate() throws Exception {
        long now = ApplicationUtil.getCurrentUnixTime();
        // Only 'Open' (a window around now) and 'Always' (zero bounds) qualify. 'Closed' ended
        // long ago, 'Other topic' is in topic 6 and 'Hidden' is not visible.
        TestDb.exec("INSERT INTO scorm (id, topicid, name, visible, available_from, available_till) VALUES"
                + " (1, 5, 'Open', 1, " + (now - 60) + ", " + (now + 60) + "), (2, 5, 'Closed', 1, 1, 2), (3, 5, 'Always', 1, 0, 0),"
                + " (4, 6, 'Other topic', 1, " + (now - 60) + ", " + (now + 60) + "), (5, 5, 'Hidden', 0, 0, 0)");

        ArrayList<ArrayList<String>> list = topic.loadTopicScorm();
        assertEquals(2, list.size());
        // Column 4 holds the name, and the open row comes first.
        assertEquals("Open", list.get(0).get(4));

        topic.updateScormToDB(list.get(0), "/f/open.zip", 1, context);
        assertEquals("1|/f/open.zip", TestDb.value("SELECT status||'|'||file_url_local FROM scorm WHERE id=1"));
        // A null path leaves the stored file_url_local as it was, while the status still changes
        // to 2.
        topic.updateScormToDB(list.get(0), null, 2, context);
        assertEquals("2|/f/open.zip", TestDb.value("SELECT status||'|'||file_url_local FROM scorm WHERE id=1"));
    }

    @Test
    public void attachmentStatusIsTrueOnlyWhenBothRowsChange() throws Exception {
        // No sync_table row yet: the content row is written all the same.
        ArrayList<String> resource = new ArrayList<>(Arrays.asList("Notes", null, "61", "5", "501"));
        // The result is false because no sync_table row for 501 changes, even though the content
        // status becomes 3.
        assertFalse(topic.updateAttachmentToDB(resource, 3, context));
        assertEquals("3", TestDb.value("SELECT status FROM content WHERE server_id=501"));

        TestDb.exec("INSERT INTO sync_table (server_id, method, downloaded_file_size) VALUES (501, 'm501', 300), (502, 'm502', 300)");
        // With a sync_table row present, both updates succeed. The sync row takes status 2, and
        // its downloaded size is reset to 0.
        assertTrue(topic.updateAttachmentToDB(resource, 2, context));
        assertEquals("2|0", TestDb.value("SELECT status||'|'||downloaded_file_size FROM sync_table WHERE server_id=501"));
        // A url is no resource: its content row does not change.
        resource.set(4, "502");
        // The sync_table row for 502 exists, yet the call still returns false.
        assertFalse(topic.updateAttachmentToDB(resource, 2, context));
    }

    @Test
    public void imagePathsOfATopicAndAPage() {
        TestDb.exec("INSERT INTO sync_image (local_url, topic_id, quiz_serverid, page_id) VALUES"
                + " ('/i/a.png', '5', 0, 0), ('/i/quiz.png', '5', 9, 0), ('/i/page.png', NULL, 0, 901)");
        // The topic's list leaves out the quiz image (quiz_serverid 9) and the page image, which
        // has no topic.
        assertEquals(Arrays.asList("/i/a.png"), topic.getCourseTopicImagePath("5", context));
        // Page images are matched by page_id alone.
        assertEquals(Arrays.asList("/i/page.png"), topic.getPageImagePath("901", context));
    }

    @Test
    public void teacherNamesAreClearedWhenTheOnlyTeacherIsTheUser() {
        String query = "SELECT full_name, teacher FROM course WHERE course_server_id=7";
        TestDb.exec("INSERT INTO course (course_id, course_server_id, full_name, teacher) VALUES (1, 7, 'Physics', '42')");
        // The teacher column equals userId '42', so the row is dropped and the list is empty.
        assertTrue(topic.getTopicTeacherName(query).isEmpty());
        TestDb.exec("UPDATE course SET teacher='42,43'");
        // With another teacher beside the user, the row is kept and the teacher string stays
        // whole.
        assertEquals("42,43", topic.getTopicTeacherName(query).get(0).get(1));
    }

    @Test
    public void blockExistsOnlyUnderItsTopic() {
        TestDb.exec("INSERT INTO blocks (block_unique_id, topic_server_id) VALUES ('u1', 5)");
        assertTrue(topic.checkBlockExists(context, "u1"));
        // Block u1 is stored under topic 5, so an entity for topic 6 does not find it.
        assertFalse(new TopicEntity("6", context).checkBlockExists(context, "u1"));
    }

    @Test
    public void completionOnlyRisesAndReadingAddsTimeAndCount() throws Exception {
        TestDb.exec("INSERT INTO topic_user (id, user_id, topic_server_id, topic_completion, spenttime_topic_read, read_count)"
                + " VALUES (1, '42', 5, 40, 120, 2)");
        // 30 is below the stored 40, so completion stays at 40, while 60 replaces it.
        topic.updateTopicCompletionDB(30, "5", "40");
        assertEquals("40", TestDb.value("SELECT topic_completion FROM topic_user"));
        topic.updateTopicCompletionDB(60, "5", "40");
        assertEquals("60", TestDb.value("SELECT topic_completion FROM topic_user"));

        // Reading for 30 more adds to the time (120 + 30 = 150), raises read_count from 2 to 3,
        // sets is_read and marks the row unsynced.
        topic.updateTopicReadStatus(30);
        assertEquals("150|3|1|N", TestDb.value("SELECT spenttime_topic_read||'|'||read_count||'|'||is_read||'|'||is_sync FROM topic_user"));
    }

    @Test
    public void readingAnAttachmentCountsIt() throws Exception {
        TestDb.exec("INSERT INTO content_user (user_id, server_id, read_count, is_sync) VALUES ('42', 501, 2, 'Y')");
        // Called with cmid 61, which belongs to content 501. That content_user row's count goes
        // from 2 to 3 and its is_sync from 'Y' to 'N'.
        topic.updateTopicReadAttachmentCount("61");
        assertEquals("3|N", TestDb.value("SELECT read_count||'|'||is_sync FROM content_user"));
    }
}
