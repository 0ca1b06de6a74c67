/*
 * Gson wrapper for lineup players; getData returns the parsed LineupPlayer list exactly as Gson
 * set it.
 */
package app.sports.model2;

import app.sports.model.LineupPlayer;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same shape as BenchList: a LineupPlayer list under "data".
 */
public final class LineupList {
    @SerializedName("data")
    private List<LineupPlayer> data;

    public final List<LineupPlayer> getData() {
        return this.data;
    }

    public LineupList() {
    }
}
