/*
 * Maps a stage of a competition from JSON, extending BaseResponse, with ids for the round, stage,
 * season and league, and the nested standings.
 */
package app.sports.model;

import app.sports.model2.BaseResponse;
import app.sports.model2.StandingsList;

import com.google.gson.annotations.SerializedName;

/**
 * round_name is mapped as an Integer. standings arrives as StandingsList. Only standings and name
 * have getters.
 */
public class StageInfo extends BaseResponse {

    @SerializedName("round_name")
    private Integer round_name;

    @SerializedName("stage_id")
    private Integer stage_id;

    @SerializedName("standings")
    private StandingsList standings;

    @SerializedName("season_id")
    private Integer season_id;

    @SerializedName("stage_name")
    private String stage_name;

    @SerializedName("round_id")
    private Integer round_id;

    @SerializedName("league_id")
    private Integer league_id;

    @SerializedName("name")
    private String name;

    /**
     * Returns the nested standings object, which is null when the JSON lacks a standings key.
     */
    public StandingsList getStandings() {
        return standings;
    }

    public String getName() {
        return name;
    }
}
