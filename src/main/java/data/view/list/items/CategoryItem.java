/*
 * Six public strings with no behaviour; each is null until a caller sets it.
 */
package data.view.list.items;

/**
 * A homework or graded item of the parent's lists.
 */
public class CategoryItem {
    public String homework;
    public String topic;
    public String teacher;
    public String dateTime;
    public String location;
    public String place;
}
