/*
 * Checks PollEntity and SportsEntity against rows written into the test database. The poll test
 * seeds two conferences, of which user '42' subscribes only to course 7, each with one poll and
 * its choices. It then reads the poll list and one poll's details. The sports test saves one
 * interest through the entity and reads it back.
 */
package com.talbevel.app.entities;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;

import com.talbevel.app.TestDb;
import com.talbevel.app.bean.ConferencePollDTO;

import data.view.list.items.SportsInterest;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PollAndSportsEntityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pollsOfSubscribedConferencesOnlyAndOnePollsChoices() {
        // Poll 70 belongs to event 7, which is subscribed, and poll 80 to event 8, which is not.
        // Choice 3 belongs only to poll 80.
        TestDb.exec("INSERT INTO course_user (id, course_server_id, user_id, is_subscribed) VALUES (1, 7, '42', '1'), (2, 8, '42', '0')",
                "INSERT INTO conference_poll (poll_event_id, poll_server_id, poll_name, poll_description, poll_opentime, poll_closetime)"
                        + " VALUES ('7', '70', 'Venue', 'Where next?', '100', '200'), ('8', '80', 'Food', 'Lunch?', '100', '200')",
                "INSERT INTO conference_poll_choices (poll_event_id, poll_server_id, choice_id, choice_name)"
                        + " VALUES ('7', '70', '1', 'Paris'), ('7', '70', '2', 'Rome'), ('8', '80', '3', 'Soup')");
        PollEntity entity = new PollEntity(context);

        // Only the poll whose event matches a subscribed course_user row is returned.
        ArrayList<ConferencePollDTO> polls = entity.getAllPoll();
        assertEquals(1, polls.size());
        assertEquals("Venue", polls.get(0).pollName);

        // Details are looked up by poll server id and carry only that poll's two choices, Paris
        // then Rome, without poll 80's choice.
        ConferencePollDTO poll = entity.getPollDetails("70").get(0);
        assertEquals("Where next?", poll.pollDescription);
        assertEquals("200", poll.pollCloseTime);
        assertEquals(2, poll.choices.size());
        assertEquals("Rome", poll.choices.get(1).choiceName);
        assertEquals("2", poll.choices.get(1).choiceId);
    }

    @Test
    public void savedInterestIsListedWithItsTimeInterval() {
        SportsEntity entity = new SportsEntity(context);
        ContentValues values = new ContentValues();
        values.put("user_id", "42");
        values.put("interest", "Football");
        values.put("availability", "Weekends");
        values.put("time_interval", "18:00-20:00");
        // is_sync is not among the values, yet the saved row reads 'Y' afterwards, so the entity
        // sets it itself.
        entity.updateSportInterestInDB(values);

        ArrayList<SportsInterest> list = entity.getSportsInterestList();
        assertEquals(1, list.size());
        assertEquals("Football", list.get(0).interestName);
        // interestDescription is filled from time_interval, not from availability.
        assertEquals("18:00-20:00", list.get(0).interestDescription);
        assertEquals("Y", TestDb.value("SELECT is_sync FROM sports_interest"));
    }
}
