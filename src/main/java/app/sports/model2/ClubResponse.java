package app.sports.model2;

import app.sports.model.Team;
import b6.AUZ_2;

/**
 * Holds a single Team under "data".
 */
public final class ClubResponse {
    @AUZ_2("data")
    private Team data;

    public final Team getData() {
        return this.data;
    }

    public ClubResponse() {
        throw null;
    }
}
