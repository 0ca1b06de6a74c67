/*
 * Maps a country's location details from JSON. Latitude and longitude arrive as strings, not
 * numbers. No accessors are declared, so no other code reads them.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class LocationInfo {

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("sub_region")
    private String subRegion;

    @SerializedName("fifa")
    private String fifa;

    @SerializedName("world_region")
    private String worldRegion;

    @SerializedName("flag")
    private String flag;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("continent")
    private String continent;
}
