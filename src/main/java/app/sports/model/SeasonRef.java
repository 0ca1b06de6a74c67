package app.sports.model;

import json.JsonKey;

/**
 * Season reference holding name, id and league id only. No accessors are declared.
 */
public class SeasonRef {

    @JsonKey("name")
    private String name;

    @JsonKey("id")
    private Long id;

    @JsonKey("league_id")
    private Long league_id;
}
