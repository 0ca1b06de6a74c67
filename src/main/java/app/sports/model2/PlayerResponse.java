package app.sports.model2;

import app.sports.model.Fixture;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single Fixture; PlayersResponse holds a list of them together with "meta".
 */
public final class PlayerResponse {
    @SerializedName("data")
    private Fixture data;

    public final Fixture getData() {
        return this.data;
    }
}
