package app.sports.model;

import com.google.gson.annotations.SerializedName;

/**
 * Season reference holding name, id and league id only. No accessors are declared.
 */
public class SeasonRef {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private Long id;

    @SerializedName("league_id")
    private Long league_id;
}
