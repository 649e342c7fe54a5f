/*
 * Two public strings, interestName and interestDescription, with no behaviour.
 */
package data.view.list.items;

/**
 * A saved sports interest: its name and its time interval.
 */
public class SportsInterest {
    public String interestName;
    public String interestDescription;
}
