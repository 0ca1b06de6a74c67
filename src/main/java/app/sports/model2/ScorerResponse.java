/*
 * Gson wrapper holding a single RoundInfo under the JSON "data" key.
 */
package app.sports.model2;

import app.sports.model.RoundInfo;
import com.google.gson.annotations.SerializedName;

public final class ScorerResponse {
    @SerializedName("data")
    private RoundInfo data;

    public ScorerResponse() {
    }
}
