package app.sports.model2;

import app.sports.model.Standing;
import b6.AUZ_2;

import java.util.List;

/**
 * getData returns null when "data" was not set.
 */
public final class StagesResponse {
    @AUZ_2("data")
    private List<Standing> data;

    public final List<Standing> getData() {
        return this.data;
    }

    public StagesResponse() {
        throw null;
    }
}
