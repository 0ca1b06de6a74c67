package app.sports.model2;

import app.sports.model.SeasonRef;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single SeasonRef; StagesList holds a list of them.
 */
public final class LeagueData {
    @SerializedName("data")
    private SeasonRef data;

    public LeagueData() {
    }
}
