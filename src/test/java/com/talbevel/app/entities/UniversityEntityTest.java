/*
 * Checks UniversityEntity's saving of university details, labels and menus, its lookups by base
 * url, the conference list and the grouping of live-class recordings by day. Helpers build
 * MenuGroup and UniversityDetail objects in memory. saveUniDetails writes them to the test
 * database and shared preferences and sends a local broadcast, which the first test counts. Every
 * expectation is read back with SQL through TestDb, from preferences or from the static fields the
 * entity sets.
 */
package com.talbevel.app.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talbevel.app.TestDb;
import com.talbevel.app.bean.LabelDTO;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import data.json.api.model.LabelDatum;
import data.json.api.model.MenuData;
import data.json.api.model.MenuGroup;
import data.json.api.model.UniversityDetail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UniversityEntityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UniversityEntity entity = new UniversityEntity(context);

    /**
     * Builds an enabled menu entry whose id also serves as its sequence.
     */
    private static MenuGroup.Menu menu(int id, String name) {
        MenuGroup.Menu menu = new MenuGroup.Menu();
        menu.id = id;
        menu.name = name;
        menu.status = "1";
        menu.sequence = id;
        return menu;
    }

    /**
     * The varargs become the group's items. With none, the list is empty, which gives a section
     * alone.
     */
    private static MenuGroup group(MenuGroup.Menu section, MenuGroup.Menu... items) {
        MenuGroup group = new MenuGroup();
        group.section = section;
        group.items = new ArrayList<>(Arrays.asList(items));
        return group;
    }

    /**
     * The server id is always 'u1', so a second save targets the same stored university. The theme
     * colour carries surrounding spaces and the attendance time is 15. The group's section and its
     * single item both use menu id 1.
     */
    private static UniversityDetail detail(String shortName, String label, String zu, String item) {
        UniversityDetail detail = new UniversityDetail();
        detail.serverId = "u1";
        detail.universityShortname = shortName;
        detail.universityBaseurl = "https://uni.example";
        detail.widgetUrl = "https://uni.example/widget";
        detail.configuration = new UniversityDetail.Configuration();
        detail.configuration.theme = new UniversityDetail.Theme();
        detail.configuration.theme.maincolor = " #336699 ";
        detail.configuration.attendance = new UniversityDetail.Attendance();
        detail.configuration.attendance.time = 15;
        detail.configuration.alternateLoginVisible = true;
        LabelDatum datum = new LabelDatum();
        datum.labelKey = "courses";
        datum.en = label;
        datum.zu = zu;
        detail.labels = new LabelDTO();
        detail.labels.labelData = new LabelDatum[]{datum};
        detail.menus = new MenuData();
        detail.menus.groups = new MenuGroup[]{group(menu(1, "Learning"), menu(1, item))};
        return detail;
    }

    @Test
    public void detailsAreInsertedThenUpdatedWithLabelsMenusPreferencesAndARefresh() {
        ArrayList<Intent> refreshes = new ArrayList<>();
        // Collects every broadcast with the refresh action. LocalBroadcastManager delivers them
        // through the main looper, so each save is followed by idling it before the count is read.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                refreshes.add(intent);
            }
        }, new IntentFilter("com.refresh.menu"));

        assertTrue(entity.saveUniDetails(detail("UNI", "Courses", "Izifundo", "Courses")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes.size());
        // The first save inserts the row. The colour is stored trimmed, and headercolor is still
        // empty.
        assertEquals("UNI|#336699|", TestDb.value("SELECT university_shortname||'|'||maincolor||'|'||ifnull(headercolor,'') FROM user_unversity_detail"));
        // Preference values are stored as strings, and the attendance time is also copied into a
        // static.
        SharedPreferences preferences = context.getSharedPreferences("central_activtaed", 0);
        assertEquals("15", preferences.getString("attendance_time", null));
        assertEquals("true", preferences.getString("alternate_login_visible", null));
        assertEquals(15, ApplicationConstantBase.commonAttendanceTime);

        // Same server id, with a new short name, label text and item name, and a null zu
        // translation.
        assertTrue(entity.saveUniDetails(detail("UNI2", "My courses", null, "All courses")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, refreshes.size());
        // The second save updates the one row instead of adding another, and it now also fills
        // headercolor and the app-wide colour static.
        assertEquals("1", TestDb.value("SELECT count(*) FROM user_unversity_detail"));
        assertEquals("UNI2|#336699", TestDb.value("SELECT university_shortname||'|'||headercolor FROM user_unversity_detail"));
        assertEquals("#336699", ApplicationConstantBase.APPLICATION_COLOR_THEME);
        // The label row is updated in place: en takes the new text, and the null zu keeps
        // 'Izifundo'. In menus, the item is renamed 'All courses', and the section row is named
        // 'heading', not after the group's 'Learning'.
        assertEquals("1|My courses|Izifundo", TestDb.value("SELECT count(*)||'|'||en||'|'||zu FROM module_label"));
        // One section row and one item row, sharing menu id 1.
        assertEquals("heading|1;All courses|0;", TestDb.value("SELECT group_concat(menu_name||'|'||is_section, ';')||';' FROM menus"));
    }

    @Test
    public void menuListIsSavedAndTheBundledThemeLoaded() {
        // Writes the section row plus its two items, all under section_name 'Extras'.
        assertTrue(entity.saveMenu(new ArrayList<>(Arrays.asList(group(menu(5, "Extras"), menu(8, "Games"), menu(9, "Music"))))));
        assertEquals("3", TestDb.value("SELECT count(*) FROM menus WHERE section_name='Extras'"));
        // A new section before a stored one: the stored section keeps its own menu id.
        ArrayList<MenuGroup> both = new ArrayList<>(Arrays.asList(group(menu(6, "Clubs")), group(menu(5, "Extras"))));
        entity.saveMenu(both);
        assertEquals("5;6;", TestDb.value("SELECT group_concat(menu_id, ';')||';' FROM (SELECT menu_id FROM menus WHERE is_section='1' ORDER BY menu_id)"));
        // Saving the same list again adds nothing. Four rows remain: the Extras section with its
        // two items, and the Clubs section.
        entity.saveMenu(both);
        assertEquals("4", TestDb.value("SELECT count(*) FROM menus"));

        // saveBasicTheme writes a fixed set of labels and menus: three labels in all, the courses
        // label with an sp text, and item 3 'Homework'.
        entity.saveBasicTheme();
        assertEquals("Cursos", TestDb.value("SELECT sp FROM module_label WHERE label_key='courses'"));
        assertEquals("3", TestDb.value("SELECT count(*) FROM module_label"));
        assertEquals("Homework", TestDb.value("SELECT menu_name FROM menus WHERE menu_id=3 AND is_section='0'"));
        // Menu id 1 was no section before, so the theme's section 1 is a new row beside it.
        assertEquals("2", TestDb.value("SELECT count(*) FROM menus WHERE is_section='1' AND menu_id IN (1, 2)"));
    }

    @Test
    public void keyValueAndDetailsByBaseUrlAndTheConferenceList() {
        TestDb.exec("INSERT INTO user_unversity_detail (server_id, university_shortname, university_fullname, university_baseurl, widget_url)"
                        + " VALUES ('u1', 'UNI', 'University', 'https://uni.example', 'https://uni.example/widget')",
                "INSERT INTO conference (server_id, conference_name) VALUES ('c1', 'Summit'), ('c2', 'Expo')",
                "INSERT INTO conference_location (conference_server_id, address) VALUES ('c1', 'Main hall')");

        // Reads the named column of the row with that base url. An unknown url gives an empty
        // string.
        assertEquals("University", entity.getUniversityKeyValue("https://uni.example", "university_fullname"));
        assertEquals("", entity.getUniversityKeyValue("https://other.example", "university_fullname"));
        // getUniversityDTO fills uni_widget from widget_url.
        assertEquals("https://uni.example/widget", entity.getUniversityDTO("https://uni.example").uni_widget);
        assertEquals("UNI", entity.getUniversityDTO("https://uni.example").universityShortname);

        // Both conferences come back although only c1 has a location row, and c1's address is at
        // column 6.
        ArrayList<ArrayList<String>> conferences = entity.getConferenceDetailList();
        assertEquals(2, conferences.size());
        assertEquals("Main hall", conferences.get(0).get(6));
    }

    @Test
    public void recordingsOfEndedClassesUnderOneHeaderPerDay() {
        // Two start times on separate dates from LiveClassEntityTest.at, listed day1 first. Class
        // 104 starts an hour ahead and has not ended, so it is left out.
        long day1 = LiveClassEntityTest.at(5, 9);
        long day2 = LiveClassEntityTest.at(6, 9);
        long future = ApplicationUtil.getCurrentUnixTime() + 3600;
        // Classes 103 and 102 fall on day1, 103 an hour earlier. Only 101, through training_cmid
        // 9101, has a recording row.
        TestDb.exec("INSERT INTO course (course_id, course_server_id, full_name) VALUES (1, 7, 'Physics')",
                "INSERT INTO participant (participant_server_id, first_name, last_name) VALUES (11, 'Ada', 'Lovelace')",
                "INSERT INTO topic (topic_id, topic_server_id, course_server_id, topic_name) VALUES (1, 5, 7, 'Mechanics')",
                "INSERT INTO training_data (id, training_server_id, training_name, training_course_id, course_server_id, training_start_time,"
                        + " duration, teacher_id, topic_id, training_cmid) VALUES (1, 101, 'Intro', 7, 7, " + day2 + ", '45', '11', '5', 9101),"
                        + " (2, 102, 'Waves', 7, 7, " + (day1 + 3600) + ", '45', '11', '5', 9102),"
                        + " (3, 103, 'Forces', 7, 7, " + day1 + ", '45', '11', '5', 9103),"
                        + " (4, 104, 'Later', 7, 7, " + future + ", '45', '11', '5', 9104)",
                "INSERT INTO liveclass_recording (video_server_id, video_name, training_server_id) VALUES ('v1', 'Intro video', '9101')");

        // With '-1' the result matches the one for course '7', so no course narrows it here.
        ArrayList<Object> list = entity.getMyRecordingDetail("-1");

        // The five entries are a date string heading each day, then that day's class rows in start
        // order. So 103 precedes 102 on day1, and 101 follows the day2 heading.
        assertEquals(5, list.size());
        assertEquals(ApplicationUtil.getDateString(day1), list.get(0));
        // Class rows give the training name at index 3, and the row with a recording gives its
        // video name at index 1.
        assertEquals("Forces", ((ArrayList<?>) list.get(1)).get(3));
        assertEquals("Waves", ((ArrayList<?>) list.get(2)).get(3));
        assertEquals(ApplicationUtil.getDateString(day2), list.get(3));
        assertEquals("Intro video", ((ArrayList<?>) list.get(4)).get(1));
        assertEquals(5, entity.getMyRecordingDetail("7").size());
        // Course 8 has no classes, so no day heading is added either.
        assertTrue(entity.getMyRecordingDetail("8").isEmpty());
    }
}
