package app.sports.model;

import json.JsonKey;

/**
 * name is mapped as an Integer. start and end stay strings. No accessors are declared.
 */
public class RoundInfo {

    @JsonKey("stage_id")
    private Long stage_id;

    @JsonKey("league_id")
    private Long league_id;

    @JsonKey("start")
    private String start;

    @JsonKey("id")
    private Long id;

    @JsonKey("season_id")
    private Long season_id;

    @JsonKey("name")
    private Integer name;

    @JsonKey("end")
    private String end;
}
