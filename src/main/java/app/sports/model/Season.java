/*
 * Season record read by Gson: name, owning league id, a current-season flag, and current stage and
 * round ids typed as Object. It declares no accessors.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class Season {
    @SerializedName("name")

    private String name;

    @SerializedName("league_id")

    private Long leagueId;

    @SerializedName("is_current_season")

    private Boolean isCurrentSeason;

    @SerializedName("current_stage_id")

    private Object currentStageId;

    @SerializedName("current_round_id")

    private Object currentRoundId;
}
