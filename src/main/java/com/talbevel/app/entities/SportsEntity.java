/*
 * Reads and writes the sports_interest table through ApplicationUtil helpers, using the context
 * that only the Context constructor sets. getSportsInterestList maps rows to SportsInterest
 * objects by column position, and updateSportInterestInDB hands one ContentValues row to
 * saveCourseInDB.
 */
package com.talbevel.app.entities;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.talbevel.app.util.ApplicationUtil;

import data.view.list.items.SportsInterest;

import java.util.ArrayList;

public class SportsEntity {
    public Context context;

    public SportsEntity(Context context){
        this.context = context;
    }

    public SportsEntity(){

    }

    public ArrayList<SportsInterest> getSportsInterestList(){
        // With select *, the mapping depends on the table's column order: column 3 becomes
        // interestName and column 5 becomes interestDescription.
        String query = "select * from sports_interest";
        ArrayList<SportsInterest> sportsInterestList = new ArrayList<SportsInterest>();
        ArrayList<ArrayList<String>> rawDataList = ApplicationUtil.getInstance().selectListFromQuery(query, context);
        if(rawDataList!=null && rawDataList.size()>0){
            for(int i = 0; i< rawDataList.size(); i++) {
                SportsInterest sportsInterest = new SportsInterest();
                sportsInterest.interestName = rawDataList.get(i).get(3);
                sportsInterest.interestDescription = rawDataList.get(i).get(5);
                sportsInterestList.add(sportsInterest);
            }
            // Logs the first column of the first row, and runs only when at least one row exists.
            Log.i("",rawDataList.get(0).get(0));

        }
        return sportsInterestList;
    }

    public void updateSportInterestInDB(ContentValues contentValues) {
        // The table name is fixed to sports_interest, the second argument is null, and no result
        // is returned to the caller.
        ApplicationUtil.getInstance().saveCourseInDB("sports_interest", null, contentValues, context);
    }


}
