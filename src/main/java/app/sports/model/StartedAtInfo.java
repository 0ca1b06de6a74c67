/*
 * Maps a start timestamp made of a date string, a timezone and a timezone type from JSON.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class StartedAtInfo {

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("timezone_type")
    private int timezone_type;

    @SerializedName("date")
    private String date;

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including the int, so the type prints as
        // timezone_type = '3'.
        return
                "StartedAt{" +
                        "date = '" + date + '\'' +
                        ",timezone = '" + timezone + '\'' +
                        ",timezone_type = '" + timezone_type + '\'' +
                        "}";
    }
}
