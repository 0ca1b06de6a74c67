/*
 * Gson model mapping the "data" array to RoundInfo entries; SeasonDetails nests it under "rounds".
 */
package app.sports.model2;

import app.sports.model.RoundInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RoundList {
    @SerializedName("data")
    private List<RoundInfo> data;

    public RoundList() {
    }
}
