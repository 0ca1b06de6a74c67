package app.sports.model2;

import app.sports.model.Fixture;
import b6.AUZ_2;

import java.util.List;

public final class PlayersResponse extends BaseResponse {
    /**
     * Starts as null, so getData returns null unless "data" is set.
     */
    @AUZ_2("data")
    private List<Fixture> data = null;

    public final List<Fixture> getData() {
        return this.data;
    }
}
