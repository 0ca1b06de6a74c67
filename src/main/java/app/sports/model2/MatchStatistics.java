/*
 * Gson model for one team's statistics record, identified by team_id. Counts such as cards, fouls,
 * corners, offsides and possession time are boxed Integers, so a missing JSON key stays null
 * instead of becoming zero. Callers must null-check these values before unboxing them. Passes,
 * shots and attacks map to nested objects rather than plain numbers.
 */
package app.sports.model2;

import app.sports.model.AttackStats;
import app.sports.model.PassStats;
import app.sports.model.ShotLocationStats;
import com.google.gson.annotations.SerializedName;

public final class MatchStatistics {
    @SerializedName("redcards")
    private Integer redCards;
    @SerializedName("yellowcards")
    private Integer yellowCards;
    @SerializedName("fouls")
    private Integer fouls;
    @SerializedName("passes")
    private PassStats passes;
    @SerializedName("offsides")
    private Integer offsides;
    @SerializedName("goals")
    private Integer goals;
    @SerializedName("possessiontime")
    private Integer possessionTime;
    /**
     * Primitive, so an absent team_id deserializes as 0 rather than null.
     */
    @SerializedName("team_id")
    private int teamId;
    @SerializedName("corners")
    private Integer corners;
    @SerializedName("shots")
    private ShotLocationStats shots;
    @SerializedName("attacks")
    private AttackStats attacks;
    @SerializedName("penalties")
    private Integer penalties;

    public final Integer getYellowCards() {
        return this.yellowCards;
    }

    public final PassStats getPasses() {
        return this.passes;
    }

    public final Integer getRedCards() {
        return this.redCards;
    }

    public final Integer getFouls() {
        return this.fouls;
    }

    public final ShotLocationStats getShots() {
        return this.shots;
    }

    public final Integer getOffsides() {
        return this.offsides;
    }

    /**
     * Returns null, not 0, when "possessiontime" was absent; unboxing that null into an int throws
     * NullPointerException.
     */
    public final Integer getPossessionTime() {
        return this.possessionTime;
    }

    public final Integer getCorners() {
        return this.corners;
    }

    public final int getTeamId() {
        return this.teamId;
    }
}
