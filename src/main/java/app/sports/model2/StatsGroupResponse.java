package app.sports.model2;

import app.sports.model.LineupPlayer;
import b6.AUZ_2;

import java.util.List;

/**
 * Only "data" is mapped; getData returns null when that entry was not set.
 */
public final class StatsGroupResponse {
    @AUZ_2("data")
    private List<LineupPlayer> data;

    public final List<LineupPlayer> getData() {
        return this.data;
    }

    public StatsGroupResponse() {
        throw null;
    }
}
