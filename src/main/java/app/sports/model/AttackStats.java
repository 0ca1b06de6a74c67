package app.sports.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds two attack counts parsed from JSON; no accessors are declared, so no other code reads
 * them.
 */
public class AttackStats {

    @SerializedName("dangerous_attacks")
    private Integer dangerous_attacks;

    @SerializedName("attacks")
    private Integer attacks;
}
