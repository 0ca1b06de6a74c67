/*
 * Gson wrapper whose "data" key holds one LeagueInfo, exposed through getData; the value is null
 * if the key is absent.
 */
package app.sports.model2;

import app.sports.model.LeagueInfo;
import com.google.gson.annotations.SerializedName;

public final class LeagueWrapper {
    @SerializedName("data")
    private LeagueInfo data;

    public final LeagueInfo getData() {
        return this.data;
    }

    public LeagueWrapper() {
    }
}
