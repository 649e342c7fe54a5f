/*
 * Two public strings with setters that only assign them, so writing the fields directly has the
 * same effect as calling the setters.
 */
package com.talbevel.app.bean;

/**
 * The widget URL and short name stored for a university's base URL.
 */
public class UniversityDTO {
    public String uni_widget;
    public String universityShortname;

    public void setUni_widget(String uni_widget) {
        this.uni_widget = uni_widget;
    }

    public void setUniversityShortname(String universityShortname) {
        this.universityShortname = universityShortname;
    }
}
