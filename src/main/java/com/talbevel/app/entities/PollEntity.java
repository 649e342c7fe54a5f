/*
 * Reads conference polls from the local database through ApplicationUtil.selectListFromQuery and
 * maps each positional string row to a ConferencePollDTO. getAllPoll returns polls tied to
 * subscribed courses, without choices. getPollDetails loads polls by server id and runs one extra
 * query per poll row to attach its choices as ConferencePollChoicesDTO objects. Both use the
 * context field, which only the Context constructor sets.
 */
package com.talbevel.app.entities;

import android.content.Context;

import com.talbevel.app.bean.ConferencePollChoicesDTO;
import com.talbevel.app.bean.ConferencePollDTO;
import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

public class PollEntity {
    public Context context;
    public String eventId;

    public PollEntity(){

    }
    public PollEntity(Context context){
        this.context = context;
    }

    public PollEntity(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Matches poll_event_id against course_user.course_server_id. The WHERE test on is_subscribed
     * drops polls with no matching row, so the left join acts as an inner join. A course with
     * several subscribed course_user rows repeats the poll.
     */
    public ArrayList<ConferencePollDTO> getAllPoll(){
        ArrayList<ConferencePollDTO> conferencePollDTO = new ArrayList<  ConferencePollDTO>();
        String query = "select poll_event_id,poll_server_id,poll_name,poll_description,poll_opentime,poll_closetime " +
                 " from conference_poll left join course_user c  on (c.course_server_id =poll_event_id ) where c.is_subscribed ='1'";
        ArrayList<ArrayList<String>> pollResult = ApplicationUtil.getInstance().selectListFromQuery(query,context);
        if (pollResult!=null && pollResult.size()>0){
            for(int i=0;i<pollResult.size();i++){
                ConferencePollDTO obj = new ConferencePollDTO();
                obj.pollEventId = pollResult.get(i).get(0);
                obj.pollServerId = pollResult.get(i).get(1);
                obj.pollName = pollResult.get(i).get(2);
                obj.pollDescription = pollResult.get(i).get(3);
                obj.pollOpenTime = pollResult.get(i).get(4);
                obj.pollCloseTime = pollResult.get(i).get(5);
                conferencePollDTO.add(obj);
            }
        }
        return conferencePollDTO;
    }

    public ArrayList<ConferencePollDTO> getPollDetails(String pollServerId){
        ArrayList<ConferencePollDTO> conferencePollDTO = new ArrayList<  ConferencePollDTO>();
        // Every matching row becomes its own DTO with its own choices, though a server id normally
        // yields one row.
        String query = "select poll_event_id,poll_server_id,poll_name,poll_description,poll_opentime,poll_closetime from conference_poll where poll_server_id = " + pollServerId;
        ArrayList<ArrayList<String>> pollResult = ApplicationUtil.getInstance().selectListFromQuery(query,context);
        if (pollResult!=null && pollResult.size()>0){
            for(int i=0;i<pollResult.size();i++){
                ConferencePollDTO obj = new ConferencePollDTO();
                obj.pollEventId = pollResult.get(i).get(0);
                obj.pollServerId = pollResult.get(i).get(1);
                obj.pollName = pollResult.get(i).get(2);
                obj.pollDescription = pollResult.get(i).get(3);
                obj.pollOpenTime = pollResult.get(i).get(4);
                obj.pollCloseTime = pollResult.get(i).get(5);
                // Choices are looked up by the server id read back from column 1 of the poll row.
                String choicesQuery = "select poll_event_id,poll_server_id,choice_id,choice_name from conference_poll_choices " +
                        " where  poll_server_id =" + pollResult.get(i).get(1);
                ArrayList<ConferencePollChoicesDTO> conferencePollChoicesDTO = new ArrayList<  ConferencePollChoicesDTO>();
                ArrayList<ArrayList<String>> conferencePollChoices = ApplicationUtil.getInstance().selectListFromQuery(choicesQuery,context);
                    for(int j=0;j<conferencePollChoices.size();j++){
                        ConferencePollChoicesDTO conferencePollChoicesDTOObj = new ConferencePollChoicesDTO();
                        // Columns 2 and 3 hold choice_id and choice_name.
                        conferencePollChoicesDTOObj.choiceId = conferencePollChoices.get(j).get(2);
                        conferencePollChoicesDTOObj.choiceName = conferencePollChoices.get(j).get(3);
                        conferencePollChoicesDTO.add(conferencePollChoicesDTOObj);
                    }
                // Each poll gets a fresh list, so choices from one poll never mix into another.
                obj.choices = conferencePollChoicesDTO;
                conferencePollDTO.add(obj);
            }
        }
        return conferencePollDTO;
    }


}
