/*
 * labelKey identifies the label; each other string holds one translation of it.
 */
package data.json.api.model;

/**
 * One label in each language, read from JSON by these field names.
 */
public class LabelDatum {
    public String labelKey;
    public String en;
    public String sp;
    public String ar;
    public String zu;
    public String fr;
}
