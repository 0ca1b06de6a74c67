package app.sports.model2;

import app.sports.model.LeagueInfo;
import b6.AUZ_2;

/**
 * Holds a single LeagueInfo under "data".
 */
public final class LeagueWrapper {
    @AUZ_2("data")
    private LeagueInfo data;

    public final LeagueInfo getData() {
        return this.data;
    }

    public LeagueWrapper() {
        throw null;
    }
}
