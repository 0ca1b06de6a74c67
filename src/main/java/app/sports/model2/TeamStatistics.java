package app.sports.model2;

import b6.AUZ_2;

import java.util.List;

/**
 * List of MatchStatistics under "data"; each entry carries its own teamId.
 */
public final class TeamStatistics {
    @AUZ_2("data")
    private List<MatchStatistics> data;

    public final List<MatchStatistics> getData() {
        return this.data;
    }

    public TeamStatistics() {
        throw null;
    }
}
