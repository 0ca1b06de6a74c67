package app.sports.model2;

import app.sports.model.SeasonRef;
import b6.AUZ_2;

import java.util.List;

/**
 * Used as the "stages" entry of SeasonDetails.
 */
public final class StagesList {
    @AUZ_2("data")
    private List<SeasonRef> data;

    public StagesList() {
        throw null;
    }
}
