package app.sports.model2;

import app.sports.model.SeasonRef;
import b6.AUZ_2;

/**
 * Holds a single SeasonRef; StagesList holds a list of them.
 */
public final class LeagueData {
    @AUZ_2("data")
    private SeasonRef data;

    public LeagueData() {
        throw null;
    }
}
