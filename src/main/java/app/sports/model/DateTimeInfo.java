/*
 * Maps a kickoff date, time, timezone and numeric timestamp from JSON. Only the plain time string
 * can be read from outside, through getTime.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class DateTimeInfo {

    @SerializedName("date_time")
    private String date_time;

    @SerializedName("date")
    private String date;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("time")
    private String time;

    @SerializedName("timestamp")
    private Integer timestamp;

    public String getTime() {
        return time;
    }
}
