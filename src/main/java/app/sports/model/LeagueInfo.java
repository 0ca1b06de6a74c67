package app.sports.model;

import app.sports.model2.RoundsListResponse;

import json.JsonKey;

public class LeagueInfo {

    @JsonKey("current_season_id")
    private Long current_season_id;

    @JsonKey("id")
    private Long id;

    @JsonKey("country_id")
    private Long country_id;

    /**
     * season holds one nested season.
     */
    @JsonKey("season")
    private SeasonInfo season;

    @JsonKey("logo_path")
    private String logo_path;

    @JsonKey("is_cup")
    private Boolean is_cup;

    /**
     * seasons maps to RoundsListResponse, not to a list of SeasonInfo.
     */
    @JsonKey("seasons")
    private RoundsListResponse seasons;

    @JsonKey("current_round_id")
    private Long current_round_id;

    @JsonKey("name")
    private String name;

    @JsonKey("country")
    private CountryInfo country;

    @JsonKey("legacy_id")
    private Integer legacy_id;

    @JsonKey("current_stage_id")
    private Long current_stage_id;

    /**
     * Boxed, so this may return null.
     */
    public Long getCurrentSeasonId() {
        return current_season_id;
    }
}
