/*
 * Gson wrapper that maps a single Team from the JSON "data" key and returns it through getData.
 */
package app.sports.model2;

import app.sports.model.Team;
import com.google.gson.annotations.SerializedName;

public final class ClubResponse {
    @SerializedName("data")
    private Team data;

    public final Team getData() {
        return this.data;
    }

    public ClubResponse() {
    }
}
