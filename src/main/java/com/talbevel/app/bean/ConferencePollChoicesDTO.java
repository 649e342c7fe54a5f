/*
 * Plain holder of one poll choice: an id and a name, both strings.
 */
package com.talbevel.app.bean;

public class ConferencePollChoicesDTO {
    public String choiceId;
    public String choiceName;
}
