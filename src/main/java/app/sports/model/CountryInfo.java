package app.sports.model;

import app.sports.model2.ExtraPayload;
import app.sports.model2.LeaguesResponse;

import json.JsonKey;

/**
 * continent maps to ExtraPayload, while extra holds location details.
 */
public class CountryInfo {

    @JsonKey("leagues")
    private LeaguesResponse leagues;

    @JsonKey("name")
    private String name;

    @JsonKey("id")
    private Long id;

    @JsonKey("continent")
    private ExtraPayload continent;

    @JsonKey("extra")
    private LocationInfo extra;
}
