package app.sports.model2;

import app.sports.model.RoundInfo;
import b6.AUZ_2;

import java.util.List;

/**
 * Used as the "rounds" entry of SeasonDetails.
 */
public final class RoundList {
    @AUZ_2("data")
    private List<RoundInfo> data;

    public RoundList() {
        throw null;
    }
}
