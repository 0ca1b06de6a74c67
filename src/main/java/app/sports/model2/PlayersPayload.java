/*
 * Gson model that keeps the JSON "data" array as a list of untyped objects.
 */
package app.sports.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PlayersPayload {
    @SerializedName("data")
    private List<Object> data;

    public PlayersPayload() {
    }
}
