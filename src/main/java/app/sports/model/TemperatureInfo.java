/*
 * Maps a temperature value and its unit from JSON, with no accessors.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class TemperatureInfo {

    @SerializedName("temp")
    private Double temp;

    @SerializedName("unit")
    private String unit;
}
