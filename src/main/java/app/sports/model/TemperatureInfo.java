package app.sports.model;

import json.JsonKey;

public class TemperatureInfo {

    /**
     * temp carries no fixed unit. Read it together with unit.
     */
    @JsonKey("temp")
    private Double temp;

    @JsonKey("unit")
    private String unit;
}
