/*
 * Holds the groups array as given; it is null until assigned.
 */
package data.json.api.model;

/**
 * The menu of a university, read from JSON: {"groups": [...]}.
 */
public class MenuData {
    public MenuGroup[] groups;
}
