/*
 * Maps a coach's id and full name from JSON; getFullName exposes only the name.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class CoachInfo {

    @SerializedName("coach_id")
    private Long coach_id;

    @SerializedName("fullname")
    private String fullname;

    public String getFullName() {
        return fullname;
    }
}
