package app.sports.model2;

import app.sports.model.SeasonInfo;
import b6.AUZ_2;

/**
 * Holds a single SeasonInfo; RoundsListResponse holds a list of them.
 */
public final class RoundsResponse {
    @AUZ_2("data")
    private SeasonInfo data;

    public RoundsResponse() {
        throw null;
    }
}
