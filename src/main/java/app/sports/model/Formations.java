/*
 * Holds both teams' formation strings for a fixture, read by Gson; each stays null when its key is
 * absent.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class Formations {
    @SerializedName("localteam_formation")

    private String localFormation;

    @SerializedName("visitorteam_formation")

    private String visitorFormation;

    
	 public final String getVisitorFormation() {
        return visitorFormation;
    }
	 public final String getLocalFormation() {
        return localFormation;
    }
}
