package app.sports.model2;

import app.sports.model.LineupPlayer;
import b6.AUZ_2;

import java.util.List;

/**
 * Same shape as StatsGroupResponse: a LineupPlayer list under "data".
 */
public final class StatsGroupsPayload {
    @AUZ_2("data")
    private List<LineupPlayer> data;

    public final List<LineupPlayer> getData() {
        return this.data;
    }

    public StatsGroupsPayload() {
        throw null;
    }
}
