/*
 * Builds lists and single records of live classes for display by running SQLite queries over the
 * local training tables and mapping each result row into a LiveClassInfo. Each method picks one of
 * several query shapes from which of its id arguments are present, sends the SQL through
 * ApplicationUtil.selectListFromQuery with the stored Context, and reads the returned rows by
 * column position. The student and teacher list methods also put header entries into the same
 * list, before a row where the day (and, for teachers, the block) changes, so a caller gets
 * classes already grouped. The detail methods return one LiveClassInfo, or null when no row
 * matches.
 */
package com.talbevel.app.entities;

import android.content.Context;
import android.database.DatabaseUtils;

import com.talbevel.app.util.ApplicationUtil;

import d.j.a.e.LiveClassInfo;

import java.util.ArrayList;

/**
 * Query helper for live classes. The object holds only a Context, so each method stands alone and
 * the methods may be called in any order.
 */
public class LiveClassEntity {
    /**
     * Passed to every selectListFromQuery call; it must be set through the constructor before any
     * query method runs.
     */
    public Context context;

    public LiveClassEntity(Context con) {
        this.context = con;
    }

    /**
     * Turns any value into a single-quoted SQL literal with embedded single quotes doubled, so ids
     * can be concatenated into the query text. A null argument goes through String.valueOf and
     * becomes the literal 'null', not SQL NULL.
     */
    private static String quote(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
    /**
     * Returns every class of one course, newest first, as plain entries with no day headers. Each
     * result row becomes one LiveClassInfo; when the query yields no rows, or the helper returns
     * null, the list comes back empty rather than null.
     */
    public ArrayList<LiveClassInfo> getAllLiveClassesList(String courseId) {
        ArrayList<LiveClassInfo> data = new ArrayList<>();
        // The inner join on participant drops any class whose teacher_id has no participant row,
        // while the left join on course keeps classes without a course row, leaving courseName
        // unset. Column order here fixes the indexes read below: 0 id, 1 name, 2 course id, 3
        // start time, 4 duration, 7 topic, 8 join url, 9 course name, 10 isAttendee, 11 and 12
        // teacher names, 13 timeout. Columns 5 and 6 are selected but never read.
        String query = "Select distinct td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id, td.join_url, c.full_name , td.isAttendee, p.first_name,p.last_name, td.timeout_time from training_data td left join course c on (td.course_server_id = c.course_server_id) join participant p on (p.participant_server_id=td.teacher_id) where td.course_server_id= "+quote(courseId + " ")+" order by td.training_start_time DESC";
        ArrayList<ArrayList<String>> dataList = ApplicationUtil.getInstance().selectListFromQuery(query, context);
        // Guards against both a null result and an empty one; either case skips the loop and
        // returns the empty list.
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                LiveClassInfo info = new LiveClassInfo();
                // The same test guards every cell: a value is copied only when it is non-null,
                // non-empty and not the text "null" in any letter case, because equalsIgnoreCase
                // makes "Null" and "NUll" match alike. Otherwise the field keeps whatever
                // LiveClassInfo starts it with.
                if (dataList.get(i).get(0) != null && dataList.get(i).get(0).length() > 0 && !dataList.get(i).get(0).equalsIgnoreCase("Null")) {
                    info.trainingServerId = dataList.get(i).get(0);
                }
                if (dataList.get(i).get(1) != null && dataList.get(i).get(1).length() > 0 && !dataList.get(i).get(1).equalsIgnoreCase("NUll")) {
                    info.trainingName = dataList.get(i).get(1);
                }
                if (dataList.get(i).get(2) != null && dataList.get(i).get(2).length() > 0 && !dataList.get(i).get(2).equalsIgnoreCase("NUll")) {
                    info.courseId = dataList.get(i).get(2);
                }
                if (dataList.get(i).get(3) != null && dataList.get(i).get(3).length() > 0 && !dataList.get(i).get(3).equalsIgnoreCase("NUll")) {
                    // The raw start value in column 3 is formatted to a 12-hour clock time with an
                    // AM/PM marker for display; the unformatted value is kept separately in
                    // timestamp further down.
                    info.startTime = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"hh:mm a");
                }
                if (dataList.get(i).get(4) != null && dataList.get(i).get(4).length() > 0 && !dataList.get(i).get(4).equalsIgnoreCase("NUll")) {
                    info.duration = dataList.get(i).get(4);
                }
                if (dataList.get(i).get(7) != null && dataList.get(i).get(7).length() > 0 && !dataList.get(i).get(7).equalsIgnoreCase("NUll")) {
                    info.topicId = dataList.get(i).get(7);
                }
                if (dataList.get(i).get(8) != null && dataList.get(i).get(8).length() > 0 && !dataList.get(i).get(8).equalsIgnoreCase("NUll")) {
                    info.join_url = dataList.get(i).get(8);
                }
                if (dataList.get(i).get(9) != null && dataList.get(i).get(9).length() > 0 && !dataList.get(i).get(9).equalsIgnoreCase("NUll")) {
                    info.courseName = dataList.get(i).get(9);
                }
                if (dataList.get(i).get(10) != null && dataList.get(i).get(10).length() > 0 && !dataList.get(i).get(10).equalsIgnoreCase("NUll")) {
                    // Integer.parseInt throws NumberFormatException if the cell holds text that is
                    // not a whole number, which would abort the whole list, not just this row.
                    info.isAttendee = Integer.parseInt(dataList.get(i).get(10));
                }
                // A teacher name is set only when both first and last name pass the check; they
                // are joined with one space, so "Ann" and "Lee" give "Ann Lee". If either part is
                // missing the name stays unset.
                if (dataList.get(i).get(11) != null && dataList.get(i).get(11).length() > 0 && !dataList.get(i).get(11).equalsIgnoreCase("NUll") && dataList.get(i).get(12) != null && dataList.get(i).get(12).length() > 0 && !dataList.get(i).get(12).equalsIgnoreCase("Null")) {
                    info.teacherName = dataList.get(i).get(11)+" "+dataList.get(i).get(12);
                }
                if (dataList.get(i).get(13) != null && dataList.get(i).get(13).length() > 0 && !dataList.get(i).get(13).equalsIgnoreCase("NUll")) {
                    info.timeoutTime = Integer.parseInt(dataList.get(i).get(13));
                }
                // Keeps the unformatted start value in column 3 so callers can sort or compare by
                // time instead of by the display string.
                if (dataList.get(i).get(3) != null && dataList.get(i).get(3).length() > 0 && !dataList.get(i).get(3).equalsIgnoreCase("NUll")) {
                    info.timestamp = dataList.get(i).get(3);
                }
                data.add(info);
            }
        }
        return data;
    }
    /**
     * Returns classes for the current student with day-header entries put before the first class
     * of each new day. Rows are fetched twice, once with teachers from participant and once with
     * teachers from participant_admin, and both sets go through one loop. Column layout matches
     * getAllLiveClassesList, plus column 14 for the student's own join url.
     */
    public ArrayList<LiveClassInfo> getAllLiveClassesListForStudent(String courseId,String topicId,String blockUniqueId) {
        ArrayList<LiveClassInfo> data = new ArrayList<>();
        String query2="",query="";
        // Branch order matters: block filtering needs both topicId and blockUniqueId; a topicId
        // alone filters by topic; with no topicId, a courseId of "-1" selects every course. In
        // that last check courseId is dereferenced, so a null courseId with a null topicId throws
        // NullPointerException.
        if(topicId!=null&&blockUniqueId!=null){
            // Block branch: the subquery maps blockUniqueId to block_server_id within the same
            // course and topic, the inner joins on blocks and topic drop classes lacking those
            // rows, and rows come out oldest first. Unlike the other branches, this one has no
            // distinct.
            query = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id, td.join_url, c.full_name , td.isAttendee, p.first_name,p.last_name, td.timeout_time , ta.join_url from training_data td left join course c on (td.course_server_id = c.course_server_id) join participant p on (p.participant_server_id=td.teacher_id) join blocks b on(b.block_server_id=td.block_id) join topic t on(t.topic_server_id=td.topic_id) left join training_attendees ta on (ta.training_server_id =td.training_server_id and ta.student_id="+quote(ApplicationUtil.userId)+") where td.training_course_id= "+quote(courseId + " ")+" and td.topic_id= "+quote(topicId)+" and td.block_id= (Select block_server_id from blocks where block_unique_id= "+quote(blockUniqueId)+" and course_server_id= "+quote(courseId)+" and topic_server_id= "+quote(topicId)+") order by td.training_start_time ASC";
            query2 = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id, td.join_url, c.full_name , td.isAttendee, p.first_name,p.last_name, td.timeout_time , ta.join_url from training_data td left join course c on (td.course_server_id = c.course_server_id) join participant_admin p on (p.participant_server_id=td.teacher_id) join blocks b on(b.block_server_id=td.block_id) join topic t on(t.topic_server_id=td.topic_id) left join training_attendees ta on (ta.training_server_id =td.training_server_id and ta.student_id="+quote(ApplicationUtil.userId)+") where td.training_course_id= "+quote(courseId + " ")+" and td.topic_id= "+quote(topicId)+" and td.block_id= (Select block_server_id from blocks where block_unique_id= "+quote(blockUniqueId)+" and course_server_id= "+quote(courseId)+" and topic_server_id= "+quote(topicId)+") order by td.training_start_time ASC";
        }else if(topicId!=null){
            // Topic branch: filters by course_server_id and topic, newest first. The left join on
            // training_attendees, limited to ApplicationUtil.userId, keeps classes the student has
            // no attendee row for, with column 14 then empty.
            query = "Select distinct td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id, td.join_url, c.full_name , td.isAttendee, p.first_name,p.last_name, td.timeout_time , ta.join_url from training_data td left join course c on (td.course_server_id = c.course_server_id) join participant p on (p.participant_server_id=td.teacher_id) left join training_attendees ta on (ta.training_server_id =td.training_server_id and ta.student_id="+quote(ApplicationUtil.userId)+") where td.course_server_id= "+quote(courseId + " ")+" and td.topic_id= "+quote(topicId)+" order by td.training_start_time DESC ";
            query2 = "Select distinct td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id, td.join_url, c.full_name , td.isAttendee, p.first_name,p.last_name, td.timeout_time , ta.join_url from training_data td left join course c on (td.course_server_id = c.course_server_id) join participant_admin p on (p.participant_server_id=td.teacher_id) left join training_attendees ta on (ta.training_server_id =td.training_server_id and ta.student_id="+quote(ApplicationUtil.userId)+") where td.course_server_id= "+quote(courseId + " ")+" and td.topic_id= "+quote(topicId)+" order by td.training_start_time DESC ";
        }
        else if(courseId.equalsIgnoreCase("-1")){
            // Applies no course filter at all, so every stored class whose teacher has a row in
            // the joined table is returned, newest first.
            query = "Select distinct td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id,td.join_url , c.full_name , td.isAttendee,p.first_name,p.last_name, td.timeout_time , ta.join_url from training_data td left join course c on (td.course_server_id = c.course_server_id) join participant p on (p.participant_server_id=td.teacher_id) left join training_attendees ta on (ta.training_server_id =td.training_server_id and ta.student_id="+quote(ApplicationUtil.userId)+") order by td.training_start_time DESC";
            query2 = "Select distinct td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id,td.join_url , c.full_name , td.isAttendee,p.first_name,p.last_name, td.timeout_time , ta.join_url from training_data td left join course c on (td.course_server_id = c.course_server_id) join participant_admin p on (p.participant_server_id=td.teacher_id) left join training_attendees ta on (ta.training_server_id =td.training_server_id and ta.student_id="+quote(ApplicationUtil.userId)+") order by td.training_start_time DESC";
        }else {
            // Default branch: every class of the given course, newest first, with the student's
            // attendee join url as column 14 when present.
            query = "Select distinct td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id, td.join_url, c.full_name , td.isAttendee, p.first_name,p.last_name, td.timeout_time , ta.join_url from training_data td left join course c on (td.course_server_id = c.course_server_id) join participant p on (p.participant_server_id=td.teacher_id) left join training_attendees ta on (ta.training_server_id =td.training_server_id and ta.student_id="+quote(ApplicationUtil.userId)+") where td.course_server_id= "+quote(courseId + " ")+" order by td.training_start_time DESC";
            query2 = "Select distinct td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id, td.join_url, c.full_name , td.isAttendee, p.first_name,p.last_name, td.timeout_time , ta.join_url from training_data td left join course c on (td.course_server_id = c.course_server_id) join participant_admin p on (p.participant_server_id=td.teacher_id) left join training_attendees ta on (ta.training_server_id =td.training_server_id and ta.student_id="+quote(ApplicationUtil.userId)+") where td.course_server_id= "+quote(courseId + " ")+" order by td.training_start_time DESC";
        }

        // Classes held by admins are appended after those held by regular participants
        ArrayList<ArrayList<String>> dataList2 = ApplicationUtil.getInstance().selectListFromQuery(query2, context);
        // The participant query result becomes the list that is walked; the admin rows are added
        // onto it, so this list is also what gets returned through data.
        ArrayList<ArrayList<String>> dataList = ApplicationUtil.getInstance().selectListFromQuery(query, context);
        // The combined list is not sorted again, so the participant rows come first in their own
        // order and the admin rows follow in theirs. Header detection below compares only
        // neighbouring rows, so the day where the two sets meet can get a second header.
        dataList.addAll(dataList2);
        // With no rows at all, no headers and no entries are added and an empty list is returned.
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // The first row always opens a header when it has a usable start time; if it has
                // none, the list starts with a class entry and no header.
                if(i == 0){
                    if(dataList.get(0).get(3) != null && dataList.get(0).get(3).length() > 0 && !dataList.get(0).get(3).equalsIgnoreCase("Null")){
                        LiveClassInfo info = new LiveClassInfo();
                        // A header entry carries only dayLabel, a placeholder blockName and a
                        // timestamp; its class fields stay unset, which is how callers can tell it
                        // apart.
                        info.dayLabel = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(0).get(3),"EEEE, dd MMM");
                        info.blockName = "Block Name";
                        // Long.parseLong throws NumberFormatException if column 3 passed the text
                        // checks but is not an integer. The header timestamp is whatever
                        // ApplicationUtil.getMidMoringTimeStamp returns for that value, not the
                        // raw start value.
                        info.timestamp = ApplicationUtil.getMidMoringTimeStamp(Long.parseLong(dataList.get(i).get(3)));
                        data.add(info);
                    }
                }

                // For each later row a header is added only when both this row and the previous
                // one have a start time; if the previous row lacks one, no header is added even if
                // the day differs.
                if(i > 0 && i < dataList.size()){
                    if(dataList.get(i).get(3) != null && dataList.get(i).get(3).length() > 0 && !dataList.get(i).get(3).equalsIgnoreCase("Null")){
                        if(dataList.get(i-1).get(3) != null && dataList.get(i-1).get(3).length() > 0 && !dataList.get(i-1).get(3).equalsIgnoreCase("Null")){
                            // Days are compared by their formatted labels. Example: rows dated
                            // Monday, Monday, Tuesday give the output header Monday, class, class,
                            // header Tuesday, class; the second Monday row matches its neighbour,
                            // so it gets no header.
                            if(!ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"EEEE, dd MMM").equalsIgnoreCase(ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i-1).get(3),"EEEE, dd MMM"))) {
                                LiveClassInfo info = new LiveClassInfo();
                                info.dayLabel = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3), "EEEE, dd MMM");
                                info.blockName = "Block Name";
                                info.timestamp = ApplicationUtil.getMidMoringTimeStamp(Long.parseLong(dataList.get(i).get(3)));
                                data.add(info);
                            }
                        }
                    }
                }
                // The class entry itself is added after any header for the same row, so a header
                // always comes right before the first class it labels.
                LiveClassInfo info = new LiveClassInfo();
                if (dataList.get(i).get(0) != null && dataList.get(i).get(0).length() > 0 && !dataList.get(i).get(0).equalsIgnoreCase("Null")) {
                    info.trainingServerId = dataList.get(i).get(0);
                }
                if (dataList.get(i).get(1) != null && dataList.get(i).get(1).length() > 0 && !dataList.get(i).get(1).equalsIgnoreCase("NUll")) {
                    info.trainingName = dataList.get(i).get(1);
                }
                if (dataList.get(i).get(2) != null && dataList.get(i).get(2).length() > 0 && !dataList.get(i).get(2).equalsIgnoreCase("NUll")) {
                    info.courseId = dataList.get(i).get(2);
                }
                if (dataList.get(i).get(3) != null && dataList.get(i).get(3).length() > 0 && !dataList.get(i).get(3).equalsIgnoreCase("NUll")) {
                    info.startTime = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"hh:mm a");
                }
                if (dataList.get(i).get(4) != null && dataList.get(i).get(4).length() > 0 && !dataList.get(i).get(4).equalsIgnoreCase("NUll")) {
                    info.duration = dataList.get(i).get(4);
                }
                if (dataList.get(i).get(7) != null && dataList.get(i).get(7).length() > 0 && !dataList.get(i).get(7).equalsIgnoreCase("NUll")) {
                    info.topicId = dataList.get(i).get(7);
                }
                if (dataList.get(i).get(8) != null && dataList.get(i).get(8).length() > 0 && !dataList.get(i).get(8).equalsIgnoreCase("NUll")) {
                    info.join_url = dataList.get(i).get(8);
                }
                if (dataList.get(i).get(9) != null && dataList.get(i).get(9).length() > 0 && !dataList.get(i).get(9).equalsIgnoreCase("NUll")) {
                    info.courseName = dataList.get(i).get(9);
                }
                if (dataList.get(i).get(10) != null && dataList.get(i).get(10).length() > 0 && !dataList.get(i).get(10).equalsIgnoreCase("NUll")) {
                    info.isAttendee = Integer.parseInt(dataList.get(i).get(10));
                }
                if (dataList.get(i).get(11) != null && dataList.get(i).get(11).length() > 0 && !dataList.get(i).get(11).equalsIgnoreCase("NUll") && dataList.get(i).get(12) != null && dataList.get(i).get(12).length() > 0 && !dataList.get(i).get(12).equalsIgnoreCase("Null")) {
                    info.teacherName = dataList.get(i).get(11)+" "+dataList.get(i).get(12);
                }
                if (dataList.get(i).get(13) != null && dataList.get(i).get(13).length() > 0 && !dataList.get(i).get(13).equalsIgnoreCase("NUll")) {
                    info.timeoutTime = Integer.parseInt(dataList.get(i).get(13));
                }
                if (dataList.get(i).get(3) != null && dataList.get(i).get(3).length() > 0 && !dataList.get(i).get(3).equalsIgnoreCase("NUll")) {
                    info.timestamp = dataList.get(i).get(3);
                }
                // Column 14 is ta.join_url, from this student's attendee row. When that row has a
                // URL it replaces the td.join_url taken from column 8.
                if (dataList.get(i).get(14) != null && dataList.get(i).get(14).length() > 0 && !dataList.get(i).get(14).equalsIgnoreCase("NUll")) {
                    info.join_url = dataList.get(i).get(14);
                }
                data.add(info);
            }
        }
        return data;
    }
    /**
     * Returns classes for a teacher view with header entries at each change of day or block. It
     * runs a single query against participant only, and each class entry carries only id, name,
     * course id, start time, duration and topic id; join url, names and attendance are not set.
     */
    public ArrayList<LiveClassInfo> getAllLiveClassesListForTeacher(String courseId,String topicId,String blockUniqueId) {
        ArrayList<LiveClassInfo> data = new ArrayList<>();
        String query = "";
        // Branches chosen as in the student list, but every shape here sorts oldest first and none
        // uses distinct. In the first two shapes columns 8 to 11 are first name, last name, block
        // name and topic name.
        if(topicId!=null&&blockUniqueId!=null){
            query = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id,p.first_name,p.last_name,b.block_name,t.topic_name from training_data td join participant p on (p.participant_server_id=td.teacher_id) join blocks b on(b.block_server_id=td.block_id) join topic t on(t.topic_server_id=td.topic_id) where td.training_course_id= "+quote(courseId + " ")+" and td.topic_id= "+quote(topicId)+" and td.block_id= (Select block_server_id from blocks where block_unique_id= "+quote(blockUniqueId)+" and course_server_id= "+quote(courseId)+" and topic_server_id= "+quote(topicId)+") order by td.training_start_time ASC";
        }else if(topicId!=null){
            query = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id,p.first_name,p.last_name,b.block_name,t.topic_name from training_data td join participant p on (p.participant_server_id=td.teacher_id) join blocks b on(b.block_server_id=td.block_id) join topic t on(t.topic_server_id=td.topic_id) where td.training_course_id= "+quote(courseId + " ")+" and td.topic_id= "+quote(topicId)+" order by td.training_start_time ASC";
        }else if(courseId.equalsIgnoreCase("-1")){
            // These last two shapes select no block name, so column 10 is t.topic_name; the
            // headers built below then put the topic name into blockName. A null courseId reaching
            // this check throws NullPointerException.
            query = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id,p.first_name,p.last_name,t.topic_name from training_data td join participant p on (p.participant_server_id=td.teacher_id)  join topic t on(t.topic_server_id=td.topic_id)order by td.training_start_time ASC";
        }else {
            query = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id,td.block_id,td.topic_id,p.first_name,p.last_name,t.topic_name from training_data td join participant p on (p.participant_server_id=td.teacher_id)  join topic t on(t.topic_server_id=td.topic_id) where td.training_course_id= " + quote(courseId + " ") + " order by td.training_start_time ASC";
        }
        // Rows stay in query order, which is what makes the neighbour comparisons below group
        // classes by day.
        ArrayList<ArrayList<String>> dataList = ApplicationUtil.getInstance().selectListFromQuery(query, context);
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if(i == 0){
                    // The first row gets a header only if both its start time and column 10 pass
                    // the text checks. This format has no comma, unlike the student list, e.g.
                    // "Monday 05 Mar" style labels.
                    if(dataList.get(0).get(3) != null && dataList.get(0).get(3).length() > 0 && !dataList.get(0).get(3).equalsIgnoreCase("Null") && dataList.get(0).get(10) != null && dataList.get(0).get(10).length() > 0 && !dataList.get(0).get(10).equalsIgnoreCase("Null")){
                        LiveClassInfo info = new LiveClassInfo();
                        // The header carries only the day label and the block (or topic) name from
                        // column 10; no timestamp is set on teacher headers.
                        info.dayLabel = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(0).get(3),"EEEE dd MMM");
                        info.blockName = dataList.get(0).get(10);
                        data.add(info);
                    }
                }
                if(i > 0 && i < dataList.size()){
                    if(dataList.get(i).get(3) != null && dataList.get(i).get(3).length() > 0 && !dataList.get(i).get(3).equalsIgnoreCase("Null") && dataList.get(i).get(10) != null && dataList.get(i).get(10).length() > 0 && !dataList.get(i).get(10).equalsIgnoreCase("Null")){
                        // A later header is considered only when both rows have a start time, a
                        // column 10 value and a block id in column 6; if any of these is missing,
                        // no header is added before this row.
                        if(dataList.get(i-1).get(3) != null && dataList.get(i-1).get(3).length() > 0 && !dataList.get(i-1).get(3).equalsIgnoreCase("Null") && dataList.get(i-1).get(10) != null && dataList.get(i-1).get(10).length() > 0 && !dataList.get(i-1).get(10).equalsIgnoreCase("Null") && dataList.get(i).get(6)!=null && dataList.get(i).get(6).length() > 0 && !dataList.get(i).get(6).equalsIgnoreCase("NUll") && dataList.get(i-1).get(6)!=null && dataList.get(i-1).get(6).length() > 0 && !dataList.get(i-1).get(6).equalsIgnoreCase("NUll")){
                            // The three branches together add a header unless the day and the
                            // block both stay the same. Example with (day, block) rows (Mon, 4),
                            // (Mon, 4), (Mon, 7), (Tue, 7): headers go before rows 0, 2 and 3, and
                            // row 1 joins the group above it.
                            if(ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"EEEE dd MMM").equalsIgnoreCase(ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i-1).get(3),"EEEE dd MMM")) && !dataList.get(i).get(6).equalsIgnoreCase(dataList.get(i-1).get(6))){
                                LiveClassInfo info = new LiveClassInfo();
                                info.dayLabel = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"EEEE dd MMM");
                                info.blockName = dataList.get(i).get(10);
                                data.add(info);
                            }else if(!ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"EEEE dd MMM").equalsIgnoreCase(ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i-1).get(3),"EEEE dd MMM")) && !dataList.get(i).get(6).equalsIgnoreCase(dataList.get(i-1).get(6))){
                                LiveClassInfo info = new LiveClassInfo();
                                info.dayLabel = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"EEEE dd MMM");
                                info.blockName = dataList.get(i).get(10);
                                data.add(info);
                            }else if(!ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"EEEE dd MMM").equalsIgnoreCase(ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i-1).get(3),"EEEE dd MMM"))){
                                LiveClassInfo info = new LiveClassInfo();
                                info.dayLabel = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"EEEE dd MMM");
                                info.blockName = dataList.get(i).get(10);
                                data.add(info);
                            }
                        }
                    }
                }
                // Columns 5, 6 and 8 to 11 are used only for headers or not at all; the class
                // entry copies just these six fields under the same null-text rule.
                LiveClassInfo info = new LiveClassInfo();
                if (dataList.get(i).get(0) != null && dataList.get(i).get(0).length() > 0 && !dataList.get(i).get(0).equalsIgnoreCase("Null")) {
                    info.trainingServerId = dataList.get(i).get(0);
                }
                if (dataList.get(i).get(1) != null && dataList.get(i).get(1).length() > 0 && !dataList.get(i).get(1).equalsIgnoreCase("NUll")) {
                    info.trainingName = dataList.get(i).get(1);
                }
                if (dataList.get(i).get(2) != null && dataList.get(i).get(2).length() > 0 && !dataList.get(i).get(2).equalsIgnoreCase("NUll")) {
                    info.courseId = dataList.get(i).get(2);
                }
                if (dataList.get(i).get(3) != null && dataList.get(i).get(3).length() > 0 && !dataList.get(i).get(3).equalsIgnoreCase("NUll")) {
                    info.startTime = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"hh:mm a");
                }
                if (dataList.get(i).get(4) != null && dataList.get(i).get(4).length() > 0 && !dataList.get(i).get(4).equalsIgnoreCase("NUll")) {
                    info.duration = dataList.get(i).get(4);
                }
                if (dataList.get(i).get(7) != null && dataList.get(i).get(7).length() > 0 && !dataList.get(i).get(7).equalsIgnoreCase("NUll")) {
                    info.topicId = dataList.get(i).get(7);
                }
                data.add(info);
            }
        }
        return data;
    }
    /**
     * Looks up one class for the current student, or returns null when nothing matches. The lookup
     * is by block when only a blockUniqueId is given, otherwise by trainingServerId, and all joins
     * are inner, so the class must have matching attendee, block, course and topic rows.
     */
    public LiveClassInfo getLiveClassDetailForStudent(String trainingServerId, String courseId, String topicId, String blockUniqueId) {
        LiveClassInfo liveClassInfo = null;
        String detailQuery ="";
        // The block path is taken only when blockUniqueId is non-empty and trainingServerId is
        // null; any other mix, including both null, falls to the id lookup, where a null id is
        // quoted as the text 'null' and matches no real id.
        if(blockUniqueId!=null && blockUniqueId.length()>0&&trainingServerId==null){
            // The attendee join matches on meeting_id and the current ApplicationUtil.userId, so a
            // class the student has no attendee row for returns null, and column 9 is the
            // student's own join url rather than the class one.
            detailQuery = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id," +
                    "td.block_id,td.topic_id,td.meeting_id,tr.join_url,b.block_unique_id,b.block_name,c.full_name,t.topic_name from training_data " +
                    " td join training_attendees tr on(tr.meeting_id=td.meeting_id and tr.student_id="+quote(ApplicationUtil.userId)+") join blocks b on(b.block_server_id=td.block_id " +
                    "and b.course_server_id=td.training_course_id and b.topic_server_id=td.topic_id) join course c on (c.course_server_id=td.training_course_id) " +
                    "join topic t on(t.topic_server_id=td.topic_id) where td.training_course_id = " + quote(courseId) +
                    " and td.topic_id= "+quote(topicId)+" and td.block_id=(Select block_server_id from " +
                    "blocks where block_unique_id= "+quote(blockUniqueId)+" and course_server_id= "+quote(courseId)+" and topic_server_id= "+quote(topicId)+")";
        }else{
            detailQuery = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id," +
                    "td.block_id,td.topic_id,td.meeting_id,tr.join_url,b.block_unique_id,b.block_name,c.full_name,t.topic_name from training_data " +
                    "td join training_attendees tr on(tr.meeting_id=td.meeting_id and tr.student_id="+quote(ApplicationUtil.userId)+") " +
                    "join blocks b on(b.block_server_id=td.block_id and b.course_server_id=td.training_course_id " +
                    "and b.topic_server_id=td.topic_id) join course c on (c.course_server_id=td.training_course_id) join topic t on(t.topic_server_id=td.topic_id) " +
                    "where td.training_course_id =" + quote(courseId)  + " and td.topic_id="+quote(topicId)+" and td.training_server_id=" + quote(trainingServerId);
        }
        // Column indexes read below: 0 id, 1 name, 2 course id, 3 start time, 4 duration, 7 topic
        // id, 9 join url, 10 block unique id, 11 block name, 12 course name, 13 topic name; 5, 6
        // and 8 go unused.
        ArrayList<ArrayList<String>> dataList = ApplicationUtil.getInstance().selectListFromQuery(detailQuery, context);
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // A new object is built for every row, so when several rows match, the last one
                // returned wins; with no ORDER BY that row's choice is left to the database.
                liveClassInfo = new LiveClassInfo();
                if (dataList.get(i).get(0) != null && dataList.get(i).get(0).length() > 0 && !dataList.get(i).get(0).equalsIgnoreCase("Null")) {
                    liveClassInfo.trainingServerId = dataList.get(i).get(0);
                }
                if (dataList.get(i).get(1) != null && dataList.get(i).get(1).length() > 0 && !dataList.get(i).get(1).equalsIgnoreCase("Null")) {
                    liveClassInfo.trainingName = dataList.get(i).get(1);
                }
                if (dataList.get(i).get(2) != null && dataList.get(i).get(2).length() > 0 && !dataList.get(i).get(2).equalsIgnoreCase("Null")) {
                    liveClassInfo.courseId = dataList.get(i).get(2);
                }
                if (dataList.get(i).get(3) != null && dataList.get(i).get(3).length() > 0 && !dataList.get(i).get(3).equalsIgnoreCase("Null")) {
                    // One start value fills three fields: a full date and time string for display,
                    // a short day label in the same style as the teacher list headers, and the raw
                    // value for comparisons.
                    liveClassInfo.startTime = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3), "EEEE,dd MMM yyyy, hh:mm a");
                    liveClassInfo.dayLabel = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"EEEE dd MMM");
                    liveClassInfo.timestamp = dataList.get(i).get(3);
                }
                if (dataList.get(i).get(4) != null && dataList.get(i).get(4).length() > 0 && !dataList.get(i).get(4).equalsIgnoreCase("Null")) {
                    liveClassInfo.duration = dataList.get(i).get(4);
                }
                if (dataList.get(i).get(7) != null && dataList.get(i).get(7).length() > 0 && !dataList.get(i).get(7).equalsIgnoreCase("Null")) {
                    liveClassInfo.topicId = dataList.get(i).get(7);
                }
                if (dataList.get(i).get(9) != null && dataList.get(i).get(9).length() > 0 && !dataList.get(i).get(9).equalsIgnoreCase("Null")) {
                    liveClassInfo.join_url = dataList.get(i).get(9);
                }
                if (dataList.get(i).get(10) != null && dataList.get(i).get(10).length() > 0 && !dataList.get(i).get(10).equalsIgnoreCase("Null")) {
                    liveClassInfo.blockUniqueId = dataList.get(i).get(10);
                }
                if (dataList.get(i).get(11) != null && dataList.get(i).get(11).length() > 0 && !dataList.get(i).get(11).equalsIgnoreCase("Null")) {
                    liveClassInfo.blockName = dataList.get(i).get(11);
                }
                if (dataList.get(i).get(12) != null && dataList.get(i).get(12).length() > 0 && !dataList.get(i).get(12).equalsIgnoreCase("Null")) {
                    liveClassInfo.courseName = dataList.get(i).get(12);
                }
                if (dataList.get(i).get(13) != null && dataList.get(i).get(13).length() > 0 && !dataList.get(i).get(13).equalsIgnoreCase("Null")) {
                    liveClassInfo.topicName = dataList.get(i).get(13);
                }
            }
        }
        // Stays null when the query returns null or no rows, so callers must check for null before
        // use.
        return liveClassInfo;
    }
    /**
     * Same lookup as the student detail, without the attendee join, so any class with matching
     * block, course and topic rows is found whether or not the current user attends it.
     */
    public LiveClassInfo getLiveClassDetailForTeacher(String trainingServerId, String courseId, String topicId, String blockUniqueId) {
        LiveClassInfo liveClassInfo = null;
        String detailQuery = "";
        // Same choice as the student detail: block lookup only when blockUniqueId is non-empty and
        // trainingServerId is null.
        if(blockUniqueId!=null && blockUniqueId.length()>0&&trainingServerId==null){
            detailQuery = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration," +
                    "td.teacher_id,td.block_id,td.topic_id,td.meeting_id,td.join_url,b.block_unique_id,b.block_name,c.full_name," +
                    "t.topic_name from training_data  td join blocks b on(b.block_server_id=td.block_id and b.course_server_id=" +
                    "td.training_course_id and b.topic_server_id=td.topic_id) join course c on (c.course_server_id=td.training_course_id) " +
                    "join topic t on(t.topic_server_id=td.topic_id) where td.training_course_id = " + quote(courseId) + " and td." +
                    "topic_id= "+quote(topicId)+" and td.block_id=(Select block_server_id from blocks where block_unique_id= "+quote(blockUniqueId) +
                    " and course_server_id= "+quote(courseId)+" and topic_server_id= "+quote(topicId)+")";
        }else{
            // Looks up the class by its server id within the given course and topic; a mismatched
            // course or topic returns nothing even if the id exists.
            detailQuery = "Select td.training_server_id,td.training_name,td.training_course_id,td.training_start_time,td.duration,td.teacher_id," +
                    "td.block_id,td.topic_id,td.meeting_id,td.join_url,b.block_unique_id,b.block_name,c.full_name,t.topic_name from training_data " +
                    "td join blocks b on(b.block_server_id=td.block_id and b.course_server_id=td.training_course_id and b.topic_server_id=td.topic_id) " +
                    "join course c on (c.course_server_id=td.training_course_id) join topic t on(t.topic_server_id=td.topic_id) " +
                    "where td.training_course_id =" + quote(courseId)  + " and td.topic_id="+quote(topicId)+" and td.training_server_id=" + quote(trainingServerId);
        }
        ArrayList<ArrayList<String>> dataList = ApplicationUtil.getInstance().selectListFromQuery(detailQuery, context);
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // As in the student detail, each matching row replaces the previous object, so
                // only one record, the last row read, is returned.
                liveClassInfo = new LiveClassInfo();
                if (dataList.get(i).get(0) != null && dataList.get(i).get(0).length() > 0 && !dataList.get(i).get(0).equalsIgnoreCase("Null")) {
                    liveClassInfo.trainingServerId = dataList.get(i).get(0);
                }
                if (dataList.get(i).get(1) != null && dataList.get(i).get(1).length() > 0 && !dataList.get(i).get(1).equalsIgnoreCase("Null")) {
                    liveClassInfo.trainingName = dataList.get(i).get(1);
                }
                if (dataList.get(i).get(2) != null && dataList.get(i).get(2).length() > 0 && !dataList.get(i).get(2).equalsIgnoreCase("Null")) {
                    liveClassInfo.courseId = dataList.get(i).get(2);
                }
                if (dataList.get(i).get(3) != null && dataList.get(i).get(3).length() > 0 && !dataList.get(i).get(3).equalsIgnoreCase("Null")) {
                    liveClassInfo.startTime = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3), "EEEE,dd MMM yyyy, hh:mm a");
                    liveClassInfo.dayLabel = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(dataList.get(i).get(3),"EEEE dd MMM");
                    liveClassInfo.timestamp = dataList.get(i).get(3);
                }
                if (dataList.get(i).get(4) != null && dataList.get(i).get(4).length() > 0 && !dataList.get(i).get(4).equalsIgnoreCase("Null")) {
                    liveClassInfo.duration = dataList.get(i).get(4);
                }
                if (dataList.get(i).get(7) != null && dataList.get(i).get(7).length() > 0 && !dataList.get(i).get(7).equalsIgnoreCase("Null")) {
                    liveClassInfo.topicId = dataList.get(i).get(7);
                }
                if (dataList.get(i).get(9) != null && dataList.get(i).get(9).length() > 0 && !dataList.get(i).get(9).equalsIgnoreCase("Null")) {
                    // Column 9 here is td.join_url, the class's own url, because no attendee row
                    // is joined.
                    liveClassInfo.join_url = dataList.get(i).get(9);
                }
                if (dataList.get(i).get(10) != null && dataList.get(i).get(10).length() > 0 && !dataList.get(i).get(10).equalsIgnoreCase("Null")) {
                    liveClassInfo.blockUniqueId = dataList.get(i).get(10);
                }
                if (dataList.get(i).get(11) != null && dataList.get(i).get(11).length() > 0 && !dataList.get(i).get(11).equalsIgnoreCase("Null")) {
                    liveClassInfo.blockName = dataList.get(i).get(11);
                }
                if (dataList.get(i).get(12) != null && dataList.get(i).get(12).length() > 0 && !dataList.get(i).get(12).equalsIgnoreCase("Null")) {
                    liveClassInfo.courseName = dataList.get(i).get(12);
                }
                if (dataList.get(i).get(13) != null && dataList.get(i).get(13).length() > 0 && !dataList.get(i).get(13).equalsIgnoreCase("Null")) {
                    liveClassInfo.topicName = dataList.get(i).get(13);
                }
            }
        }
        // Null when no row matched the chosen lookup.
        return liveClassInfo;
    }
}
