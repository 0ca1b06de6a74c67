package app.sports.model;

import app.sports.model2.StagesResponse;

import json.JsonKey;

/**
 * round_name is mapped as an Integer. standings arrives as StagesResponse. Only standings and name
 * have getters.
 */
public class StageInfo extends BaseModel {

    @JsonKey("round_name")
    private Integer round_name;

    @JsonKey("stage_id")
    private Integer stage_id;

    @JsonKey("standings")
    private StagesResponse standings;

    @JsonKey("season_id")
    private Integer season_id;

    @JsonKey("stage_name")
    private String stage_name;

    @JsonKey("round_id")
    private Integer round_id;

    @JsonKey("league_id")
    private Integer league_id;

    @JsonKey("name")
    private String name;

    public StagesResponse getStandings() {
        return standings;
    }

    public String getName() {
        return name;
    }
}
