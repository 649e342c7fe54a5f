/*
 * Plain data tree: top-level strings and flags, a configuration holding theme, attendance and the
 * alternate-login flag, and labels and menus in the LabelDTO and MenuData shapes. Nested
 * references start as null, so readers must check configuration and its parts before following
 * them.
 */
package data.json.api.model;

import com.talbevel.app.bean.LabelDTO;

/**
 * A university's details with its configuration, labels and menus.
 */
public class UniversityDetail {
    public String serverId;
    public String universityShortname;
    public String universityFullname;
    public String universityBaseurl;
    public String universityPhone;
    public String username;
    public String email;
    public String enrollmentNumber;
    public String modifiedTime;
    public String widgetUrl;
    public boolean conferenceAvailable;
    public Configuration configuration;
    public LabelDTO labels;
    public MenuData menus;

    public static class Configuration {
        public Theme theme;
        public Attendance attendance;
        public boolean alternateLoginVisible;
    }

    public static class Theme {
        public String maincolor;

        public String getMaincolor() {
            return maincolor;
        }
    }

    public static class Attendance {
        public int time;
    }
}
