/*
 * Maps a player's profile from JSON: names, ids, birth details, nationality, body measures and
 * image path. Only the image path and display name can be read from outside.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class PlayerInfo {

    /**
     * Weight and height are strings, so any unit or formatting in the JSON stays as received.
     */
    @SerializedName("weight")
    private String weight;

    @SerializedName("country_id")
    private Long country_id;

    @SerializedName("common_name")
    private String common_name;

    @SerializedName("position_id")
    private Long position_id;

    @SerializedName("display_name")
    private String display_name;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("image_path")
    private String image_path;

    @SerializedName("team_id")
    private Long team_id;

    @SerializedName("height")
    private String height;

    @SerializedName("nationality")
    private String nationality;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("birthplace")
    private String birthplace;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("player_id")
    private Long player_id;

    @SerializedName("birthcountry")
    private String birthcountry;

    /**
     * Returns the raw image path string, which is null if the key was missing.
     */
    public String getImagePath() {
        return image_path;
    }

    public String getDisplayName() {
        return display_name;
    }
}
