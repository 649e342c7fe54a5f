/*
 * A group pairs one section heading with its items, both in the nested Menu shape, whose id and
 * sequence are ints and the rest strings.
 */
package data.json.api.model;

import java.util.ArrayList;

/**
 * A menu section and its items, read from JSON by these field names.
 */
public class MenuGroup {
    public Menu section;
    public ArrayList<Menu> items;

    /** A section heading or a menu item. */
    public static class Menu {
        public int id;
        public String name;
        public String icon;
        public String status;
        public String type;
        public int sequence;
    }
}
