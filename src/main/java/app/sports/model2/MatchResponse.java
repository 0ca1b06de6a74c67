package app.sports.model2;

import app.sports.model.CoachInfo;
import b6.AUZ_2;

/**
 * "data" holds a single CoachInfo, not a list.
 */
public final class MatchResponse {
    @AUZ_2("data")
    private CoachInfo data;

    public final CoachInfo getData() {
        return this.data;
    }

    public MatchResponse() {
        throw null;
    }
}
