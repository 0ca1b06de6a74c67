/*
 * Holds one fixture row parsed from JSON: the team names and scores, status, time, formatted date
 * and a list of player events. Sorting these entries uses compId, which can be set after parsing.
 * The public selected flag is mutable state that callers share.
 */
package app.sports.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FixtureEntry implements Comparable<FixtureEntry> {

    /**
     * Every JSON key has a third_ prefix that the field names drop, so the annotations decide the
     * mapping, not the field names.
     */
    @SerializedName("third_time")
    private String time;

    /**
     * The scores and ids are primitive ints, so a key missing from the JSON leaves them at 0
     * rather than null.
     */
    @SerializedName("third_visitorteam_score")
    private int visitorteam_score;

    @SerializedName("third_comp_id")
    private int compId;

    /**
     * Overwrites the parsed competition id, which also changes where this entry sorts under
     * compareTo.
     */
    public void setCompId(int compId) {
        this.compId = compId;
    }

    @SerializedName("third_localteam_score")
    private int localteam_score;

    @SerializedName("third_id")
    private int id;

    @SerializedName("third_visitorteam_name")
    private String visitorteam_name;

    @SerializedName("third_localteam_name")
    private String localteam_name;

    @SerializedName("third_status")
    private String status;

    /**
     * This field has no annotation, so it maps by its own name and starts as false.
     */
    public boolean selected = false;

    @SerializedName("third_formatted_date")
    private String formatted_date;

    @SerializedName("third_events")
    private ArrayList<ThirdPlayerEvent> events;

    public int getId() {
        return id;
    }

    public ArrayList<ThirdPlayerEvent> getEvents() {
        return events;
    }

    public String getVisitorteamName() {
        return visitorteam_name;
    }

    public int getVisitorteamScore() {
        return visitorteam_score;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getLocalteamName() {
        return localteam_name;
    }

    public int getLocalteamScore() {
        return localteam_score;
    }

    public int getCompId() {
        return compId;
    }

    public String getFormattedDate() {
        return formatted_date;
    }


    @Override
    public int compareTo(FixtureEntry fixtureEntry) {
        // Sorts in ascending compId order: entries with compId 3 and 7 give 3 - 7 = -4, so the
        // entry with 3 comes first.
        return compId - fixtureEntry.compId;
    }

}
