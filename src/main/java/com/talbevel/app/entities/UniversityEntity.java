/*
 * Saves a university's configuration into three local tables, user_unversity_detail, module_label
 * and menus, and reads some of it back. Each save loop looks up a row by its key, updates it if
 * found and otherwise inserts it with the key columns added. Theme colour, attendance time and the
 * alternate-login flag are also copied into static fields of ApplicationConstantBase and into
 * SharedPreferences, so running code sees them without a database read. saveUniDetails and
 * saveMenu then send a local "com.refresh.menu" broadcast so that listeners reload labels and
 * menus. The read methods run queries and hand back plain row lists of strings.
 */
package com.talbevel.app.entities;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.talbevel.app.bean.LabelDTO;
import com.talbevel.app.bean.UniversityDTO;
import com.talbevel.app.uilib.R;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import data.json.api.model.LabelDatum;
import data.json.api.model.MenuData;
import data.json.api.model.MenuGroup;
import data.json.api.model.UniversityDetail;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Entity class to perform actions on University detail
 *
 */
public class UniversityEntity {
    /**
     * Every database and preferences call here uses this field. The no-argument constructor leaves
     * it null, so it must be assigned before any save or query method is called.
     */
    public Context context;


    public UniversityEntity() {
    }


    /**
     * Method to send message to local broadcast receiver about label/menu changes
     */
    private void refreshLabels() {
        // Gets LocalBroadcastManager from the application context, not from the field, so the
        // broadcast still works if the field is unset. The broadcast reaches only receivers
        // registered in this process for the "com.refresh.menu" action.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(ApplicationUtil.getApplicatioContext());
        Intent intent = new Intent("com.refresh.menu");
        intent.setAction("com.refresh.menu");
        manager.sendBroadcast(intent);
    }


    public UniversityEntity(Context context) {
        this.context = context;
    }


