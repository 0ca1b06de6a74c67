/*
 * Gson wrapper whose "data" array holds MatchStatistics records; getData returns null if the key
 * is missing.
 */
package app.sports.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TeamStatistics {
    @SerializedName("data")
    private List<MatchStatistics> data;

    public final List<MatchStatistics> getData() {
        return this.data;
    }

    public TeamStatistics() {
    }
}
