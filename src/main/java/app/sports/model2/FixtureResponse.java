/*
 * Gson wrapper around one fixture. Unlike FixturesResponse, it does not extend BaseResponse, and
 * getData is null when "data" was absent.
 */
package app.sports.model2;

import app.sports.model.Fixture;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single Fixture; FixturesResponse holds a list of them together with "meta".
 */
public final class FixtureResponse {
    @SerializedName("data")
    private Fixture data;

    public final Fixture getData() {
        return this.data;
    }
}
