/*
 * A club or national team as Gson reads it: identity fields, founding year, logo path and venue
 * id, plus nested coach, squad, ranking and venue objects. Only the id, name and logo path have
 * getters, so the other fields are not reachable through this class's methods.
 */
package app.sports.model;

import app.sports.model2.AttacksPayload;
import app.sports.model2.LeagueListPayload;
import app.sports.model2.MatchListResponse;
import app.sports.model2.CoachWrapper;
import com.google.gson.annotations.SerializedName;

public final class Team {
    @SerializedName("id")

    private Long id;

    @SerializedName("legacy_id")

    private Integer legacyId;

    @SerializedName("country_id")

    private Long countryId;

    @SerializedName("name")

    private String name;

    @SerializedName("short_code")

    private String shortCode;

    /**
     * Object-typed, so Gson keeps whatever JSON value arrives, for example a string or null.
     */
    @SerializedName("twitter")

    private Object twitter;

    @SerializedName("founded")

    private Integer founded;

    @SerializedName("logo_path")

    private String logoPath;

    @SerializedName("venue_id")

    private Long venueId;

    @SerializedName("national_team")

    private Boolean nationalTeam;

    @SerializedName("coach")

    private CoachWrapper coach;

    @SerializedName("squad")

    private LeagueListPayload squad;

    /**
     * FIFA and UEFA rankings stay as their nested wrapper objects and have no accessors here.
     */
    @SerializedName("fifaranking")

    private MatchListResponse fifaRanking;

    @SerializedName("uefaranking")

    private AttacksPayload uefaRanking;

    @SerializedName("venue")

    private Venue venue;

	   public final String getLogoPath() {
        return logoPath;
    }
	
	 public final String getName() {
        return name;
    }
	 public final Long getId() {
        return id;
    }
	
}
