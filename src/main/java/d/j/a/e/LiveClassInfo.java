/*
 * Mutable list row; times and duration stay strings, while isAttendee and timeoutTime are ints
 * starting at 0. The tests tell header rows from classes by a null trainingServerId.
 */
package d.j.a.e;

/**
 * One live class, or a day header in a grouped list (dayLabel and blockName only).
 */
public class LiveClassInfo {
    public String trainingServerId;
    public String trainingName;
    public String courseId;
    public String courseName;
    public String topicId;
    public String topicName;
    public String blockName;
    public String blockUniqueId;
    public String startTime;
    public String duration;
    public String timestamp;
    public String dayLabel;
    public String join_url;
    public String teacherName;
    public int isAttendee;
    public int timeoutTime;
}
