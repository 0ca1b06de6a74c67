package app.sports.model2;

import app.sports.model.AttackStats;
import app.sports.model.ShotAccuracyStats;
import app.sports.model.ShotLocationStats;
import b6.AUZ_2;

/**
 * Per-team figures. Field names differ from their lowercase keys, e.g. redCards is stored under
 * "redcards".
 */
public final class MatchStatistics {
    /**
     * Boxed Integer fields read null when unset, so check a getter's result for null before
     * unboxing it.
     */
    @AUZ_2("redcards")
    private Integer redCards;
    @AUZ_2("yellowcards")
    private Integer yellowCards;
    @AUZ_2("fouls")
    private Integer fouls;
    @AUZ_2("passes")
    private ShotAccuracyStats passes;
    @AUZ_2("offsides")
    private Integer offsides;
    @AUZ_2("goals")
    private Integer goals;
    @AUZ_2("possessiontime")
    private Integer possessionTime;
    /**
     * Primitive int, so it reads 0 rather than null when unset.
     */
    @AUZ_2("team_id")
    private int teamId;
    @AUZ_2("corners")
    private Integer corners;
    @AUZ_2("shots")
    private ShotLocationStats shots;
    @AUZ_2("attacks")
    private AttackStats attacks;
    @AUZ_2("penalties")
    private Integer penalties;

    public final Integer getYellowCards() {
        return this.yellowCards;
    }

    public final ShotAccuracyStats getPasses() {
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

    public final Integer getPossessionTime() {
        return this.possessionTime;
    }

    public final Integer getCorners() {
        return this.corners;
    }
}
