package app.sports.model;

import app.sports.model2.LeaguesResponse;
import app.sports.model2.PlayersResponse;
import app.sports.model2.RoundList;
import app.sports.model2.ScorersPayload;
import app.sports.model2.StagesList;

import json.JsonKey;

public class SeasonInfo {

    @JsonKey("rounds")
    private RoundList rounds;

    /**
     * Fully qualified because the model2 class shares this class's simple name.
     */
    @JsonKey("relationships")
    private app.sports.model2.SeasonInfo relationships;

    @JsonKey("is_current_season")
    private Boolean is_current_season;

    @JsonKey("current_round_id")
    private Long current_round_id;

    @JsonKey("stages")
    private StagesList stages;

    @JsonKey("name")
    private String name;

    @JsonKey("results")
    private ScorersPayload results;

    @JsonKey("league_id")
    private Long league_id;

    /**
     * Typed Object, so this field accepts whatever JSON type the payload sends.
     */
    @JsonKey("type")
    private Object type;

    @JsonKey("current_stage_id")
    private Long current_stage_id;

    @JsonKey("id")
    private Long id;

    @JsonKey("attributes")
    private Season attributes;

    @JsonKey("league")
    private LeaguesResponse league;

    /**
     * fixtures is mapped to PlayersResponse. No accessors are declared in this class.
     */
    @JsonKey("fixtures")
    private PlayersResponse fixtures;

}
