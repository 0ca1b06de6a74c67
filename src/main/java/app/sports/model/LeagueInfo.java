/*
 * Maps a league record from JSON: its ids, name, logo path and cup flag, plus nested season,
 * seasons, and country objects. Of all these fields, only the current season id has an accessor.
 */
package app.sports.model;

import app.sports.model2.RoundsListResponse;

import com.google.gson.annotations.SerializedName;

public class LeagueInfo {

    @SerializedName("current_season_id")
    private Long current_season_id;

    @SerializedName("id")
    private Long id;

    @SerializedName("country_id")
    private Long country_id;

    @SerializedName("season")
    private SeasonInfo season;

    @SerializedName("logo_path")
    private String logo_path;

    @SerializedName("is_cup")
    private Boolean is_cup;

    @SerializedName("seasons")
    private RoundsListResponse seasons;

    @SerializedName("current_round_id")
    private Long current_round_id;

    @SerializedName("name")
    private String name;

    @SerializedName("country")
    private CountryInfo country;

    @SerializedName("legacy_id")
    private Integer legacy_id;

    @SerializedName("current_stage_id")
    private Long current_stage_id;

    /**
     * Returns the boxed Long, which is null when the JSON had no current_season_id, so unboxing it
     * to a long would throw.
     */
    public Long getCurrentSeasonId() {
        return current_season_id;
    }
}
