package app.sports.model;

import json.JsonKey;

public class ShotAccuracyStats {

    @JsonKey("accurate")
    private Integer accurate;

    @JsonKey("percentage")
    private Double percentage;

    /**
     * Counts are boxed, so unboxing a null total or accurate value throws NullPointerException.
     */
    @JsonKey("total")
    private Integer total;

    public Integer getTotal() {
        return total;
    }

    public Integer getAccurate() {
        return accurate;
    }
}
