/*
 * Maps match weather from JSON: an icon, clouds, a code, wind, a temperature, a type and humidity,
 * with no accessors.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class WeatherInfo {

    @SerializedName("icon")
    private String icon;

    @SerializedName("clouds")
    private String clouds;

    @SerializedName("code")
    private String code;

    @SerializedName("wind")
    private Wind wind;

    @SerializedName("temperature")
    private TemperatureInfo temperature;

    @SerializedName("type")
    private String type;

    @SerializedName("humidity")
    private String humidity;
}
