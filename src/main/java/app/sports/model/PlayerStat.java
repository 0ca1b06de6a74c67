/*
 * Holds one player's season figures (goals, assists, cards and penalty goals) together with the
 * nested player and team objects. Three static comparators give descending rankings for scorers,
 * assists and discipline, while the natural order from compareTo is ascending by the position
 * field. Each comparator and compareTo casts its arguments to PlayerStat, so the lists they sort
 * must hold only PlayerStat objects.
 */
package app.sports.model;

import app.sports.model2.ClubResponse;
import com.google.gson.annotations.SerializedName;
import java.util.Comparator;

public final class PlayerStat implements Comparable {
    /**
     * Counts are primitive ints, so keys absent from the JSON read as 0 instead of null.
     */
    @SerializedName("player_id")

    private int playerId;

    @SerializedName("assists")

    private int assists;

    @SerializedName("season_id")

    private int seasonId;

    @SerializedName("stage_id")

    private int stageId;

    @SerializedName("position")

    private int position;

    @SerializedName("team_id")

    private int teamId;

    @SerializedName("player")

    private Goalscorers player;

    @SerializedName("team")

    private ClubResponse team;
	
	  @SerializedName("goals")

    private int goals;
    
    @SerializedName("yellowcards")

    private int yellowCards;

    @SerializedName("redcards")

    private int redCards;
	
	 @SerializedName("penalty_goals")

    private int penaltyGoals;


    public final Goalscorers getPlayer() {
        return player;
    }
    public final ClubResponse getTeam() {
        return team;
    }
	 public final int getGoals() {
        return goals;
    }
	

    public final int getYellowCards() {
        return yellowCards;
    }
	

    public final int getPenaltyGoals() {
        return penaltyGoals;
    }
	
	 public final int getRedCards() {
        return redCards;
    }
	

    public final int getAssists() {
        return assists;
    }
	
	   /**
	    * Subtracting the first argument's goals from the second's puts larger counts first:
	    * compare(a with 5, b with 3) returns 3 - 5 = -2, so a sorts ahead of b.
	    */
	   public static Comparator byGoals = new Comparator() {

        @Override
        public final int compare(Object o1, Object o2) {

            PlayerStat s1 = (PlayerStat) o1;

            PlayerStat s2 = (PlayerStat) o2;

           return (s2.getGoals() - s1.getGoals());

        }

    };
	/**
	 * Same descending pattern on assists; players with equal assists compare as 0.
	 */
	public static Comparator byAssists = new Comparator() {

        @Override
        public final int compare(Object o1, Object o2) {

            PlayerStat s1 = (PlayerStat) o1;

            PlayerStat s2 = (PlayerStat) o2;

           return (s2.getAssists() - s1.getAssists());

        }

    };
	/**
	 * Ranks by weighted card count, highest first. For example, 3 yellow and 0 red weigh 3, and 1
	 * yellow and 1 red also weigh 3, so they tie; 0 yellow and 2 red weigh 4 and come before both.
	 */
	public static Comparator byCards = new Comparator() {

        @Override
        public final int compare(Object o1, Object o2) {

            PlayerStat s1 = (PlayerStat) o1;

            PlayerStat s2 = (PlayerStat) o2;

           // a red card weighs as much as two yellow cards
           return ((s2.getYellowCards()+s2.getRedCards()*2) - (s1.getYellowCards()+s1.getRedCards()*2));

        }

    };

    /**
     * Ascending by position: position 2 against 5 gives -3, so 2 comes first.
     */
    @Override

    public final int compareTo(Object item) {

        PlayerStat otherStat = (PlayerStat) item;

        return this.position - otherStat.position;

    }

    /**
     * Labelled DataItem, it prints the id fields, assists and position, but not goals or cards.
     */
    @Override

    public final String toString() {

        return

                "DataItem{" +

                        "player_id = '" + playerId + '\'' +

                        ",assists = '" + assists + '\'' +

                        ",stage_id = '" + stageId + '\'' +

                        ",season_id = '" + seasonId + '\'' +

                        ",position = '" + position + '\'' +

                        ",team_id = '" + teamId + '\'' +

                        "}";

    }
}
