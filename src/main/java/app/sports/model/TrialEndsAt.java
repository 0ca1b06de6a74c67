/*
 * Maps a date string, a timezone and a timezone type from JSON, and toString prints all three.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class TrialEndsAt {

    @SerializedName("date")
    private String date;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("timezone_type")
    private int timezone_type;

    @Override
    public String toString() {
        // Every value is quoted, the int too, so it prints as timezone_type = '3'.
        return
                "TrialEndsAt{" +
                        "date = '" + date + '\'' +
                        ",timezone = '" + timezone + '\'' +
                        ",timezone_type = '" + timezone_type + '\'' +
                        "}";
    }
}
