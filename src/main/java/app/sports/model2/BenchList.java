/*
 * Gson wrapper for bench players nested under one key; Gson uses the public no-argument
 * constructor when it builds the object.
 */
package app.sports.model2;

import app.sports.model.LineupPlayer;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only "data" is mapped; getData returns null when that entry was not set.
 */
public final class BenchList {
    @SerializedName("data")
    private List<LineupPlayer> data;

    public final List<LineupPlayer> getData() {
        return this.data;
    }

    public BenchList() {
    }
}
