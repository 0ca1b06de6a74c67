package app.sports.model;

import json.JsonKey;

/**
 * All fields are strings except the nested wind and temperature objects. No accessors are
 * declared.
 */
public class WeatherInfo {

    @JsonKey("icon")
    private String icon;

    @JsonKey("clouds")
    private String clouds;

    @JsonKey("code")
    private String code;

    @JsonKey("wind")
    private Wind wind;

    @JsonKey("temperature")
    private TemperatureInfo temperature;

    @JsonKey("type")
    private String type;

    @JsonKey("humidity")
    private String humidity;
}
