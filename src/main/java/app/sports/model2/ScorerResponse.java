package app.sports.model2;

import app.sports.model.RoundInfo;
import b6.AUZ_2;

/**
 * Holds a single RoundInfo under "data".
 */
public final class ScorerResponse {
    @AUZ_2("data")
    private RoundInfo data;

    public ScorerResponse() {
        throw null;
    }
}
