/*
 * One player entry of a lineup as Gson reads it; only the team id and player name have getters.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class LineupPlayer {
    @SerializedName("team_id")

    private Long teamId;

    @SerializedName("fixture_id")

    private Integer fixtureId;
	   
    @SerializedName("player_id")

    private Integer playerId;

    @SerializedName("player_name")

    private String playerName;

    @SerializedName("number")

    private Integer number;

    @SerializedName("position")

    private String position;

    /**
     * This and the next field are typed as Object, so Gson fills them with whatever the JSON value
     * is, such as a string, a number, a map or null.
     */
    @SerializedName("formation_position")

    private Object formationPosition;

    @SerializedName("additional_position")

    private Object additionalPosition;
	
	  public final Long getTeamId() {
        return teamId;
    }

    public final String getPlayerName() {
        return playerName;
    }
}
