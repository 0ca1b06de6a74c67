/*
 * Gson fills these private fields by reflection from the matching JSON keys.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stage reference holding name, id and league id only. No accessors are declared.
 */
public class StageRef {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private Long id;

    @SerializedName("league_id")
    private Long league_id;
}
