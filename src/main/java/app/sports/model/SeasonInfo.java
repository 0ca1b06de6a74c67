/*
 * Maps a season record from JSON with its ids, name, current flags, and nested rounds, stages,
 * results, league, and relationship payloads. No accessors are declared, so the nested data stays
 * inside the object.
 */
package app.sports.model;

import app.sports.model2.LeaguesResponse;
import app.sports.model2.FixturesResponse;
import app.sports.model2.RoundList;
import app.sports.model2.SeasonDetails;
import app.sports.model2.ScorersPayload;
import app.sports.model2.StagesList;

import com.google.gson.annotations.SerializedName;

public class SeasonInfo {

    @SerializedName("rounds")
    private RoundList rounds;

    @SerializedName("relationships")
    private SeasonDetails relationships;

    @SerializedName("is_current_season")
    private Boolean is_current_season;

    @SerializedName("current_round_id")
    private Long current_round_id;

    @SerializedName("stages")
    private StagesList stages;

    @SerializedName("name")
    private String name;

    @SerializedName("results")
    private ScorersPayload results;

    @SerializedName("league_id")
    private Long league_id;

    /**
     * Declared as Object, so Gson fills this with whatever JSON shape arrives, such as a string, a
     * number, a map or a list.
     */
    @SerializedName("type")
    private Object type;

    @SerializedName("current_stage_id")
    private Long current_stage_id;

    @SerializedName("id")
    private Long id;

    /**
     * The attributes key is parsed into Season, a type separate from this class.
     */
    @SerializedName("attributes")
    private Season attributes;

    @SerializedName("league")
    private LeaguesResponse league;

    /**
     * fixtures is mapped to FixturesResponse. No accessors are declared in this class.
     */
    @SerializedName("fixtures")
    private FixturesResponse fixtures;

}
