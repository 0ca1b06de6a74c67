/*
 * Wraps a top-scorers reply, with the season payload under "data" and metadata under "meta"; only
 * data has a getter.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class TopScoresResponse {

    @SerializedName("data")
    private TopScoresData data;

    @SerializedName("meta")
    private Meta meta;

    public TopScoresData getData() {
        return data;
    }

    @Override
    public String toString() {
        // This calls toString on TopScoresData, which in turn prints the three scorer lists.
        return
                "TopScoresResponse{" +
                        "data = '" + data + '\'' +
                        ",meta = '" + meta + '\'' +
                        "}";
    }
}