    /**
     * Quotes a value as an SQL string literal for use in a where clause
     */
    private static String sqlLiteral(Object value) {
        // String.valueOf turns a null into the text "null", and sqlEscapeString wraps the result
        // in single quotes and doubles any quote inside it. For example, 42 becomes '42' and
        // O'Neil becomes 'O''Neil'. Every where clause in this class builds its key comparisons
        // with this method.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }


    /**
     * Method to save user's university details
     */
    public boolean saveUniDetails(UniversityDetail universityDTO) {
        // Any exception, such as a null configuration, theme, labels or menus object, is logged
        // and the method returns false without broadcasting. Writes made before the failure are
        // not undone here.
        try {
            // Reads the stored server_id with an empty selection and compares it to the incoming
            // one, ignoring case. A match updates that row; a null or different id takes the
            // insert branch below.
            String id = ApplicationUtil.getInstance().getColumnFormTable(context, "user_unversity_detail", new String[]{"server_id"}, "");
            if (id != null && id.equalsIgnoreCase(universityDTO.serverId)) {
                ContentValues values = new ContentValues();
                values.put("university_shortname", universityDTO.universityShortname);
                values.put("university_fullname", universityDTO.universityFullname);
                values.put("university_baseurl", universityDTO.universityBaseurl);
                values.put("university_logo_url", (String) null);
                values.put("university_phone", universityDTO.universityPhone);
                values.put("username", universityDTO.username);
                values.put("email", universityDTO.email);
                values.put("enrollmentnumber", universityDTO.enrollmentNumber);
                values.put("modified_time", universityDTO.modifiedTime);
                // On update, headercolor gets the same trimmed main colour. The insert branch
                // stores null in headercolor instead.
                values.put("headercolor", universityDTO.configuration.theme.getMaincolor().trim());
                values.put("maincolor", universityDTO.configuration.theme.getMaincolor().trim());
                values.put("widget_url", universityDTO.widgetUrl);
                values.put("is_conference_available", universityDTO.conferenceAvailable);
                // Updates the in-memory theme, attendance time and alternate-login values at once.
                // The insert branch sets the last two but not APPLICATION_COLOR_THEME.
                ApplicationConstantBase.APPLICATION_COLOR_THEME = universityDTO.configuration.theme.getMaincolor().trim();
                ApplicationConstantBase.commonAttendanceTime = universityDTO.configuration.attendance.time;
                ApplicationConstantBase.ALTERNATE_LOGIN_VISIBLE = universityDTO.configuration.alternateLoginVisible;
                ApplicationUtil.getInstance().updateDataInDB("user_unversity_detail", values, context, "server_id =" + sqlLiteral(universityDTO.serverId), null);
                // Only when checkApplicationDifferenceKey returns 2 is the theme colour also kept
                // in the "online_communities" preferences under "theme_color".
                if (ApplicationUtil.checkApplicationDifferenceKey(context) == 2) {
                    SharedPreferences preferences = context.getSharedPreferences("online_communities", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("theme_color", universityDTO.configuration.theme.getMaincolor().trim());
                    editor.apply();
                    ApplicationConstantBase.APPLICATION_COLOR_THEME = universityDTO.configuration.theme.getMaincolor().trim();
                }
                // Both values are stored as strings through String.valueOf. apply() updates the
                // in-memory preferences at once and writes to disk in the background.
                SharedPreferences preferences = context.getSharedPreferences("central_activtaed", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("attendance_time", String.valueOf(universityDTO.configuration.attendance.time));
                editor.putString("alternate_login_visible", String.valueOf(universityDTO.configuration.alternateLoginVisible));
                editor.apply();
            } else {
                // The insert adds server_id, so a later call with the same serverId takes the
                // update branch.
                ContentValues values = new ContentValues();
                values.put("server_id", universityDTO.serverId);
                values.put("university_shortname", universityDTO.universityShortname);
                values.put("university_fullname", universityDTO.universityFullname);
                values.put("university_baseurl", universityDTO.universityBaseurl);
                values.put("university_logo_url", (String) null);
                values.put("university_phone", universityDTO.universityPhone);
                values.put("username", universityDTO.username);
                values.put("email", universityDTO.email);
                values.put("enrollmentnumber", universityDTO.enrollmentNumber);
                values.put("modified_time", universityDTO.modifiedTime);
                values.put("headercolor", (String) null);
                values.put("maincolor", universityDTO.configuration.theme.getMaincolor().trim());
                values.put("widget_url", universityDTO.widgetUrl);
                values.put("is_conference_available", universityDTO.conferenceAvailable);
                ApplicationConstantBase.commonAttendanceTime = universityDTO.configuration.attendance.time;
                ApplicationConstantBase.ALTERNATE_LOGIN_VISIBLE = universityDTO.configuration.alternateLoginVisible;
                SharedPreferences preferences = context.getSharedPreferences("central_activtaed", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("attendance_time", String.valueOf(universityDTO.configuration.attendance.time));
                editor.putString("alternate_login_visible", String.valueOf(universityDTO.configuration.alternateLoginVisible));
                editor.apply();
                ApplicationUtil.getInstance().saveCourseInDB("user_unversity_detail", null, values, context);
            }

            // Upserts each label by label_key. en, sp and ar are always written, even when null.
            // zu and fr are written only when non-null, so an update keeps the language values
            // already stored there.
            for (int i = 0; i < universityDTO.labels.getLabelData().length; i++) {
                LabelDatum labelDatum = universityDTO.labels.getLabelData()[i];
                ContentValues labelValues = new ContentValues();

                ArrayList<ArrayList<String>> list = ApplicationUtil.getInstance().uploadListFromDB("module_label", new String[]{"label_key"},
                        "label_key = " + sqlLiteral(universityDTO.labels.getLabelData()[i].labelKey), context);

                // A non-empty result means the key already exists. The update values then leave
                // out label_key, and the where clause picks the row.
                if (list != null && !list.isEmpty()) {
                    labelValues.put("en", labelDatum.en);
                    labelValues.put("sp", labelDatum.sp);
                    labelValues.put("ar", labelDatum.ar);
                    if (labelDatum.zu != null) {
                        labelValues.put("zu", labelDatum.zu);
                    }
                    if (labelDatum.fr != null) {
                        labelValues.put("fr", labelDatum.fr);
                    }
                    ApplicationUtil.getInstance().updateDataInDB("module_label", labelValues, context
                            , "label_key = " + sqlLiteral(universityDTO.labels.getLabelData()[i].labelKey), null);
                } else {
                    labelValues.put("label_key", labelDatum.labelKey);
                    labelValues.put("en", labelDatum.en);
                    labelValues.put("sp", labelDatum.sp);
                    labelValues.put("ar", labelDatum.ar);
                    if (labelDatum.zu != null) {
                        labelValues.put("zu", labelDatum.zu);
                    }
                    if (labelDatum.fr != null) {
                        labelValues.put("fr", labelDatum.fr);
                    }
                    ApplicationUtil.getInstance().saveCourseInDB("module_label", null, labelValues, context);
                }
            }

            // Each group yields one section row, with menu_name "heading" and is_section '1', plus
            // one row per item with is_section '0'. Sections and items are matched by menu_id and
            // also by is_section, so a section and an item that share an id are kept as separate
            // rows.
            for (int i = 0; i < universityDTO.menus.groups.length; i++) {
                MenuGroup menuGroupDTO = universityDTO.menus.groups[i];
                ContentValues menuValues = new ContentValues();

                menuValues.put("section_name", menuGroupDTO.section.name);
                menuValues.put("section_status", menuGroupDTO.section.status);
                menuValues.put("menu_name", "heading");
                menuValues.put("menu_icon", menuGroupDTO.section.icon);
                menuValues.put("menu_status", menuGroupDTO.section.status);
                menuValues.put("menu_type", menuGroupDTO.section.type);
                menuValues.put("sequence", menuGroupDTO.section.sequence);

                ArrayList<ArrayList<String>> menuList = ApplicationUtil.getInstance().uploadListFromDB("menus", new String[]{"section_name"},
                        "menu_id = " + sqlLiteral(menuGroupDTO.section.id) + " and is_section='1'", context);
                // On update, menu_id and is_section are not in the values, so they stay as stored.
                // They are added only on insert.
                if (menuList != null && !menuList.isEmpty()) {
                    ApplicationUtil.getInstance().updateDataInDB("menus", menuValues, context, "menu_id =" + sqlLiteral(menuGroupDTO.section.id) + " and is_section='1'", null);
                } else {
                    menuValues.put("menu_id", menuGroupDTO.section.id);
                    menuValues.put("is_section", "1");
                    ApplicationUtil.getInstance().saveCourseInDB("menus", null, menuValues, context);
                }

                // Each item row repeats its section's name and status, so items can be listed
                // under their section by reading a single row.
                for (int j = 0; j < menuGroupDTO.items.size(); j++) {

                    ContentValues menuValues2 = new ContentValues();
                    menuValues2.put("section_name", menuGroupDTO.section.name);
                    menuValues2.put("section_status", menuGroupDTO.section.status);
                    menuValues2.put("menu_name", menuGroupDTO.items.get(j).name);
                    menuValues2.put("menu_icon", menuGroupDTO.items.get(j).icon);
                    menuValues2.put("menu_status", menuGroupDTO.items.get(j).status);
                    menuValues2.put("menu_type", menuGroupDTO.items.get(j).type);
                    menuValues2.put("sequence", menuGroupDTO.items.get(j).sequence);

                    ArrayList<ArrayList<String>> menuList2 = ApplicationUtil.getInstance().uploadListFromDB("menus", new String[]{"menu_name"},
                            "menu_id = " + sqlLiteral(menuGroupDTO.items.get(j).id) + " and is_section !='1'", context);
                    // Item lookups use is_section != '1', while inserts write '0'. Any row that is
                    // not a section therefore counts as an item here.
                    if (menuList2 != null && !menuList2.isEmpty()) {
                        ApplicationUtil.getInstance().updateDataInDB("menus", menuValues2, context, "menu_id =" + sqlLiteral(menuGroupDTO.items.get(j).id) + " and is_section != '1'", null);
                    } else {
                        menuValues2.put("menu_id", menuGroupDTO.items.get(j).id);
                        menuValues2.put("is_section", "0");
                        ApplicationUtil.getInstance().saveCourseInDB("menus", null, menuValues2, context);
                    }
                }
            }

            // The refresh broadcast is sent only after every label and menu write has completed
            // without an exception.
            refreshLabels();
            return true;
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
            return false;
        }
    }


    /**
     * Save menu in database
     */
    public boolean saveMenu(ArrayList<MenuGroup> menuGroupDTOs) {
        // Uses the same section and item upsert rules as saveUniDetails, applied to the given
        // groups. There is no catch here, so an exception reaches the caller, and true is returned
        // whenever the loop finishes. An empty list writes nothing but still sends the refresh
        // broadcast.
        ContentValues menuValues;
        for (int i = 0; i < menuGroupDTOs.size(); i++) {
            //for sections
            MenuGroup menuGroupDTO = menuGroupDTOs.get(i);
            menuValues = new ContentValues();
            menuValues.put("section_name", menuGroupDTO.section.name);
            menuValues.put("section_status", menuGroupDTO.section.status);
            menuValues.put("menu_name", "heading");
            menuValues.put("menu_icon", menuGroupDTO.section.icon);
            menuValues.put("menu_status", menuGroupDTO.section.status);
            menuValues.put("menu_type", menuGroupDTO.section.type);
            menuValues.put("sequence", menuGroupDTO.section.sequence);

            ArrayList<ArrayList<String>> menuList = ApplicationUtil.getInstance().uploadListFromDB("menus", new String[]{"section_name"},
                    "menu_id = " + sqlLiteral(menuGroupDTO.section.id) + " and is_section='1'", context);
            if (menuList != null && !menuList.isEmpty()) {
                ApplicationUtil.getInstance().updateDataInDB("menus", menuValues, context, "menu_id =" + sqlLiteral(menuGroupDTO.section.id) + " and is_section='1'", null);
            } else {
                menuValues.put("menu_id", menuGroupDTO.section.id);
                menuValues.put("is_section", "1");
                ApplicationUtil.getInstance().saveCourseInDB("menus", null, menuValues, context);
            }

            // for menus
            for (int j = 0; j < menuGroupDTO.items.size(); j++) {
                ContentValues menuValues2 = new ContentValues();
                menuValues2.put("section_name", menuGroupDTO.section.name);
                menuValues2.put("section_status", menuGroupDTO.section.status);
                menuValues2.put("menu_name", menuGroupDTO.items.get(j).name);
                menuValues2.put("menu_icon", menuGroupDTO.items.get(j).icon);
                menuValues2.put("menu_status", menuGroupDTO.items.get(j).status);
                menuValues2.put("menu_type", menuGroupDTO.items.get(j).type);
                menuValues2.put("sequence", menuGroupDTO.items.get(j).sequence);
                ArrayList<ArrayList<String>> menuList2 = ApplicationUtil.getInstance().uploadListFromDB("menus", new String[]{"menu_name"},
                        "menu_id = " + sqlLiteral(menuGroupDTO.items.get(j).id) + " and is_section !='1'", context);
                if (menuList2 != null && !menuList2.isEmpty()) {
                    ApplicationUtil.getInstance().updateDataInDB("menus", menuValues2, context, "menu_id =" + sqlLiteral(menuGroupDTO.items.get(j).id) + " and is_section != '1'", null);
                } else {
                    menuValues2.put("menu_id", menuGroupDTO.items.get(j).id);
                    menuValues2.put("is_section", "0");
                    ApplicationUtil.getInstance().saveCourseInDB("menus", null, menuValues2, context);
                }
            }
        }
        refreshLabels();
        return true;
    }


    /**
     * use internal json file to load menus , labels and colors into db
     */
    public void saveBasicTheme() {
        // Fills label and menu tables from two bundled raw JSON resources, parent_menu and
        // student_label, using the same upsert rules. It sends no refresh broadcast.
        Gson gson = new Gson();
        UniversityDetail universityDTO = new UniversityDetail();


        ContentValues labelValues;
        ContentValues menuValues;
        int size;
        MenuGroup menuGroupDTO;
        try {
            InputStream is = context.getResources().openRawResource(R.raw.parent_menu);
            // Each resource is read into a buffer sized by available(), decoded as UTF-8 and
            // parsed with Gson. An IOException is only printed, and the method still goes on to
            // the loops below.
            size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            universityDTO.menus = gson.fromJson(new String(buffer, "UTF-8"), MenuData.class);


            is = context.getResources().openRawResource(R.raw.student_label);
            size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();
            universityDTO.labels = gson.fromJson(new String(buffer, "UTF-8"), LabelDTO.class);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Unlike saveUniDetails, label updates and inserts here write only en, sp and ar, leaving
        // zu and fr untouched.
        for (int i = 0; i < universityDTO.labels.getLabelData().length; i++) {
            LabelDatum labelDatum = universityDTO.labels.getLabelData()[i];
            labelValues = new ContentValues();

            ArrayList<ArrayList<String>> list = ApplicationUtil.getInstance().uploadListFromDB("module_label", new String[]{"label_key"},
                    "label_key = " + sqlLiteral(universityDTO.labels.getLabelData()[i].labelKey), context);

            if (list != null && !list.isEmpty()) {
                labelValues.put("en", labelDatum.en);
                labelValues.put("sp", labelDatum.sp);
                labelValues.put("ar", labelDatum.ar);
                ApplicationUtil.getInstance().updateDataInDB("module_label", labelValues, context
                        , "label_key = " + sqlLiteral(universityDTO.labels.getLabelData()[i].labelKey), null);
            } else {
                labelValues.put("label_key", labelDatum.labelKey);
                labelValues.put("en", labelDatum.en);
                labelValues.put("sp", labelDatum.sp);
                labelValues.put("ar", labelDatum.ar);
                ApplicationUtil.getInstance().saveCourseInDB("module_label", null, labelValues, context);
            }
        }

        // Sections and items are upserted exactly as in saveMenu: a "heading" row with is_section
        // '1' per group and an is_section '0' row per item.
        for (int i = 0; i < universityDTO.menus.groups.length; i++) {

            menuGroupDTO = universityDTO.menus.groups[i];
            menuValues = new ContentValues();
            menuValues.put("section_name", menuGroupDTO.section.name);
            menuValues.put("section_status", menuGroupDTO.section.status);
            menuValues.put("menu_name", "heading");
            menuValues.put("menu_icon", menuGroupDTO.section.icon);
            menuValues.put("menu_status", menuGroupDTO.section.status);
            menuValues.put("menu_type", menuGroupDTO.section.type);
            menuValues.put("sequence", menuGroupDTO.section.sequence);

            ArrayList<ArrayList<String>> menuList = ApplicationUtil.getInstance().uploadListFromDB("menus", new String[]{"section_name"},
                    "menu_id = " + sqlLiteral(menuGroupDTO.section.id) + " and is_section='1'", context);
            if (menuList != null && !menuList.isEmpty()) {
                ApplicationUtil.getInstance().updateDataInDB("menus", menuValues, context, "menu_id =" + sqlLiteral(menuGroupDTO.section.id) + " and is_section='1'", null);
            } else {
                menuValues.put("menu_id", menuGroupDTO.section.id);
                menuValues.put("is_section", "1");
                ApplicationUtil.getInstance().saveCourseInDB("menus", null, menuValues, context);
            }

            for (int j = 0; j < menuGroupDTO.items.size(); j++) {

                ContentValues menuValues2 = new ContentValues();
                menuValues2.put("section_name", menuGroupDTO.section.name);
                menuValues2.put("section_status", menuGroupDTO.section.status);
                menuValues2.put("menu_name", menuGroupDTO.items.get(j).name);
                menuValues2.put("menu_icon", menuGroupDTO.items.get(j).icon);
                menuValues2.put("menu_status", menuGroupDTO.items.get(j).status);
                menuValues2.put("menu_type", menuGroupDTO.items.get(j).type);
                menuValues2.put("sequence", menuGroupDTO.items.get(j).sequence);
                ArrayList<ArrayList<String>> menuList2 = ApplicationUtil.getInstance().uploadListFromDB("menus", new String[]{"menu_name"},
                        "menu_id = " + sqlLiteral(menuGroupDTO.items.get(j).id) + " and is_section !='1'", context);
                if (menuList2 != null && !menuList2.isEmpty()) {
                    ApplicationUtil.getInstance().updateDataInDB("menus", menuValues2, context, "menu_id =" + sqlLiteral(menuGroupDTO.items.get(j).id) + " and is_section != '1'", null);
                } else {
                    menuValues2.put("menu_id", menuGroupDTO.items.get(j).id);
                    menuValues2.put("is_section", "0");
                    ApplicationUtil.getInstance().saveCourseInDB("menus", null, menuValues2, context);
                }
            }
        }
    }


    /**
     * Method to return system university key value form user university table
     *
     * @param personService university base url
     * @param key           key for which value needs to be fetched
     * @return University key value
     */
    public String getUniversityKeyValue(String personService, String key) {
        // Returns "" when the query yields null or no rows. Otherwise it returns the first column
        // of the first row whose university_baseurl matches. key is used as the column name
        // without quoting. For example, key "widget_url" gives that university's widget URL.
        String keyValue = "";
        ArrayList<ArrayList<String>> universityListKey = ApplicationUtil.getInstance().uploadListFromDB("user_unversity_detail"
                , new String[]{key}, "university_baseurl=" + sqlLiteral(personService), context);
        if (universityListKey != null && universityListKey.size() > 0) {
            keyValue = universityListKey.get(0).get(0);
        }
        return keyValue;
    }


    /**
     * Method to get university dto from system table for given personservice
     */
    public UniversityDTO getUniversityDTO(String personService) {
        // A new DTO is returned even when no row matches, with its fields left at their defaults.
        // Column order matters: index 0 is widget_url and index 1 is university_shortname.
        UniversityDTO universityDTO = new UniversityDTO();
        ArrayList<ArrayList<String>> universityListKey = ApplicationUtil.getInstance().uploadListFromDB("user_unversity_detail"
                , new String[]{"widget_url", "university_shortname"}, "university_baseurl=" + sqlLiteral(personService), context);
        if (universityListKey != null && universityListKey.size() > 0) {
            universityDTO.setUni_widget(universityListKey.get(0).get(0));
            universityDTO.setUniversityShortname(universityListKey.get(0).get(1));
        }
        return universityDTO;
    }


    /**
     * Method to fetch details of conference details
     */
    public ArrayList<ArrayList<String>> getConferenceDetailList() {
        // The left join keeps conferences that have no location, with an empty address column. A
        // conference with two location rows appears twice. Columns come back in the select order,
        // from server_id at index 0 to address at index 6.
        ArrayList<ArrayList<String>> arrayLists = ApplicationUtil.getInstance().selectListFromQuery(
                "SELECT conf.server_id , conf.conference_name, conf.conference_description , conf.conference_image, conf.conference_start_date" +
                        ", conf.conference_end_date, confl.address from conference conf left join conference_location confl on (conf.server_id=confl.conference_server_id)", context);

        if (arrayLists != null) {
            return arrayLists;
        } else {
            return null;
        }

    }


    /**
     * Returns a mixed list of String date headers and ArrayList<String> rows, so callers must
     * check each element's type. "-1", compared ignoring case, selects all past live classes; any
     * other id filters on training_course_id. liveclassId must not be null, because
     * equalsIgnoreCase is called on it.
     */
    public ArrayList<Object> getMyRecordingDetail(String liveclassId) {
        ArrayList<Object> arrayList = new ArrayList<>();
        ArrayList<ArrayList<String>> arrayList1;

        if (liveclassId.equalsIgnoreCase("-1")) {
            // A training counts as past once start time plus duration times 60 is less than the
            // current Unix time. For example, a start of 1000 with a duration of 30 ends at 2800.
            // Inner joins drop trainings that have no matching course, teacher or topic. The left
            // join keeps trainings that have no recording.
            arrayList1 = ApplicationUtil.getInstance().selectListFromQuery("SELECT lr.video_server_id , lr.video_name, td.training_server_id , td.training_name, lr.streaming_url, lr.download_url, td.duration, td.training_start_time, lr.video_size, lr.video_creation_time, lr.visible " +
                    ",td.course_server_id, lr.file_name, lr.is_downloaded, c.full_name , p.first_name,p.last_name, td.topic_id , top.topic_name " +
                    "from training_data td join course c on (c.course_server_id = td.course_server_id)" +
                    "  left join liveclass_recording  lr on (td.training_cmid = lr.training_server_id)" +
                    "  join participant p on (p.participant_server_id=td.teacher_id) join topic top on (top.topic_server_id =td.topic_id )" +
                    "  where td.training_start_time+(td.duration*60) <" + ApplicationUtil.getCurrentUnixTime() + "  ORDER BY td.training_start_time DESC", context);
        } else {
            arrayList1 = ApplicationUtil.getInstance().selectListFromQuery("SELECT lr.video_server_id , lr.video_name, td.training_server_id , td.training_name, lr.streaming_url, lr.download_url, td.duration, td.training_start_time, lr.video_size, lr.video_creation_time, lr.visible " +
                    ",td.course_server_id, lr.file_name, lr.is_downloaded, c.full_name , p.first_name,p.last_name , td.topic_id ,top.topic_name " +
                    "from training_data td join course c on (c.course_server_id = td.course_server_id)" +
                    "  left join liveclass_recording  lr on (td.training_cmid = lr.training_server_id)" +
                    "  join participant p on (p.participant_server_id=td.teacher_id) join topic top on (top.topic_server_id =td.topic_id )" +
                    "  where td.training_start_time+(td.duration*60) <" + ApplicationUtil.getCurrentUnixTime() + " and td.training_course_id =" + sqlLiteral(liveclassId) + " ORDER BY td.training_start_time DESC", context);
        }
        // Copies the query rows into an Object list so that date header strings can be mixed in
        // later.
        if (arrayList1 != null && !arrayList1.isEmpty()) {
            for (int i = 0; i < arrayList1.size(); i++) {
                arrayList.add(arrayList1.get(i));
                System.out.println("event selected total is in if PRINT SIZE OF LIST ALL" + arrayList.size());

            }
        } else
            System.out.println("my recording list is empty");

        if (!arrayList.isEmpty()) {

            // Index 7 is td.training_start_time. The comparator orders rows by comparing these
            // values as text, ascending, so the result is ascending whatever order the query
            // returned.
            Object[] arrayList2 = arrayList.toArray();

// sort list by training start time
            Arrays.sort(arrayList2, new Comparator<Object>() {
                @Override
                public int compare(Object o1, Object o2) {

                    ArrayList<String> o11 = (ArrayList<String>) o1;
                    ArrayList<String> o22 = (ArrayList<String>) o2;


                    String timeStampstart1 = o11.get(7);
                    String timeStampstart2 = o22.get(7);


                    return timeStampstart1.compareTo(timeStampstart2);
                }

            });

            // rebuild the list with a date header before each new day's recordings
            arrayList.clear();
            // Adds a date header whenever a row's day string differs from the previous row's. For
            // example, rows on days A, A, B become [A, row1, row2, B, row3]. Long.parseLong throws
            // if a start time is not numeric.
            String recordingDate = "";
            for (Object s : arrayList2) {
                ArrayList<String> temp = (ArrayList<String>) s;
                long starttime = Long.parseLong(temp.get(7));
                String recordingDateInt = ApplicationUtil.getDateString(starttime);
                if (recordingDateInt.equals(recordingDate)) {
                    arrayList.add(s);
                } else {
                    recordingDate = recordingDateInt;
                    arrayList.add(recordingDateInt);
                    arrayList.add(s);
                }

            }

        }
        return arrayList;
    }
}
