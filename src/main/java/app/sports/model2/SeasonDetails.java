/*
 * Gson model that combines a "league" object with nested "rounds" and "stages" wrappers, each
 * holding its own "data" list.
 */
package app.sports.model2;

import app.sports.model.LeagueInfo;
import com.google.gson.annotations.SerializedName;

public final class SeasonDetails {
    @SerializedName("league")
    private LeagueInfo league;
    @SerializedName("rounds")
    private RoundList rounds;
    @SerializedName("stages")
    private StagesList stages;

    public SeasonDetails() {
    }
}
