/*
 * Maps a country record from JSON: its name and id, nested league data, a continent payload and
 * location details in LocationInfo. No accessors are declared, so these values stay inside the
 * object.
 */
package app.sports.model;

import app.sports.model2.ExtraPayload;
import app.sports.model2.LeaguesResponse;

import com.google.gson.annotations.SerializedName;

public class CountryInfo {

    @SerializedName("leagues")
    private LeaguesResponse leagues;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private Long id;

    @SerializedName("continent")
    private ExtraPayload continent;

    @SerializedName("extra")
    private LocationInfo extra;
}
