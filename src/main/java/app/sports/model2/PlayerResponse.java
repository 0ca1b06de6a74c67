package app.sports.model2;

import app.sports.model.Fixture;
import b6.AUZ_2;

/**
 * Holds a single Fixture; PlayersResponse holds a list of them together with "meta".
 */
public final class PlayerResponse {
    @AUZ_2("data")
    private Fixture data;

    public final Fixture getData() {
        return this.data;
    }
}
