package app.sports.model2;

import app.sports.model.LeagueInfo;
import b6.AUZ_2;

/**
 * Groups the league, rounds and stages under three separate keys.
 */
public final class SeasonDetails {
    @AUZ_2("league")
    private LeagueInfo league;
    @AUZ_2("rounds")
    private RoundList rounds;
    @AUZ_2("stages")
    private StagesList stages;

    public SeasonDetails() {
        throw null;
    }
}
