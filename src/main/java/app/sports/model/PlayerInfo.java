package app.sports.model;

import json.JsonKey;

/**
 * Only image path and display name have getters. Ids are boxed Long and may be null.
 */
public class PlayerInfo {

    @JsonKey("weight")
    private String weight;

    @JsonKey("country_id")
    private Long country_id;

    @JsonKey("common_name")
    private String common_name;

    @JsonKey("position_id")
    private Long position_id;

    @JsonKey("display_name")
    private String display_name;

    @JsonKey("lastname")
    private String lastname;

    @JsonKey("image_path")
    private String image_path;

    @JsonKey("team_id")
    private Long team_id;

    @JsonKey("height")
    private String height;

    @JsonKey("nationality")
    private String nationality;

    @JsonKey("firstname")
    private String firstname;

    /**
     * Several name forms arrive separately. The getter returns display_name, not fullname.
     */
    @JsonKey("fullname")
    private String fullname;

    @JsonKey("birthplace")
    private String birthplace;

    @JsonKey("birthdate")
    private String birthdate;

    @JsonKey("player_id")
    private Long player_id;

    @JsonKey("birthcountry")
    private String birthcountry;

    public String getImagePath() {
        return image_path;
    }

    public String getDisplayName() {
        return display_name;
    }
}
