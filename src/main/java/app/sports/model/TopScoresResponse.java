package app.sports.model;

import json.JsonKey;

/**
 * Top-level wrapper. Only data has a getter, and meta appears only in toString.
 */
public class TopScoresResponse {

    @JsonKey("data")
    private TopScoresData data;

    @JsonKey("meta")
    private Meta meta;

    public TopScoresData getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "TopScoresResponse{" +
                        "data = '" + data + '\'' +
                        ",meta = '" + meta + '\'' +
                        "}";
    }
}
