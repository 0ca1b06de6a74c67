/*
 * One team's row in a league table, holding position, team id and name, a totals row, and overall,
 * home and away records. Sorting standings uses compareTo, which orders rows by table position.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class Standing implements Comparable {

    @SerializedName("position")

    private Integer position;

    @SerializedName("team_id")

    private Integer teamId;

    @SerializedName("team_name")

    private String teamName;

	@SerializedName("total")

    private StandingsRow total;
	
    @SerializedName("overall")

    private TeamRecord overall;

    @SerializedName("home")

    private TeamRecord home;

    @SerializedName("away")

    private TeamRecord away;
    public final StandingsRow getTotal() {
        return total;
    }
    /**
     * These setters let the team name and id be overwritten after decoding.
     */
    public final void setTeamName(String teamName) {
        this.teamName = teamName;
    }
    public final Integer getTeamId() {
        return teamId;
    }
    public final String getTeamName() {
        return teamName;
    }
    public final void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }
    public final TeamRecord getOverall() {
        return overall;
    }
    

    /**
     * item must be a Standing and both positions must be non-null, since the Integer subtraction
     * unboxes them. Position 1 against 3 gives -2, so the leader sorts first.
     */
    @Override

    public final int compareTo(Object item) {

        Standing cls = (Standing) item;

        return (int) (this.position - cls.position);

    }

  
}
