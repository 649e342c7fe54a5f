/*
 * Plain holder of poll fields; times are kept as strings, and choices stays null until a caller
 * assigns a list.
 */
package com.talbevel.app.bean;

import java.util.ArrayList;

/**
 * A conference poll and, in its details, its choices.
 */
public class ConferencePollDTO {
    public String pollEventId;
    public String pollServerId;
    public String pollName;
    public String pollDescription;
    public String pollOpenTime;
    public String pollCloseTime;
    public ArrayList<ConferencePollChoicesDTO> choices;
}
