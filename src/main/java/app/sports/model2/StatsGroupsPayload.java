package app.sports.model2;

import app.sports.model.LineupPlayer;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same shape as StatsGroupResponse: a LineupPlayer list under "data".
 */
public final class StatsGroupsPayload {
    @SerializedName("data")
    private List<LineupPlayer> data;

    public final List<LineupPlayer> getData() {
        return this.data;
    }

    public StatsGroupsPayload() {
    }
}
