/*
 * A team's games played, wins, draws, losses and goal totals for one slice of a table, such as the
 * overall, home or away record in Standing.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class TeamRecord {
    /**
     * Boxed Integers: an absent key leaves null, so callers must check the getters' results before
     * doing arithmetic on them.
     */
    @SerializedName("games_played")

    private Integer gamesPlayed;

    @SerializedName("won")

    private Integer won;

    @SerializedName("draw")

    private Integer draw;
	
	@SerializedName("lost")

    private Integer lost;

    @SerializedName("goals_scored")

    private Integer goalsScored;

    @SerializedName("goals_against")

    private Integer goalsAgainst;
	
	 public final Integer getWon() {
        return won;
    }   
	 public final Integer getGamesPlayed() {
        return gamesPlayed;
    }
     public final Integer getDraw() {
        return draw;
    }
     public final Integer getLost() {
        return lost;
    }
}
