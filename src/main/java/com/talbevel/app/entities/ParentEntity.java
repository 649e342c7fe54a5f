/*
 * Builds SQL text for the member in ApplicationUtil.currentMemberUserId and turns the string rows
 * from ApplicationUtil.selectListFromQuery into CategoryItem lists of graded work, pending
 * homework and quizzes, and category-based listings. getChildCourseList reads the member's
 * comma-separated enrolled_courses value, and the graded and homework methods use it to add an OR
 * filter on course ids. Every query passes the context field, which only the Context constructor
 * sets, so the other constructors leave it null. Rows are read by column position, so the SELECT
 * column order and the CategoryItem field mapping must change together.
 */
package com.talbevel.app.entities;

import android.content.Context;
import android.util.Log;

import com.talbevel.app.util.ApplicationUtil;

import data.view.list.items.CategoryItem;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ParentEntity {
    /**
     * Passed to every selectListFromQuery call made by this class.
     */
    public Context context;
    public String eventId;


    public ParentEntity() {
    }

    public ParentEntity(Context context){
        this.context = context;
    }

    public ParentEntity(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Returns the course ids from the first column of the first row, split on commas, or null when
     * the query yields no rows. Example: "3,1,7" gives {"3","1","7"}, and an empty value gives a
     * one-element array {""}, which callers detect through courseList[0].isEmpty().
     */
    public String[] getChildCourseList(String currentMemberUserId){
        String[] courseList = null;
        String query = "select enrolled_courses from user_setting where user_id=" + currentMemberUserId;
        ArrayList<ArrayList<String>> queryResult = ApplicationUtil.getInstance().selectListFromQuery(query,context);
        if(queryResult != null && queryResult.size()>0){
            // Only the first row is read, so any further user_setting rows for the same user are
            // ignored.
            String enrolledCourse = queryResult.get(0).get(0);
            courseList = enrolledCourse.split("\\,");

        }
        return courseList;
    }

    /**
     * Lists graded assignments for the current member, newest grading time first, with the highest
     * mark in place when the row has a fifth column.
     */
    public ArrayList<CategoryItem> getGradedCategory(){
        ArrayList<CategoryItem> categoryItems = new ArrayList<CategoryItem>();
        String[] courseList = getChildCourseList(ApplicationUtil.currentMemberUserId);
        String gradedQuery = "";
        String courseCondition = "";
        if(courseList != null){
            // An empty enrolled_courses value adds no course filter, but the filtered query form
            // is still built, with an empty condition.
            if(!courseList[0].isEmpty()){
                for (int i=0;i<courseList.length;i++){
                    // course id "1" is left out of the filter
                    if(!(courseList[i].equals("1"))){
                        // Each id adds " OR activities.course=<id>". The substring(4) below
                        // removes the leading " OR ". Example: {"3","1","7"} gives " AND
                        // (activities.course=3 OR activities.course=7)".
                        courseCondition = courseCondition + " OR activities.course=" + courseList[i];
                    }
                }
                // If every listed id is "1", the condition stays empty and no AND clause is added,
                // so all of the member's courses match.
                if (!courseCondition.isEmpty()) {
                    courseCondition = " AND (" + courseCondition.substring(4) + ")";
                }
            }

             // The user_id test in the topic join limits rows to this member's activities. The IN
             // subquery keeps only activities that have an assignment_submit row.
             gradedQuery = "SELECT activities.name,activities.topic_name,course.teacher,assignment_marks.grading_time,assignment_marks.hightest_marks\n" +
                        "FROM activities \n" +
                        "INNER JOIN topic\n" +
                        "ON activities.topic_server_id = topic.topic_server_id AND activities.user_id="
                        + ApplicationUtil.currentMemberUserId
                        + "\n" +
                        "INNER JOIN course\n" +
                        "ON topic.course_server_id = course.course_server_id\n" +
                        " INNER JOIN assignment_marks\n" +
                        " ON assignment_marks.activity_server_id = activities.server_id\n" +
                        "WHERE activities.server_id in (SELECT server_id FROM assignment_submit) " + courseCondition
                        + " ORDER BY assignment_marks.grading_time DESC";


            }else {
            // Same query as above with no course filter, assembled in steps.
            String gradedBuilder = "SELECT activities.name,activities.topic_name,course.teacher,assignment_marks.grading_time,assignment_marks.hightest_marks\n" +
                            "FROM activities \n" +
                            "INNER JOIN topic\n" +
                            "ON activities.topic_server_id = topic.topic_server_id AND activities.user_id=";
            gradedBuilder= gradedBuilder+ApplicationUtil.currentMemberUserId;
            gradedBuilder=gradedBuilder+ "\n" +
                    "INNER JOIN course\n" +
                    "ON topic.course_server_id = course.course_server_id\n" +
                    " INNER JOIN assignment_marks\n" +
                    " ON assignment_marks.activity_server_id = activities.server_id\n" +
                    "WHERE activities.server_id in (SELECT server_id FROM assignment_submit) ORDER BY assignment_marks.grading_time DESC";
             gradedQuery = gradedBuilder;
        }
        ArrayList<ArrayList<String>> gradedList = ApplicationUtil.getInstance().selectListFromQuery(gradedQuery,context);
        if(gradedList != null && gradedList.size()>0){
           for (int i=0;i<gradedList.size();i++){
                Log.d("MyListVal",gradedList.get(i).get(0));
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.homework = gradedList.get(i).get(0);
                categoryItem.topic = gradedList.get(i).get(1);
                categoryItem.teacher = gradedList.get(i).get(2);
                categoryItem.dateTime = gradedList.get(i).get(3);
                // A fifth column is copied only when the row has one.
                if(gradedList.get(i).size()>4){
                    categoryItem.place = gradedList.get(i).get(4);
                }
                categoryItems.add(categoryItem);
            }
        }
        return categoryItems;

    }

    /**
     * Collects unsubmitted assignments (is_submit 0) and the member's quizzes, filtered by
     * enrolled courses when a course list exists, and then keeps only those whose available_till
     * falls today or later.
     */
    public ArrayList<CategoryItem> getHomeWorkCategory(){
        ArrayList<CategoryItem> categoryItems = new ArrayList<CategoryItem>();
        String activityQuery = "";
        String quizQuery = "";
        String ActivityCondition = "";
        String QuizCondition = "";
        String[] courseList = getChildCourseList(ApplicationUtil.currentMemberUserId);
        if(courseList != null) {
            if(!courseList[0].isEmpty()) {


                for (int i = 0; i < courseList.length; i++) {
                    // course id "1" is left out of the filter
                    if (!(courseList[i].equals("1"))) {
                        QuizCondition = QuizCondition + " OR quiz.course_id=" + courseList[i];
                        ActivityCondition = ActivityCondition + " OR activities.course=" + courseList[i];
                    }
                }
                // Both conditions grow in the same loop, so checking ActivityCondition also tells
                // whether QuizCondition is non-empty.
                if (!ActivityCondition.isEmpty()) {
                    QuizCondition = " AND (" + QuizCondition.substring(4) + ")";
                    ActivityCondition = " AND (" + ActivityCondition.substring(4) + ")";
                }
            }

            activityQuery =  "SELECT activities.name,activities.topic_name,course.teacher,activities.available_till,activities.mod_name\n" +
                            "FROM activities \n" +
                            "INNER JOIN topic\n" +
                            "ON activities.topic_server_id = topic.topic_server_id AND activities.user_id="
                    + ApplicationUtil.currentMemberUserId
                    + "\n" +
                    "INNER JOIN course\n" +
                    "ON topic.course_server_id = course.course_server_id \n" +
                    "INNER JOIN assignment_submit \n" +
                    "ON assignment_submit.server_id =activities.server_id" +
                    "   WHERE assignment_submit.is_submit==0"
                    + ActivityCondition
                    + " ORDER BY activities.available_from ASC";


             // The quiz query has no ORDER BY and no submission filter.
             quizQuery = "SELECT quiz.name,quiz.topic_name, course.teacher, quiz.available_till,quiz.mod_name FROM quiz "
                    + " INNER JOIN course ON quiz.course_id = course.course_server_id"
                    + " WHERE quiz.user_id=="
                    + ApplicationUtil.currentMemberUserId + " " + QuizCondition;
        }else{

       activityQuery = "SELECT activities.name,activities.topic_name,course.teacher,activities.available_till,activities.mod_name\n" +
                        "FROM activities \n" +
                        "INNER JOIN topic\n" +
                        "ON activities.topic_server_id = topic.topic_server_id AND activities.user_id=" + ApplicationUtil.currentMemberUserId + "\n" +
                        "INNER JOIN course\n" +
                        "ON topic.course_server_id = course.course_server_id \n" +
                        "INNER JOIN assignment_submit \n" +
                        "ON assignment_submit.server_id =activities.server_id" +
                        "   WHERE assignment_submit.is_submit==0 ORDER BY activities.available_from ASC";


        quizQuery = "SELECT quiz.name,quiz.topic_name, course.teacher, quiz.available_till,quiz.mod_name FROM quiz "
                    + " INNER JOIN course ON quiz.course_id = course.course_server_id"
                    + " WHERE quiz.user_id=="
                    + ApplicationUtil.currentMemberUserId;



        }
        ArrayList<ArrayList<String>> homeworkList = ApplicationUtil.getInstance().selectListFromQuery(activityQuery,context);
        ArrayList<ArrayList<String>> quizList = ApplicationUtil.getInstance().selectListFromQuery(quizQuery,context);
        // Quiz rows are appended after the activity rows, so assignments come first, ordered by
        // available_from, followed by quizzes.
        homeworkList.addAll(quizList);
        if(homeworkList.size()>0){
            for(int i=0;i<homeworkList.size();i++){
                // Column 3 is read as Unix seconds and multiplied by 1000 because java.sql.Date
                // takes milliseconds. Example: 1700000000 becomes 1700000000000.
                Date date = new Date(Long.parseLong(homeworkList.get(i).get(3)) * 1000L);
                Date date1 = new Date(ApplicationUtil.getCurrentUnixTime()*1000l);
                DateFormat format = new SimpleDateFormat("dd MMMM yyyy");
                // only items due today or later are listed
                if (!date1.before(date) && !date1.toString().equals(date.toString())){
                    Log.d("DueCheck121",format.format(date));
                }else{
                    Log.d("DueCheck212",format.format(date));
                    Log.d("MyListVal",homeworkList.get(i).get(0));
                    CategoryItem categoryItem = new CategoryItem();
                    categoryItem.homework = homeworkList.get(i).get(0);
                    categoryItem.topic = homeworkList.get(i).get(1);
                    categoryItem.teacher = homeworkList.get(i).get(2);
                    categoryItem.dateTime = homeworkList.get(i).get(3);
                    // In this method the fifth column (mod_name) goes into location, while the
                    // other methods put their fifth column into place.
                    categoryItem.location = homeworkList.get(i).get(4);
                    categoryItems.add(categoryItem);
                }

            }

        }

        return categoryItems;
    }

    /**
     * "Due date" lists unsubmitted assignments and quizzes with my_attempt 0, dated by
     * available_till. "Submitted on" lists submitted assignments, dated by submission time, and
     * attempted quizzes, dated by available_from. Any other value, including null, lists graded
     * assignments with user marks and builds no quiz query. The match is exact and case-sensitive.
     */
    public ArrayList<CategoryItem> getHomeworkBasedOnCategory(String Category){
        ArrayList<CategoryItem> categoryItems = new ArrayList<CategoryItem>();
        String activityQuery = "";
        String quizQuery = null;


        if("Due date".equals(Category)) {
            StringBuilder dueBuilder = new StringBuilder("SELECT activities.name,activities.topic_name,course.teacher,activities.available_till\n" +
                    "FROM activities \n" +
                    "INNER JOIN topic\n" +
                    "ON activities.topic_server_id = topic.topic_server_id AND activities.user_id=");
            dueBuilder.append(ApplicationUtil.currentMemberUserId).append(
                    " INNER JOIN course\n" +
                            "ON topic.course_server_id = course.course_server_id \n" +
                            "INNER JOIN assignment_submit \n" +
                            "ON assignment_submit.server_id =activities.server_id" +
                            "   WHERE assignment_submit.is_submit==0 AND assignment_submit.user_id=");
            // The member id is appended twice, once in the topic join and once for
            // assignment_submit.user_id.
            activityQuery=dueBuilder.append(ApplicationUtil.currentMemberUserId).toString();

            quizQuery =new StringBuilder("SELECT quiz.name,quiz.topic_name, course.teacher, quiz.available_till FROM quiz"
                            + "\n  INNER JOIN course ON quiz.course_id = course.course_server_id \n" +
                            "  INNER JOIN quiz_user ON quiz.quiz_server_id = quiz_user.quiz_server_id AND quiz_user.user_id=")
                    .append(ApplicationUtil.currentMemberUserId).append("  WHERE quiz.user_id==")
                    .append(ApplicationUtil.currentMemberUserId).append(" AND quiz_user.my_attempt==0").toString();

        }
        else if("Submitted on".equals(Category)){
            StringBuilder submittedBuilder = new StringBuilder("SELECT activities.name,activities.topic_name,course.teacher,assignment_submit.available_time\n" +
                    "FROM activities \n" +
                    "INNER JOIN topic\n" +
                    "ON activities.topic_server_id = topic.topic_server_id AND activities.user_id=");
            submittedBuilder.append(ApplicationUtil.currentMemberUserId).append(
                    " INNER JOIN course\n" +
                            "ON topic.course_server_id = course.course_server_id \n" +
                            "INNER JOIN assignment_submit \n" +
                            "ON assignment_submit.server_id =activities.server_id" +
                            "  WHERE assignment_submit.is_submit==1 AND assignment_submit.user_id="
            );
            activityQuery=submittedBuilder.append(ApplicationUtil.currentMemberUserId).toString();

            // The member id is used in both join conditions and again in the WHERE clause.
            // my_attempt>0 selects quizzes the member has attempted.
            quizQuery = new StringBuilder("SELECT quiz.name,quiz.topic_name, course.teacher, quiz.available_from FROM quiz" + "\n" +
                            "  INNER JOIN course ON quiz.course_id = course.course_server_id and quiz.user_id = ").append(ApplicationUtil.currentMemberUserId).append(" \n" +
                            "  INNER JOIN quiz_user ON quiz.quiz_server_id = quiz_user.quiz_server_id and quiz_user.user_id = ").append(ApplicationUtil.currentMemberUserId).append(" \n" +
                            "  WHERE quiz.user_id==")
                    .append(ApplicationUtil.currentMemberUserId).append(" AND quiz_user.my_attempt>0").toString();

        }


        else{
            StringBuilder gradedBuilder = new StringBuilder("SELECT activities.name,activities.topic_name,course.teacher,assignment_marks.grading_time,assignment_marks.user_marks\n" +
                    "FROM activities \n" +
                    "INNER JOIN topic\n" +
                    "ON activities.topic_server_id = topic.topic_server_id AND activities.user_id=");
            gradedBuilder.append(ApplicationUtil.currentMemberUserId).append(
                    " INNER JOIN course\n" +
                            "ON topic.course_server_id = course.course_server_id\n" +
                            " INNER JOIN assignment_marks\n" +
                            " ON assignment_marks.activity_server_id = activities.server_id\n" +
                            "WHERE activities.server_id in (SELECT server_id FROM assignment_submit) AND assignment_marks.user_id="
                    );
            // No ORDER BY here, unlike getGradedCategory. The fifth column is user_marks rather
            // than hightest_marks.
            activityQuery=gradedBuilder.append(ApplicationUtil.currentMemberUserId).toString();



        }
        ArrayList<ArrayList<String>> homeworkList = ApplicationUtil.getInstance().selectListFromQuery(activityQuery,context);
        ArrayList<ArrayList<String>> quizList = ApplicationUtil.getInstance().selectListFromQuery(quizQuery,context);
        // Quiz rows follow the activity rows in the returned list.
        homeworkList.addAll(quizList);
        if(homeworkList.size()>0){
            for(int i=0;i<homeworkList.size();i++){
                Log.d("MyListVal",homeworkList.get(i).get(0));
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.homework = homeworkList.get(i).get(0);
                categoryItem.topic = homeworkList.get(i).get(1);
                categoryItem.teacher = homeworkList.get(i).get(2);
                categoryItem.dateTime = homeworkList.get(i).get(3);
                // Only the graded branch selects a fifth column, so place is set only for those
                // rows.
                if(homeworkList.get(i).size()>4){
                    categoryItem.place = homeworkList.get(i).get(4);
                }
                categoryItems.add(categoryItem);
            }

        }

        return categoryItems;
    }
}
