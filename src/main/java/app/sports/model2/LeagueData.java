package app.sports.model2;

import app.sports.model.StageRef;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single StageRef; StagesList holds a list of them.
 */
public final class LeagueData {
    @SerializedName("data")
    private StageRef data;

    public LeagueData() {
    }
}
