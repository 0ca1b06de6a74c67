/*
 * Gson wrapper holding a single SeasonInfo under the JSON "data" key.
 */
package app.sports.model2;

import app.sports.model.SeasonInfo;
import com.google.gson.annotations.SerializedName;

public final class RoundsResponse {
    @SerializedName("data")
    private SeasonInfo data;

    public RoundsResponse() {
    }
}
